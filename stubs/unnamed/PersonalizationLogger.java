// Stand-in for the personalization logger of Firebase Remote Config personalization (not served): only what DispatchRunnable's kind 3 branch uses.
package unnamed;

public class PersonalizationLogger {
    public PersonalizationStore store;
}
