// Stand-in for AppCompat ActionMenuView's private listener fields: only what MultiRoleHolder's menu branch uses.
package unnamed;

public class MenuViewHost {
    public MenuItemClickListener k;
    public MenuModeCallback f;
}
