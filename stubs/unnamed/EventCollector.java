// Stands in for Media3's DefaultAnalyticsCollector (its members used here are private there): the period
// tracker, the event time for a period, and sending an analytics event.
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

public class EventCollector {
    /** Stands in for DefaultAnalyticsCollector.MediaPeriodQueueTracker. */
    public static class PeriodTracker {
        public Object currentPeriod;
    }

    public final PeriodTracker periodTracker = new PeriodTracker();

    /**
     * Returns null here; DefaultAnalyticsCollector always builds an EventTime.
     */
    public AnalyticsListener.EventTime createEventTime(MediaSource.MediaPeriodId periodId) {
        return null;
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, DispatchEvent event) {
    }
}
