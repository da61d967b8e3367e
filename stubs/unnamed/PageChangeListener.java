// Stand-in for an unidentified library page change callback (obfuscated): only what MultiRoleHolder's page branch uses.
package unnamed;

public interface PageChangeListener {
    void onStateChanged(int state);

    void onPositionSelected(int position);

    void onPositionScrolled(int position, float offset);
}
