// Stand-in for AppCompat MenuBuilder.Callback (restricted library internal): only what MultiRoleHolder's menu branch uses.
package unnamed;

import android.view.MenuItem;

public interface MenuItemCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
