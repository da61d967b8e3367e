// Stand-in for an AppLovin SDK ad result callback (obfuscated, not served): only what DispatchRunnable's kind 21/22 branch uses.
package unnamed;

public interface AdResultCallback {
}
