// Stand-in for AppCompat Toolbar's menu click bridge with its MenuHostHelper providers (private library internal): only what MultiRoleHolder's menu branch uses.
package unnamed;

public class ToolbarClickBridge implements MenuItemClickListener {
    public Object menuProviders = new java.util.concurrent.CopyOnWriteArrayList();
}
