// Stand-in for a player listener of AndroidX Media3 analytics internals (package-private in the served library): only what DispatchRunnable's kind 14 branch uses.
package unnamed;

public class PlayerListenerProxy {
    public PlaybackAnalytics analytics;
}
