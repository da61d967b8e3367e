/*
 * Builds one of two component types on each get() call, chosen by the kind fixed in the
 * constructor. The constructor taking an InstanceBinding first sets kind 0, and get() assembles an
 * AdComponent; the one taking a ModuleBinding first sets kind 1, and get() delegates to
 * createInstance for a RequestComponent. Both paths pull every dependency from the stored
 * providers at call time and use TimeSources.DEFAULT, checked non-null, as the time source. The
 * same fields carry different dependencies per kind, so a field's name does not tell what it
 * supplies.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements InstanceFactory {
    /**
     * 0 for the AdComponent constructor and 1 for the RequestComponent one; only get() reads it.
     */
    public final int kind;
    public final DependencyProvider configProvider;
    public final ModuleBinding contextProvider;
    public final InstanceFactory parentProvider;
    public final ModuleBinding clientProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider storeProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider requestProvider;
    public final ModuleBinding serviceProvider;

    /**
     * Kind-0 wiring: the instance and context bindings go to contextProvider and clientProvider,
     * the signal and event bindings to serviceProvider and parentProvider, and the remaining
     * providers to the fields of matching name.
     */
    public ServiceFactory(InstanceBinding instanceBinding, ContextBinding contextBinding, DependencyProvider configProvider, DependencyProvider settingsProvider, DependencyProvider executorProvider, DependencyProvider storeProvider, DependencyProvider clockProvider, SignalBinding signalBinding, EventBinding eventBinding, DependencyProvider schedulerProvider, DependencyProvider requestProvider, DependencyProvider loaderProvider) {
        this.kind = 0;
        this.contextProvider = instanceBinding;
        this.clientProvider = contextBinding;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.serviceProvider = signalBinding;
        this.parentProvider = eventBinding;
        this.schedulerProvider = schedulerProvider;
        this.requestProvider = requestProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // In kind 0, configProvider supplies the executor holder, executorProvider the
                // scheduler and clockProvider the client info; each provider is asked again on
                // every call, in this order.
                ModuleConfig module = (ModuleConfig) ((InstanceBinding) this.contextProvider).instance;
                Context context = ((ContextBinding) this.clientProvider).context();
                ExecutorHolder executor = (ExecutorHolder) this.configProvider.get();
                SettingsStore settings = (SettingsStore) this.settingsProvider.get();
                TimeSource clock = TimeSources.DEFAULT;
                ViewUtils.requireNonNull(clock);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorProvider.get();
                LocalCache cache = (LocalCache) this.storeProvider.get();
                ClientInfo client = (ClientInfo) this.clockProvider.get();
                return new AdComponent(module, context, executor, settings, clock, scheduler, cache, client, ((SignalBinding) this.serviceProvider).provide(), ((EventBinding) this.parentProvider).provide(), (StateTracker) this.schedulerProvider.get(), (RequestQueue) this.requestProvider.get(), (PayloadLoader) this.loaderProvider.get());
            default:
                return createInstance();
        }
    }

    /**
     * Reads the fields with their kind-1 meanings: contextProvider as a ContextBinding,
     * clientProvider for the client info, serviceProvider for the scheduler and parentProvider as
     * a ClientBinding for the remote client, so it expects the kind-1 field layout.
     */
    public RequestComponent createInstance() {
        Context context2 = ((ContextBinding) this.contextProvider).context();
        ConfigSource config = (ConfigSource) this.configProvider.get();
        EnvironmentInfo environment = (EnvironmentInfo) this.settingsProvider.get();
        TaskExecutor executor = (TaskExecutor) this.executorProvider.get();
        CacheStore cache = (CacheStore) this.storeProvider.get();
        ClientInfo client = (ClientInfo) this.clientProvider.get();
        ClockSource clock = (ClockSource) this.clockProvider.get();
        TimeSource clock2 = TimeSources.DEFAULT;
        ViewUtils.requireNonNull(clock2);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.serviceProvider.get();
        WorkScheduler executor2 = (WorkScheduler) this.schedulerProvider.get();
        RequestStore store = (RequestStore) this.requestProvider.get();
        RemoteClient client2 = ((ClientBinding) this.parentProvider).provide();
        ResponseCache cache2 = (ResponseCache) this.loaderProvider.get();
        return new RequestComponent(context2, config, environment, executor, cache, client, clock, clock2, scheduler, executor2, store, client2, cache2);
    }

    /**
     * Kind-1 wiring: the ClientBinding is kept in parentProvider and queried through provide(),
     * while every other provider is used through get().
     */
    public ServiceFactory(ModuleBinding contextProvider, DependencyProvider configProvider, DependencyProvider settingsProvider, DependencyProvider executorProvider, DependencyProvider storeProvider, ModuleBinding clientProvider, DependencyProvider clockProvider, ModuleBinding serviceProvider, DependencyProvider schedulerProvider, DependencyProvider requestProvider, ClientBinding clientBinding, DependencyProvider loaderProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.requestProvider = requestProvider;
        this.parentProvider = clientBinding;
        this.loaderProvider = loaderProvider;
    }
}
