/*
 * A single provider type that builds one of eleven different objects, chosen by the kind number
 * that each constructor fixes. The seven provider fields are generic slots. Every constructor
 * fills them in its own parameter order, and the matching branch of get() reads them back, casting
 * each to the type that branch needs. A slot is resolved in one of three ways: by calling get() on
 * it, by reading an InstanceProvider's instance field, or by a typed provide method. Each call to
 * get() constructs a new object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ComponentFactory implements ValueFactory {
    // Selects which object get() builds; fixed by the constructor that was used.
    public final int kind;
    /**
     * Slot meanings change with kind. For example, contextSource yields a Context through
     * provideContext() in kind 0, an Executor in kind 1 and a ServiceBinder in kind 3, so a slot's
     * name says nothing about its role.
     */
    public final ValueProvider dataSource;
    public final ValueProvider cacheSource;
    public final ValueProvider contextSource;
    public final ValueProvider execSource;
    public final ValueProvider settingsSource;
    public final ValueProvider probeSource;
    public final ValueProvider auxSource;

    // ===================== Constructors =====================

    public ComponentFactory(ValueProvider contextSource, AdInfoProvider auxSource, ValueProvider dataSource, ValueProvider cacheSource, ValueProvider execSource, ValueProvider settingsSource, ValueProvider probeSource) {
        this.kind = 0;
        this.contextSource = contextSource;
        this.auxSource = auxSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.execSource = execSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
    }

    /**
     * Kind 1 builds an AdSession through createSession(). dataSource is read as an
     * InstanceProvider's stored instance, and auxSource through provideAdInfo().
     */
    public ComponentFactory(InstanceProvider dataSource, ScopedProvider cacheSource, ValueProvider contextSource, ScopedProvider execSource, AdInfoProvider auxSource, ScopedProvider settingsSource, ScopedProvider probeSource) {
        this.kind = 1;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.contextSource = contextSource;
        this.execSource = execSource;
        this.auxSource = auxSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
    }

    /**
     * Kind 2 builds an AdLoader. cacheSource holds the request info as its instance, execSource
     * supplies the binding, and dataSource must also be a TimeSourceProvider even though it is
     * declared as a plain ValueProvider.
     */
    public ComponentFactory(InstanceProvider cacheSource, VideoFolderItemBindingProvider execSource, ValueProvider contextSource, ScopedProvider settingsSource, ScopedProvider probeSource, ValueProvider dataSource, ScopedProvider auxSource) {
        this.kind = 2;
        this.cacheSource = cacheSource;
        this.execSource = execSource;
        this.contextSource = contextSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
        this.dataSource = dataSource;
        this.auxSource = auxSource;
    }

    /**
     * Kind 3 builds a QueryService. execSource and settingsSource give their stored instances, a
     * Context and a String. dataSource is read through provideTimeSource(), and the remaining
     * slots through get().
     */
    public ComponentFactory(InstanceProvider contextSource, InstanceProvider execSource, InstanceProvider settingsSource, ScopedProvider probeSource, ScopedProvider auxSource, TimeSourceProvider dataSource, ScopedProvider cacheSource) {
        this.kind = 3;
        this.contextSource = contextSource;
        this.execSource = execSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
        this.auxSource = auxSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
    }

    /**
     * Kind 4 builds a QueryCache. cacheSource and execSource give their stored instances.
     * dataSource is resolved through get(), even though it is passed as an InstanceProvider.
     */
    public ComponentFactory(InstanceProvider cacheSource, ScopedProvider contextSource, InstanceProvider execSource, InstanceProvider dataSource, ScopedProvider settingsSource, ScopedProvider probeSource, ScopedProvider auxSource) {
        this.kind = 4;
        this.cacheSource = cacheSource;
        this.contextSource = contextSource;
        this.execSource = execSource;
        this.dataSource = dataSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
        this.auxSource = auxSource;
    }

    /**
     * Kind 5 builds a SignalManager. probeSource is handed on through ScopedProvider.lazy instead
     * of being resolved, and auxSource gives its stored instance.
     */
    public ComponentFactory(ScopedProvider contextSource, ScopedProvider dataSource, ScopedProvider cacheSource, ScopedProvider execSource, ScopedProvider settingsSource, ScopedProvider probeSource, InstanceProvider auxSource) {
        this.kind = 5;
        this.contextSource = contextSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.execSource = execSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
        this.auxSource = auxSource;
    }

    /**
     * Kind 6 builds a SignalRunner. settingsSource, dataSource and probeSource are passed through
     * ScopedProvider.lazy, and auxSource is passed as the ConfigSourceFactory object itself rather
     * than a value it produces.
     */
    public ComponentFactory(InstanceProvider contextSource, ScopedProvider settingsSource, ScopedProvider dataSource, ScopedProvider cacheSource, ScopedProvider probeSource, ConfigSourceFactory auxSource, InstanceProvider execSource) {
        this.kind = 6;
        this.contextSource = contextSource;
        this.settingsSource = settingsSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.probeSource = probeSource;
        this.auxSource = auxSource;
        this.execSource = execSource;
    }

    /**
     * Kind 7 builds a MethodFinder. All seven slots are resolved by get(), and probeSource's
     * ConfigSource is reduced to its currentConfig() value.
     */
    public ComponentFactory(InstanceProvider contextSource, InstanceProvider dataSource, ScopedProvider cacheSource, ScopedProvider auxSource, ScopedProvider execSource, ScopedProvider settingsSource, InstanceProvider probeSource) {
        this.kind = 7;
        this.contextSource = contextSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.auxSource = auxSource;
        this.execSource = execSource;
        this.settingsSource = settingsSource;
        this.probeSource = probeSource;
    }

    /**
     * Kind 8 builds a SignalInvoker. settingsSource, probeSource and auxSource give their stored
     * instances, and the other four slots are resolved by get().
     */
    public ComponentFactory(InstanceProvider settingsSource, ScopedProvider contextSource, InstanceProvider probeSource, InstanceProvider dataSource, InstanceProvider auxSource, InstanceProvider cacheSource, ScopedProvider execSource) {
        this.kind = 8;
        this.settingsSource = settingsSource;
        this.contextSource = contextSource;
        this.probeSource = probeSource;
        this.dataSource = dataSource;
        this.auxSource = auxSource;
        this.cacheSource = cacheSource;
        this.execSource = execSource;
    }

    /**
     * Kind 9 builds a BackgroundWorker, with every slot resolved by get().
     */
    public ComponentFactory(ScopedProvider contextSource, ScopedProvider probeSource, ScopedProvider auxSource, ScopedProvider dataSource, ScopedProvider cacheSource, InstanceProvider execSource, InstanceProvider settingsSource) {
        this.kind = 9;
        this.contextSource = contextSource;
        this.probeSource = probeSource;
        this.auxSource = auxSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.execSource = execSource;
        this.settingsSource = settingsSource;
    }

    /**
     * Kind 10 is served by the default branch of get(). execSource is wrapped by
     * ScopedProvider.lazy, and the other six slots are resolved by get().
     */
    public ComponentFactory(InstanceProvider contextSource, ScopedProvider execSource, ScopedProvider settingsSource, ScopedProvider dataSource, InstanceProvider cacheSource, ScopedProvider probeSource, ScopedProvider auxSource) {
        this.kind = 10;
        this.contextSource = contextSource;
        this.execSource = execSource;
        this.settingsSource = settingsSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.probeSource = probeSource;
        this.auxSource = auxSource;
    }

    // ===================== Dispatch =====================

    @Override
    public final Object get() {
        // Kind cannot change after construction, so a factory always builds the same type. A slot
        // holding the wrong provider type for its kind fails here with a ClassCastException, not
        // in the constructor.
        switch (this.kind) {
            case 0:
                return new SignalCollector(
                    ((ContextProvider) contextSource).provideContext(),
                    ((AdInfoProvider) auxSource).provideAdInfo(),
                    ((TimeSourceProvider) dataSource).provideTimeSource(),
                    ((ConfigProvider) cacheSource).get(),
                    (TaskQueue) execSource.get(),
                    (MetricsStore) settingsSource.get(),
                    (ConsentState) probeSource.get());
            case 1:
                return createSession();
            case 2:
                // The request info is read directly from the provider's field. The version info is
                // the shared default, and checkNotNull stops a null default from reaching the
                // AdLoader constructor.
                AdRequestInfo requestInfo = (AdRequestInfo) ((InstanceProvider) cacheSource).instance;
                VersionInfo versionInfo = VersionInfoHolder.DEFAULT;
                ViewUtils.checkNotNull(versionInfo);
                return new AdLoader(requestInfo, versionInfo, ((VideoFolderItemBindingProvider) execSource).provideBinding(),
                    (ResponseParser) contextSource.get(),
                    (CacheManager) settingsSource.get(),
                    (RequestTracker) probeSource.get(),
                    ((TimeSourceProvider) dataSource).provideTimeSource(),
                    (Context) auxSource.get(),
                    new LimitSpec(12));
            case 3:
                return new QueryService(
                    (ServiceBinder) contextSource.get(),
                    (Context) ((InstanceProvider) execSource).instance,
                    (String) ((InstanceProvider) settingsSource).instance,
                    (QueryHandler) probeSource.get(),
                    (QueryPolicy) auxSource.get(),
                    ((TimeSourceProvider) dataSource).provideTimeSource(),
                    (RequestLogger) cacheSource.get());
            case 4:
                return new QueryCache(
                    (Context) ((InstanceProvider) cacheSource).instance,
                    (Executor) contextSource.get(),
                    (SettingsBundle) ((InstanceProvider) execSource).instance,
                    (ServiceBinder) dataSource.get(),
                    (CacheStore) settingsSource.get(),
                    (CacheLoader) probeSource.get(),
                    new RetryPolicy(),
                    (TaskScheduler) auxSource.get());
            case 5:
                return new SignalManager(
                    (StateTracker) contextSource.get(),
                    (StateStore) dataSource.get(),
                    (SignalStore) cacheSource.get(),
                    (PlanInfo) execSource.get(),
                    (SignalLogger) settingsSource.get(),
                    ScopedProvider.lazy((ScopedProvider) probeSource),
                    (ConfigSource) ((InstanceProvider) auxSource).instance);
            case 6:
                return new SignalRunner(
                    (ExecutorService) contextSource.get(),
                    ScopedProvider.lazy((ScopedProvider) settingsSource),
                    ScopedProvider.lazy((ScopedProvider) dataSource),
                    (SignalStore) cacheSource.get(),
                    ScopedProvider.lazy((ScopedProvider) probeSource),
                    (ConfigSourceFactory) auxSource,
                    (ConfigSource) execSource.get());
            case 7: {
                Context context = (Context) contextSource.get();
                ExecutorService service = (ExecutorService) dataSource.get();
                HandleRegistry handles = (HandleRegistry) cacheSource.get();
                LoaderFactory loaders = (LoaderFactory) auxSource.get();
                File file = (File) execSource.get();
                PlanInfo plan = (PlanInfo) settingsSource.get();
                ConfigSource config = (ConfigSource) probeSource.get();
                // SpecList.of receives six specs directly plus an array of eight more, fourteen in
                // all. Each spec takes two strings and from zero to three parameter classes.
                SpecList specs = SpecList.of(
                    new MethodSpec("", "", Context.class),
                    new MethodSpec("", ""),
                    new MethodSpec("", "", NetworkCapabilities.class, Long.class, Long.class),
                    new MethodSpec("", "", String.class),
                    new MethodSpec("", "", View.class, Activity.class),
                    new MethodSpec("", "", DisplayMetrics.class, View.class),
                    new MethodSpec[] {
                        new MethodSpec("", "", Long[].class, Integer.class),
                        new MethodSpec("", ""),
                        new MethodSpec("", "", Context.class, Integer.class),
                        new MethodSpec("", "", Integer.class, Context.class, Boolean.class),
                        new MethodSpec("", "", Context.class),
                        new MethodSpec("", "", Context.class),
                        new MethodSpec("", "", MotionEvent.class, DisplayMetrics.class),
                        new MethodSpec("", "", MotionEvent.class, DisplayMetrics.class)
                    });
                // Guards the value returned by SpecList.of before it is handed to the
                // MethodFinder.
                ViewUtils.checkNotNull(specs);
                return new MethodFinder(context, service, handles, loaders, file, plan, config.currentConfig(), specs);
            }
            case 8:
                return new SignalInvoker(
                    (InvocationArgs) ((InstanceProvider) settingsSource).instance,
                    (MethodFinder) contextSource.get(),
                    (Map) ((InstanceProvider) probeSource).instance,
                    (Context) dataSource.get(),
                    (SignalKeys) ((InstanceProvider) auxSource).instance,
                    (ConfigSource) cacheSource.get(),
                    (PlanInfo) execSource.get());
            case 9:
                return new BackgroundWorker(
                    (SignalPipeline) contextSource.get(),
                    (WorkerConfig) probeSource.get(),
                    (WorkerState) auxSource.get(),
                    (SignalStore) dataSource.get(),
                    (PlanInfo) cacheSource.get(),
                    (ConfigSource) execSource.get(),
                    (ExecutorService) settingsSource.get());
            // Only the kind-10 constructor leads here, because constructors set kinds 0 through 10
            // and every other kind has its own case.
            default:
                return new com.google.android.gms.internal.ads.l(
                    (Context) contextSource.get(),
                    ScopedProvider.lazy((ScopedProvider) execSource),
                    (SignalSource) settingsSource.get(),
                    (PlanInfo) dataSource.get(),
                    (ExecutorService) cacheSource.get(),
                    (SignalValidator) probeSource.get(),
                    (AppMetadata) auxSource.get());
        }
    }

    /**
     * Backs kind 1. It is public and so can be called on a factory of any kind, but it casts
     * dataSource to InstanceProvider and auxSource to AdInfoProvider. It therefore needs the field
     * layout that the kind-1 constructor sets.
     */
    public AdSession createSession() {
        return new AdSession(
            (SessionParams) ((InstanceProvider) dataSource).instance,
            (Context) cacheSource.get(),
            (Executor) contextSource.get(),
            (EventReporter) execSource.get(),
            ((AdInfoProvider) auxSource).provideAdInfo(),
            (ResultHandler) settingsSource.get(),
            (RequestTracker) probeSource.get());
    }
}
