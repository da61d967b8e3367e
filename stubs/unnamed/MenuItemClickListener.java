// Stand-in for AppCompat ActionMenuView.OnMenuItemClickListener as Toolbar wires it (library internal): only what MultiRoleHolder's menu branch uses.
package unnamed;

public interface MenuItemClickListener {
}
