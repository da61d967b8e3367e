// Stands in for a library's result callback (unidentified Google Play services internal): onResult only.
package unnamed;

public interface ResultCallback2 {
    void onResult(Object result);
}
