/*
 * Android IInterface exposing two getters: a LiteSdkVersion and an AdapterCreator.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {

    LiteSdkVersion getLiteSdkVersion();

    AdapterCreator getAdapterCreator();
}
