// Stand-in for Media3's Util device info (MiscUtils.getBackgroundExecutor): only what it uses.
package unnamed;

public final class PlatformInfo {
    public static final String device = android.os.Build.DEVICE;

    private PlatformInfo() {
    }
}
