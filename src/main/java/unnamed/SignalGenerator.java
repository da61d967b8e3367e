package unnamed;

import java.util.concurrent.ExecutorService;

public final class SignalGenerator implements SignalSource {
  public final SignalCollector primaryFactory;
  public final SignalCollector secondaryFactory;
  public final CollectorProvider clientProvider;
  public final LatencyLogger eventLogger;
  public final ExecutorService executor;

  public SignalGenerator(
      SignalCollector primaryCollector,
      SignalCollector secondaryCollector,
      CollectorProvider clientProvider,
      ExecutorService executorService,
      LatencyLogger eventLogger) {
    this.primaryFactory = primaryCollector;
    this.secondaryFactory = secondaryCollector;
    this.clientProvider = clientProvider;
    this.eventLogger = eventLogger;
    this.executor = executorService;
  }

  /**
   * Collects signals from the provided collector and from the secondary collector and combines
   * both results.
   *
   * @param adConfig Configuration passed on to the result mapping
   */
  @Override
  public ListenableResult generateSignals(
      SignalConfig adConfig, byte[] appId, byte[] adFormat) {

    PendingResult primaryCollectorSignalsFuture =
        ((SignalCollector) clientProvider.get()).collect(appId);
    eventLogger.track(
        20307,
        primaryCollectorSignalsFuture);
    PendingResult secondaryCollectorSignalsFuture =
        secondaryFactory.collect(adFormat);
    eventLogger.track(
        20305,
        secondaryCollectorSignalsFuture);

    ListenableResult[] collectorFutures = {
        primaryCollectorSignalsFuture,
        secondaryCollectorSignalsFuture};

    return FutureUtils.transform(
        ResultChains.from(
            new ListResult(
                ResultList.copyOf(collectorFutures), true)),
        new SignalMapper(
            this,
            adConfig,
            1),
        DirectRunner.INSTANCE);
  }

  /** Returns a future which resolves to a boolean showing whether this generator is ready or not. */
  @Override
  public ListenableResult isReady() {
    return FutureUtils.immediate(Boolean.TRUE);
  }

  /** Loads the primary collector's client on the collector's executor. */
  @Override
  public PendingResult
      getClientAsync() {
    SignalCollector collector = primaryFactory;
    PendingResult clientFuture =
        FutureUtils.submit(collector.executor, new com.google.android.gms.internal.ads.g(collector));
    eventLogger.track(
        20302,
        clientFuture);
    return clientFuture;
  }

  /**
   * Collects signals from the secondary collector only.
   *
   * @param adConfig Configuration passed on to the result mapping
   */
  @Override
  public ListenableResult generateSignalsSingle(
      SignalConfig adConfig, byte[] adFormat) {
    PendingResult secondarySignalsFuture =
        secondaryFactory.collect(adFormat);
    eventLogger.track(
        20305,
        secondarySignalsFuture);

    return FutureUtils.transform(
        ResultChains.from(
            secondarySignalsFuture),
        new SignalMapper(
            this,
            adConfig,
            0),
        DirectRunner.INSTANCE);
  }
}
