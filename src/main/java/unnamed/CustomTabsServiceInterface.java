/*
 * Binder interface with three session calls (end, open and prewarm), each taking an
 * AdListenerHolder session plus request data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface CustomTabsServiceInterface extends IInterface {
	void endSession(AdListenerHolder session, String uri);

	void open(AdListenerHolder session, String name, String errorResId, Bundle type, boolean callbackId, OpenSessionCallback from);

	void prewarm(AdListenerHolder session, List headers, ResultCallbacks entry);
}
