package unnamed;

/**
 * A screen's extra state object, built lazily for BaseActivity (ConfigSupplier kind 2,
 * extraLazy); no caller reads a member of it.
 */
public final class EditState {
}
