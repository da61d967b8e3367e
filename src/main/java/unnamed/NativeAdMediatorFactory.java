/*
 * Assembles a NativeAdMediator from twenty-two injected providers. The constructor only stores
 * them; each get() call asks every provider for its value in argument order, casts each value to
 * the type the NativeAdMediator constructor expects, and builds a new mediator. Whether repeated
 * get() calls share dependencies depends on what each provider returns, since this class keeps no
 * instance of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class NativeAdMediatorFactory implements DependencyFactory {
    /**
     * Each field feeds the NativeAdMediator argument at the same position in get(), so field
     * order, constructor order and mediator argument order must stay aligned when one is added or
     * removed.
     */
    public final ScopedProvider clickEventSourceProvider;
    public final ScopedProvider impressionEventSourceProvider;
    public final DependencyProvider overlayEventSourceProvider;
    public final ScopedProvider loadEventSourceProvider;
    public final DependencyProvider appEventSourceProvider;
    public final DependencyProvider executorProvider;
    public final ScopedProvider videoEventSourceProvider;
    public final ScopedProvider adConfigurationProvider;
    public final ScopedProvider adRequestInfoProvider;
    public final ScopedProvider viewabilityTrackerProvider;
    public final DependencyProvider clickTrackerProvider;
    public final ScopedProvider adMetadataSourceProvider;
    public final DependencyProvider reportingClientProvider;
    public final DependencyProvider eventPingerProvider;
    public final DependencyProvider nativeAdAssetsProvider;
    public final ScopedProvider showEventSourceProvider;
    public final ScopedProvider adRenderContextProvider;
    public final ScopedProvider nativeAdViewBinderProvider;
    public final DependencyProvider omidSessionProvider;
    public final ScopedProvider adLifecycleSourceProvider;
    public final ScopedProvider adDisposalSourceProvider;
    public final DependencyProvider adStatusSourceProvider;

    /**
     * Twenty-one parameters share the ScopedProvider type, so two swapped arguments still compile;
     * the mistake only shows at get() as a ClassCastException, or as silent miswiring when both
     * providers yield the same type. Fields typed DependencyProvider accept ScopedProvider
     * arguments, so ScopedProvider is assignable to DependencyProvider; only the last argument may
     * be any DependencyProvider.
     */
    public NativeAdMediatorFactory(ScopedProvider clickEventSourceProvider, ScopedProvider impressionEventSourceProvider, ScopedProvider overlayEventSourceProvider, ScopedProvider loadEventSourceProvider, ScopedProvider appEventSourceProvider, ScopedProvider executorProvider, ScopedProvider videoEventSourceProvider, ScopedProvider adConfigurationProvider, ScopedProvider adRequestInfoProvider, ScopedProvider viewabilityTrackerProvider, ScopedProvider clickTrackerProvider, ScopedProvider adMetadataSourceProvider, ScopedProvider reportingClientProvider, ScopedProvider eventPingerProvider, ScopedProvider nativeAdAssetsProvider, ScopedProvider showEventSourceProvider, ScopedProvider adRenderContextProvider, ScopedProvider nativeAdViewBinderProvider, ScopedProvider omidSessionProvider, ScopedProvider adLifecycleSourceProvider, ScopedProvider adDisposalSourceProvider, DependencyProvider adStatusSourceProvider) {
        this.clickEventSourceProvider = clickEventSourceProvider;
        this.impressionEventSourceProvider = impressionEventSourceProvider;
        this.overlayEventSourceProvider = overlayEventSourceProvider;
        this.loadEventSourceProvider = loadEventSourceProvider;
        this.appEventSourceProvider = appEventSourceProvider;
        this.executorProvider = executorProvider;
        this.videoEventSourceProvider = videoEventSourceProvider;
        this.adConfigurationProvider = adConfigurationProvider;
        this.adRequestInfoProvider = adRequestInfoProvider;
        this.viewabilityTrackerProvider = viewabilityTrackerProvider;
        this.clickTrackerProvider = clickTrackerProvider;
        this.adMetadataSourceProvider = adMetadataSourceProvider;
        this.reportingClientProvider = reportingClientProvider;
        this.eventPingerProvider = eventPingerProvider;
        this.nativeAdAssetsProvider = nativeAdAssetsProvider;
        this.showEventSourceProvider = showEventSourceProvider;
        this.adRenderContextProvider = adRenderContextProvider;
        this.nativeAdViewBinderProvider = nativeAdViewBinderProvider;
        this.omidSessionProvider = omidSessionProvider;
        this.adLifecycleSourceProvider = adLifecycleSourceProvider;
        this.adDisposalSourceProvider = adDisposalSourceProvider;
        this.adStatusSourceProvider = adStatusSourceProvider;
    }

    @Override
    public final Object get() {
        // Providers are called left to right in Java's argument evaluation order, so a provider
        // whose get() has side effects runs after those listed before it. A null value passes
        // every cast and reaches the mediator as null; a value of the wrong type fails here with
        // ClassCastException and no mediator is built.
        return new NativeAdMediator((ClickEventSource) this.clickEventSourceProvider.get(), (ImpressionEventSource) this.impressionEventSourceProvider.get(), (OverlayEventSource) this.overlayEventSourceProvider.get(), (LoadEventSource) this.loadEventSourceProvider.get(), (AppEventSource) this.appEventSourceProvider.get(), (Executor) this.executorProvider.get(), (VideoEventSource) this.videoEventSourceProvider.get(), (AdConfiguration) this.adConfigurationProvider.get(), (AdRequestInfo) this.adRequestInfoProvider.get(), (ViewabilityTracker) this.viewabilityTrackerProvider.get(), (ClickTracker) this.clickTrackerProvider.get(), (AdMetadataSource) this.adMetadataSourceProvider.get(), (ReportingClient) this.reportingClientProvider.get(), (EventPinger) this.eventPingerProvider.get(), (NativeAdAssets) this.nativeAdAssetsProvider.get(), (ShowEventSource) this.showEventSourceProvider.get(), (AdRenderContext) this.adRenderContextProvider.get(), (NativeAdViewBinder) this.nativeAdViewBinderProvider.get(), (OmidSession) this.omidSessionProvider.get(), (AdLifecycleSource) this.adLifecycleSourceProvider.get(), (AdDisposalSource) this.adDisposalSourceProvider.get(), (AdStatusSource) this.adStatusSourceProvider.get());
    }
}
