// Stands in for Media3 DefaultAnalyticsCollector's analytics-listener lambdas, picked by kind (11: video disabled).
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class DispatchEvent {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;
    public final DecoderCounters counters;

    public DispatchEvent(AnalyticsListener.EventTime eventTime, int kind, DecoderCounters counters) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.counters = counters;
    }
}
