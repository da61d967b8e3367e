/*
 * Binder interface with two callbacks, one for a result and one for an error, each receiving a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallbacks extends IInterface
{
    void onResult(Bundle bundle);


    void onError(Bundle bundle);
}
