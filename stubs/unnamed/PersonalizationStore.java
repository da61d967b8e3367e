// Stand-in for the personalization state of Firebase Remote Config personalization (not served): only what DispatchRunnable's kind 3 branch uses.
package unnamed;

public class PersonalizationStore {
    public Object analyticsProvider;
    public Object loggedChoices = new java.util.HashMap();
}
