// Stands in for a library's pending result (unidentified Google Play services internal): the held result.
package unnamed;

public class ResultHolder {
    public Object result;

    public Object getResult() {
        return result;
    }
}
