/*
 * Binder interface whose descriptor is the dotted form of the Custom Tabs service name.
 */
package unnamed;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {

    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
