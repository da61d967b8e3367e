// Stand-in for the Analytics connector interface of Firebase Remote Config personalization (not served): only what DispatchRunnable's kind 3 branch uses.
package unnamed;

public interface EventLogger {
}
