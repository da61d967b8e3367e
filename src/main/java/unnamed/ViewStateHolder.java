package unnamed;

/**
 * The per-screen state that the app's Koin module provides in the My Videos screen's scope
 * (DispatchFunction case 0); the screen keeps no fields in it yet.
 */
public final class ViewStateHolder {
}
