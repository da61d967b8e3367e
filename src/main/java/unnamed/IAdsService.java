/*
 * Binder interface whose calls each take a string key and return an adapter, a flag or settings.
 */
package unnamed;

import android.os.IInterface;

public interface IAdsService extends IInterface {
    IAdapter getAdapter(String str);

    boolean isEnabled(String str);

    boolean isValid(String str);

    AdSettings getSettings(String str);
}
