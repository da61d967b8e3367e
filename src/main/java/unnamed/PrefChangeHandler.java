/*
 * Reacts to SharedPreferences changes in one of four ways, chosen by which constructor was used.
 * data holds the watched file name or, in collector mode, the JSON being built. Observer and
 * tracker modes scan their lists under the owner's lock and act only when the changed key is
 * registered for this handler's file. Snapshot mode re-reads the whole file, and collector mode
 * mirrors chosen keys into a JSONObject.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefChangeHandler implements SharedPreferences.OnSharedPreferenceChangeListener
{
    // 0: observer, 1: tracker, 2: snapshot holder, otherwise: JSON collector
    public final int type;
    public final Object data;
    public Object target;

    public PrefChangeHandler(final SharedPrefsObserver observer, final String fileName) {
        this.type = 0;
        Objects.requireNonNull(observer);
        this.target = observer;
        this.data = fileName;
    }

    public PrefChangeHandler(final PrefChangeTracker tracker, final String fileName) {
        this.type = 1;
        Objects.requireNonNull(tracker);
        this.target = tracker;
        this.data = fileName;
    }

    /**
     * Collector mode leaves target unset; it must be assigned the list of tracked keys before a
     * change arrives with a non-null key.
     */
    public PrefChangeHandler() {
        this.type = 3;
        this.data = new JSONObject();
    }

    public PrefChangeHandler(final String fileName, final PrefSnapshotHolder holder) {
        this.type = 2;
        this.target = holder;
        this.data = fileName;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        switch (this.type) {
            case 0: {
                final SharedPrefsObserver observer = (SharedPrefsObserver)this.target;
                // Locks the observer so its watch list cannot change during the scan.
                synchronized (observer) {
                    final ArrayList watches = observer.watches;
                    final int size = watches.size();
                    int i = 0;
                    while (i < size) {
                        final PrefWatch watch = (PrefWatch)watches.get(i);
                        i++;
                        final String str = (String)this.data;
                        final HashMap keysByFile = watch.keysByFile;
                        // Skips watches that have no key set for this file, or whose set lacks the
                        // changed key.
                        if (!keysByFile.containsKey(str)) {
                            continue;
                        }
                        if (!((Set)keysByFile.get(str)).contains(s)) {
                            continue;
                        }
                        // Any matching watch marks the prefs cache as stale; several matches just
                        // repeat the same write.
                        AdsRuntime.INSTANCE.services.getPrefsCache().setUpToDate(false);
                    }
                }
                return;
            }
            case 1: {
                final PrefChangeTracker tracker = (PrefChangeTracker)this.target;
                synchronized (tracker) {
                    final ArrayList entries = tracker.entries;
                    final int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        final TrackedPrefs entry = (TrackedPrefs)entries.get(i);
                        i++;
                        final String str2 = (String)this.data;
                        final PrefChangeTracker owner = entry.tracker;
                        final HashMap keysByFile = entry.keysByFile;
                        owner.getClass();
                        if (!keysByFile.containsKey(str2)) {
                            continue;
                        }
                        if (!((Set)keysByFile.get(str2)).contains(s)) {
                            continue;
                        }
                        // A matching entry sends -1 and the current wall-clock time in
                        // milliseconds to the owner's timestamp sink.
                        final TimestampRecorder recorder = owner.recorder;
                        ((WallClock)recorder.clock).getClass();
                        ((TimestampSink)recorder.sink).update(-1, System.currentTimeMillis());
                    }
                }
                return;
            }
            case 2: {
                final PrefSnapshotHolder holder = (PrefSnapshotHolder)this.target;
                final String s2 = (String)this.data;
                final Context context = holder.context;
                // Replaces the snapshot with a fresh read of the whole file rather than updating
                // only the changed key.
                holder.snapshot.set(PrefUtils.readPreferences(context, s2));
                return;
            }
            default: {
                // A null key, or a key not in the tracked list, is ignored.
                if (s != null && ((List)this.target).contains(s)) {
                    try {
                        final Object value = sharedPreferences.getAll().get(s);
                        final JSONObject jsonObject = (JSONObject)this.data;
                        // A null value means the key is now absent, so it is removed from the JSON
                        // rather than stored as null.
                        if (value == null) {
                            jsonObject.remove(s);
                        }
                        else {
                            jsonObject.put(s, value);
                        }
                    }
                    catch (JSONException ex) {
                        // JSON failures are reported, not rethrown, so the listener keeps running.
                        AdsRuntime.INSTANCE.services.reportException("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", (Throwable)ex);
                    }
                }
            }
        }
    }
}
