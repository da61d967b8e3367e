/*
 * Tracks the ad requests of one load in an insertion-ordered map from each AdRequest to a
 * RequestEntry, and sums up their states as a string. loadCandidates gives every named candidate
 * the state Integer.MAX_VALUE, startRequest moves a request to 9 and hooks a CompletionCallback
 * onto its future, and cancelRequest marks it 8. All four methods are synchronized on the tracker,
 * so the map is only touched under that one lock.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdRequestTracker {
   /**
    * LinkedHashMap keeps first-insertion order, and a later put for the same AdRequest replaces
    * its entry without moving it, so describeStates lists requests in the order they were first
    * seen.
    */
   public final LinkedHashMap entries = new LinkedHashMap();
   public final AdConfig config;
   public final AdScheduler scheduler;
   public final boolean loggingEnabled;
   public final StatsCollector statsCollector;
   public final AdReporter reporter;
   public boolean enabled;
   public long lastCheckTime;
   public long lastRefreshTime;

   public AdRequestTracker(
      final AdConfig config,
      final AdScheduler scheduler,
      final StatsCollector statsCollector,
      final AdReporter reporter
   ) {
      super();
      this.config = config;
      this.scheduler = scheduler;
      ConfigKey key = ConfigKeys.LOGGING_ENABLED;
      // Read once at construction; later changes to the setting are not seen by this tracker.
      this.loggingEnabled = (Boolean)SdkSettings.instance.configStore.getValue(key);
      this.statsCollector = statsCollector;
      this.reporter = reporter;
   }

   public final synchronized void loadCandidates(final List list) {
      AdConfig config = this.config;
      // Acts only as a null check: a null config throws NullPointerException before anything is
      // recorded.
      config.getClass();
      this.lastRefreshTime = SystemClock.elapsedRealtime();
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
         AdRequest adRequest = (AdRequest)iterator.next();
         String sourceName = adRequest.adSourceName;
         // Requests with a null or empty source name get no entry.
         if (!TextUtils.isEmpty(sourceName)) {
            this.entries.put(adRequest, new RequestEntry(sourceName, adRequest.adSourceInstance, Integer.MAX_VALUE, 0L, null));
         }
      }

   }

   public final synchronized void startRequest(
      final AdLoadRequest request,
      final AdRequest adRequest,
      final ListenableFuture future,
      final AdResultSink adResultSink
   ) {
      AdSpec spec = (AdSpec)request.response.spec;
      AdConfig config = this.config;
      config.getClass();
      long startTime = SystemClock.elapsedRealtime();
      String sourceName = adRequest.adSourceName;
      // Unlike loadCandidates, an empty source name still passes here; only null is skipped, and
      // then no listener is attached to the future.
      if (sourceName != null) {
         this.entries.put(adRequest, new RequestEntry(sourceName, adRequest.adSourceInstance, 9, 0L, null));
         // startTime is taken before the listener is added and handed to the callback with the
         // request details; the callback runs on ExecutorHolder.executor once the future
         // completes.
         CompletionCallback callback = new CompletionCallback(this, startTime, spec, adRequest, sourceName, adResultSink, request);
         TaskExecutor executor = ExecutorHolder.executor;
         ListenerWrapper listener = new ListenerWrapper(future, 0, callback);
         future.addListener(listener, executor);
      }

   }

   public final synchronized void cancelRequest(final AdRequest adRequest) {
      RequestEntry entry = (RequestEntry)this.entries.get(adRequest);
      // Only takes effect while enabled is false; a request with no entry is ignored.
      if (entry != null && !this.enabled) {
         entry.state = 8;
      }

   }

   public final synchronized String describeStates() {
      ArrayList states = new ArrayList();
      Iterator iterator = this.entries.entrySet().iterator();

      while (iterator.hasNext()) {
         RequestEntry entry = (RequestEntry)((Map.Entry)iterator.next()).getValue();
         // Candidates that never started still hold MAX_VALUE and are left out. For example,
         // entries in states MAX_VALUE, 9 and 8 yield the toString of the second and third entries
         // joined as "x_y".
         if (entry.state != Integer.MAX_VALUE) {
            states.add(entry.toString());
         }
      }

      return TextUtils.join("_", states);
   }
}
