/*
 * Builds a signal source for one of six signal codes, chosen by type: 0 gives 10, 1 gives 54, 2
 * gives 13, 3 gives 60, 4 gives 35, and any other value gives 39. Each get call fetches the
 * collector, the disabled source, the list of disabled codes and a scheduled executor. It then
 * wraps either the disabled source (when the code is listed) or the collector in a
 * TimeoutSignalSource, whose timeout comes from that code's flag. The collector provider is cast
 * to a provider class specific to the type, so type and provider must match. All four providers
 * are queried on every call, even when the collector goes unused.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class TimedProviderFactory implements ProviderFactory
{
    /**
     * Selects the signal code; values outside 0 to 4 fall through to the code-39 branch.
     */
    public final int type;
    public final Provider collectorProvider;
    public final Provider disabledSourceProvider;
    public final Provider disabledSignalsProvider;
    public final Provider executorProvider;

    public TimedProviderFactory(final ProviderFactory collectorProvider, final InstanceProvider disabledSourceProvider, final InstanceProvider disabledSignalsProvider, final InstanceProvider executorProvider, final int type) {
        this.type = type;
        this.collectorProvider = collectorProvider;
        this.disabledSourceProvider = disabledSourceProvider;
        this.disabledSignalsProvider = disabledSignalsProvider;
        this.executorProvider = executorProvider;
    }

    // A signal whose code is in the disabled list is served by the disabled source instead of its collector.
    @Override
    public final Object get() {
        // Example: type 0 with a disabled list of "10" and "35" returns the disabled source
        // wrapped with the code-10 timeout; with an empty list it wraps the code-10 collector
        // instead.
        switch (this.type) {
            case 0: {
                final SignalCollector collector = ((Signal10Provider)this.collectorProvider).get();
                final DisabledSignalSource disabledSource = (DisabledSignalSource)this.disabledSourceProvider.get();
                final List disabledSignals = (List)this.disabledSignalsProvider.get();
                // The same executor is handed to whichever source is returned.
                final ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
                // Codes are matched as strings, so the list must hold "10", not the integer 10.
                if (disabledSignals.contains("10")) {
                    // The Integer flag value is widened to long; each path reads the flag afresh
                    // rather than caching it.
                    final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_10_TIMEOUT)).intValue();
                    return new TimeoutSignalSource(disabledSource, timeout, executor);
                }
                final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_10_TIMEOUT)).intValue();
                return new TimeoutSignalSource(collector, timeout, executor);
            }
            case 1: {
                // The collector here is a plain SignalCollector from the code-54 provider.
                final SignalCollector collector = ((Signal54Provider)this.collectorProvider).get();
                final DisabledSignalSource disabledSource = (DisabledSignalSource)this.disabledSourceProvider.get();
                final List disabledSignals = (List)this.disabledSignalsProvider.get();
                final ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
                if (disabledSignals.contains("54")) {
                    final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_54_TIMEOUT)).intValue();
                    return new TimeoutSignalSource(disabledSource, timeout, executor);
                }
                final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_54_TIMEOUT)).intValue();
                return new TimeoutSignalSource(collector, timeout, executor);
            }
            case 2: {
                // This branch and the default one take a DeferredSignalCollector rather than a
                // plain SignalCollector; the wrapping is the same.
                final DeferredSignalCollector collector = ((Signal13Provider)this.collectorProvider).get();
                final DisabledSignalSource disabledSource = (DisabledSignalSource)this.disabledSourceProvider.get();
                final List disabledSignals = (List)this.disabledSignalsProvider.get();
                final ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
                if (disabledSignals.contains("13")) {
                    final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_13_TIMEOUT)).intValue();
                    return new TimeoutSignalSource(disabledSource, timeout, executor);
                }
                final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_13_TIMEOUT)).intValue();
                return new TimeoutSignalSource(collector, timeout, executor);
            }
            case 3: {
                final SignalCollector collector = ((Signal60Provider)this.collectorProvider).get();
                final DisabledSignalSource disabledSource = (DisabledSignalSource)this.disabledSourceProvider.get();
                final List disabledSignals = (List)this.disabledSignalsProvider.get();
                final ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
                if (disabledSignals.contains("60")) {
                    final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_60_TIMEOUT)).intValue();
                    return new TimeoutSignalSource(disabledSource, timeout, executor);
                }
                final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_60_TIMEOUT)).intValue();
                return new TimeoutSignalSource(collector, timeout, executor);
            }
            case 4: {
                // Code 35 uses a CompositeSignalCollector; when 35 is disabled, the whole
                // composite is replaced by the disabled source.
                final CompositeSignalCollector collector = ((Signal35Provider)this.collectorProvider).get();
                final DisabledSignalSource disabledSource = (DisabledSignalSource)this.disabledSourceProvider.get();
                final List disabledSignals = (List)this.disabledSignalsProvider.get();
                final ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
                if (disabledSignals.contains("35")) {
                    final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_35_TIMEOUT)).intValue();
                    return new TimeoutSignalSource(disabledSource, timeout, executor);
                }
                final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_35_TIMEOUT)).intValue();
                return new TimeoutSignalSource(collector, timeout, executor);
            }
            // Reached for any type other than 0 to 4, such as 5 or -1, and serves code 39.
            default: {
                final DeferredSignalCollector collector = ((Signal39Provider)this.collectorProvider).get();
                final DisabledSignalSource disabledSource = (DisabledSignalSource)this.disabledSourceProvider.get();
                final List disabledSignals = (List)this.disabledSignalsProvider.get();
                final ScheduledExecutorService executor = (ScheduledExecutorService)this.executorProvider.get();
                if (disabledSignals.contains("39")) {
                    final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_39_TIMEOUT)).intValue();
                    return new TimeoutSignalSource(disabledSource, timeout, executor);
                }
                final long timeout = ((Integer)AdsConfig.INSTANCE.flagStore.read(Flags.SIGNAL_39_TIMEOUT)).intValue();
                return new TimeoutSignalSource(collector, timeout, executor);
            }
        }
    }
}
