// Stand-in for AppCompat MenuBuilder.Callback as ActionMenuView holds it (library internal): only what MultiRoleHolder's menu branch uses.
package unnamed;

public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);
}
