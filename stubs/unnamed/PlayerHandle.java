// Stand-in for the Player of AndroidX Media3 analytics internals (package-private in the served library): only what DispatchRunnable's kind 14 branch uses.
package unnamed;

public interface PlayerHandle {
}
