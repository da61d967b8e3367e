/*
 * Builds a consent form from the form resources stored in formRef, wiring a small provider graph
 * from the dependency holder's component, then either loads it for showing or caches it. Both
 * methods wire the same graph: a cached provider over the base factory, a factory over the form
 * resources, and a delegate provider. The request parameters receive that delegate before it
 * points anywhere, so they can later reach the form that the form factory creates. When no form
 * resources are stored, neither method builds anything.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    /**
     * Holds the form resources that both methods read. It must be set before either call, or no
     * form is built.
     */
    public final AtomicReference formRef = new AtomicReference();
    public final AtomicReference formCallbackRef = new AtomicReference();
    public final AdRequestHolder dependencies;
    public final Executor executor;

    public ConsentFormLoader(AdRequestHolder dependencies, Executor executor) {
        this.dependencies = dependencies;
        this.executor = executor;
    }

    public final void loadAndShowForm(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoadSuccessListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onLoadFailureListener, boolean loadFlag) {
        // Must run on the main thread. The check comes first, so it also guards the failure path.
        MainThread.check();
        FormResources formResources = (FormResources) this.formRef.get();
        if (formResources == null) {
            // Missing resources are reported to the failure listener with code 3; nothing is
            // thrown.
            onLoadFailureListener.onConsentFormLoadFailure(new zzg(3, "No available form can be built.").a());
            return;
        }
        FormComponent eko2 = (FormComponent) ((WindowHolder) this.dependencies.createSubscriber()).target;

        IndexedFactory deko = (IndexedFactory) eko2.baseFactory;
        CachedProvider eko3 = CachedProvider.of(new IndexedFactory(1, deko));
        IndexedFactory koot = new IndexedFactory(22, formResources);
        DelegateProvider eko4 = new DelegateProvider(14);

        IndexedFactory deko1 = (IndexedFactory) eko2.baseFactory;
        CachedProvider eko5 = (CachedProvider) eko2.settingsProvider;
        InstanceHolder eko6 = (InstanceHolder) eko2.instanceHolder;
        CachedProvider eko7 = (CachedProvider) eko2.sharedProvider;
        AdRequestParams eko8 = new AdRequestParams(deko1, eko3,
        eko5, eko6, eko4, eko7, 7);
        // The same provider object eko3 is handed to the parameters, this bound provider and the
        // form factory below.
        BoundProvider eko9 = new BoundProvider(eko3, 3, eko8);
        CachedProvider eko10 = (CachedProvider) eko2.loaderProvider;

        CachedProvider eko11 = (CachedProvider) eko2.storageProvider;

        CachedProvider eko12 = CachedProvider.of(new FormFactory(deko, eko10, eko3, eko7, koot, eko9, eko11));

        // the delegate may be set only once
        if (((CachedProvider) eko4.delegate) == null) {
            // Pointing the delegate at the cached form factory closes the loop. The get below
            // returns the form, and its parameters reach that same form through eko4.
            eko4.delegate = eko12;
            LoadableConsentForm eko = (LoadableConsentForm) eko4.get();
            // The flag is set before load so the load sees it.
            eko.loadFlag = loadFlag;
            eko.load(onLoadSuccessListener, onLoadFailureListener);
            return;
        }
        CoroutineErrors.illegalState();
    }

    public final void preloadForm() {
        // This method has no listeners and no main-thread check, and missing resources are only
        // logged.
        FormResources formResources = (FormResources) this.formRef.get();
        if (formResources == null) {
            Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            return;
        }
        FormComponent eko2 = (FormComponent) ((WindowHolder) this.dependencies.createSubscriber()).target;

        IndexedFactory deko = (IndexedFactory) eko2.baseFactory;
        CachedProvider eko3 = CachedProvider.of(new IndexedFactory(1, deko));
        IndexedFactory koot = new IndexedFactory(22, formResources);
        DelegateProvider eko4 = new DelegateProvider(14);

        IndexedFactory deko1 = (IndexedFactory) eko2.baseFactory;
        CachedProvider eko5 = (CachedProvider) eko2.settingsProvider;
        InstanceHolder eko6 = (InstanceHolder) eko2.instanceHolder;
        CachedProvider eko7 = (CachedProvider) eko2.sharedProvider;
        AdRequestParams eko8 = new AdRequestParams(deko1, eko3,
                eko5, eko6, eko4, eko7, 7);
        BoundProvider eko9 = new BoundProvider(eko3, 3, eko8);
        CachedProvider eko10 = (CachedProvider) eko2.loaderProvider;

        CachedProvider eko11 = (CachedProvider) eko2.storageProvider;

        CachedProvider eko12 = CachedProvider.of(new FormFactory(deko, eko10, eko3, eko7, koot, eko9, eko11));

        // the delegate may be set only once
        if (((CachedProvider) eko4.delegate) == null) {
            eko4.delegate = eko12;
            LoadableConsentForm eko = (LoadableConsentForm) eko4.get();
            // Marks the form cache-only and posts the work to the main handler, so this method
            // returns before the load starts.
            eko.cacheOnly = true;
            MainThread.handler.post(new IndexedRunnable(this, 17, eko));
            return;
        }
        CoroutineErrors.illegalState();

    }
}
