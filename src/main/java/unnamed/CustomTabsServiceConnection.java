/*
 * Connection base class that turns the service binder into an ICustomTabsService and passes the
 * subclass a ServiceCustomTabsClient built from that service, the component name and the stored
 * context. setApplicationContext has to run before the service connects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
	/**
	 * Set by setApplicationContext and given to every client created in onServiceConnected.
	 */
	private Context mApplicationContext;

	public Context getApplicationContext() {
		return this.mApplicationContext;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		if (this.mApplicationContext != null) {
			int i = CustomTabsServiceStub.transactionId;
			ICustomTabsService customTabsService;
			if (service == null) {
				customTabsService = null;
			} else {
				// queryLocalInterface returns the service object itself when it lives in this
				// process. Otherwise the raw binder is wrapped in a CustomTabsServiceProxy.
				IInterface iInterface = service.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
				if ((iInterface != null) && iInterface instanceof ICustomTabsService) {
					customTabsService = (ICustomTabsService) iInterface;
				} else {
					CustomTabsServiceProxy serviceProxy = new CustomTabsServiceProxy();
					serviceProxy.remote = service;
					customTabsService = serviceProxy;
				}
			}
			onCustomTabsServiceConnected(name, new ServiceCustomTabsClient(customTabsService, name, this.mApplicationContext));
		} else {
			// Without a context, no client is built and the subclass callback is skipped.
			CoroutineChecks.illegalState("Custom Tabs Service connected before an" + "applicationcontext has been provided.");
		}
	}

	public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

	public void setApplicationContext(Context context) {
		this.mApplicationContext = context;
	}
}
