// Stand-in for Media3 AudioFocusManager.PlayerControl volume callback as the GMA copy uses it (library internal): only what MultiRoleHolder's onVolumeChanged branch uses.
package unnamed;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
