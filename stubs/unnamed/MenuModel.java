// Stand-in for AppCompat MenuBuilder (restricted library internal): only what MultiRoleHolder's menu branch uses.
package unnamed;

public class MenuModel {
}
