package unnamed;

/**
 * A screen's own state object, built lazily for BaseActivity (ConfigSupplier kind 0,
 * getAppConfig); no caller reads a member of it.
 */
public final class ScreenState {
}
