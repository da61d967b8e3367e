/*
 * Loading this class calls NativeLibs.ensureLoaded once, from its static initializer.
 */
package unnamed;

public final class LibraryLoader implements Initializable {
    static {
        NativeLibs.ensureLoaded();
    }
}
