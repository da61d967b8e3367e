// Stand-in for a Google Mobile Ads SDK volume state (obfuscated, not served): only what MultiRoleHolder's onVolumeChanged branch uses.
package unnamed;

public class VolumeState {
    public float volume;

    public void update(boolean force) {
    }
}
