/*
 * Runnable that does one of two jobs, chosen by mode, which the constructor used sets. Mode 0
 * formats a log line for a PersistedConfig and keeps at most one such line in shared preferences,
 * along with a running count, choosing among all lines seen by reservoir sampling. Mode 1 hands a
 * key, a result code, an exception, a byte array and a map to a ConfigResultListener. Both modes
 * reuse the loosely typed fields, so each branch of run casts them back to the types its
 * constructor stored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class PersistedLogTask implements Runnable {
    /**
     * 0 selects the logging task and 1 the listener callback. Only 0 and 1 are ever set, and any
     * other value would take the callback path.
     */
    public final int mode;
    public final int code;
    public final Object data;
    public final Object error;
    public final String key;
    public final Object listener;
    public final Object payload;

    /**
     * payload holds the config, and code is the log level used to index the level characters in
     * run.
     */
    public PersistedLogTask(PersistedConfig persistedConfig, int code, String key, Object listener, Object error, Object data) {
        this.mode = 0;
        this.code = code;
        this.key = key;
        this.listener = listener;
        this.error = error;
        this.data = data;
        this.payload = persistedConfig;
    }

    /**
     * Here payload holds the map and data holds the byte array; AdHelper.checkNotNull is called on
     * the listener before it is stored.
     */
    public PersistedLogTask(String key, ConfigResultListener configResultListener, int code, IOException exception, byte[] bytes, Map map) {
        this.mode = 1;
        AdHelper.checkNotNull(configResultListener);
        this.listener = configResultListener;
        this.code = code;
        this.error = exception;
        this.data = bytes;
        this.key = key;
        this.payload = map;
    }

    @Override
    public final void run() {
        boolean keepValue;
        switch (this.mode) {
            case 0:
                AppComponents appComponents = (AppComponents) ((PersistedConfig) this.payload).components;
                ConfigPrefs configPrefs = appComponents.configPrefs;
                AppComponents.ensureInitialized(configPrefs);
                // If the preferences are not initialized, the line is dropped after one
                // error-priority (6) message to the system log.
                if (!configPrefs.initialized) {
                    PersistedConfig persistedConfig = (PersistedConfig) this.payload;
                    Log.println(6, persistedConfig.getLogTag(), "Persisted config not initialized. Not logging error/warn");
                    return;
                }
                PersistedConfig persistedConfig2 = (PersistedConfig) this.payload;
                char state = persistedConfig2.state;
                // State 0 means the process kind is not yet known. It is computed once and cached
                // on the config as 'C' for the main process or 'c' otherwise.
                if (state == 0) {
                    ProcessChecker processChecker = ((AppComponents) persistedConfig2.components).processChecker;
                    Boolean mainProcess = processChecker.isMainProcess;
                    // Double-checked: the unsynchronized read skips the lock once a value exists,
                    // and the second check under the lock keeps two threads from both computing
                    // it.
                    if (mainProcess == null) {
                        synchronized (processChecker) {
                            if (processChecker.isMainProcess == null) {
                                ApplicationInfo applicationInfo = ((AppComponents) processChecker.components).context.getApplicationInfo();
                                String currentProcessName = ActivityUtils.getProcessName();
                                // Main process means the application's process name equals the
                                // current process name; a null name gives false.
                                if (applicationInfo != null) {
                                    String processName = applicationInfo.processName;
                                    processChecker.isMainProcess = Boolean.valueOf(processName != null && processName.equals(currentProcessName));
                                }
                                // The value stays null only when application info is unavailable;
                                // it then defaults to TRUE and a warning is logged.
                                if (processChecker.isMainProcess == null) {
                                    processChecker.isMainProcess = Boolean.TRUE;
                                    processChecker.getLogger().warning.log("My process not in the list of running processes");
                                }
                            }
                        }
                    }
                    if (processChecker.isMainProcess.booleanValue()) {
                        state = 'C';
                    } else {
                        state = 'c';
                    }
                    ((PersistedConfig) this.payload).state = state;
                }
                PersistedConfig persistedConfig3 = (PersistedConfig) this.payload;
                // A negative timestamp is replaced by a fixed value before use.
                if (persistedConfig3.timestamp < 0) {
                    persistedConfig3.timestamp = 118003;
                }
                // code must be 0 to 8. Log priorities 2 (VERBOSE) to 7 (ASSERT) map to V, D, I, W,
                // E and A, and any value outside 0..8 throws StringIndexOutOfBoundsException.
                int level = this.code;
                // One character per log level
                char levelChar = "01VDIWEA?".charAt(level);
                PersistedConfig persistedConfig4 = (PersistedConfig) this.payload;
                char currentState = persistedConfig4.state;
                long timestamp = persistedConfig4.timestamp;
                String message = PersistedConfig.formatLogMessage(true, (String) this.key, this.listener, this.error, this.data);
                // The line starts with '2', the level char, the state char and the timestamp;
                // ProtoUtil.appendAndBuild then gets ':' and the message. For example, a warning
                // (code 5) in the main process with timestamp 42 starts "2WC42".
                StringBuilder sb = new StringBuilder("2");
                sb.append(levelChar);
                sb.append(currentState);
                sb.append(timestamp);
                String entry = ProtoUtil.appendAndBuild(sb, ":", message);
                // Lines are capped at 1024 characters before they are stored.
                if (entry.length() > 1024) {
                    entry = entry.substring(0, 1024);
                }
                CounterKeys counterKeys = configPrefs.counterKeys;
                // Without counter keys, nothing is stored.
                if (counterKeys != null) {
                    String valueKey = (String) counterKeys.valueKey;
                    String countKey = (String) counterKeys.countKey;
                    ((ConfigPrefs) counterKeys.prefs).ensureReady();
                    // A zero start value means the counters were never set up, so they are reset
                    // first.
                    if (((ConfigPrefs) counterKeys.prefs).getPreferences().getLong((String) counterKeys.startKey, 0) == 0) {
                        counterKeys.reset();
                    }
                    long count = ((ConfigPrefs) counterKeys.prefs).getPreferences().getLong(countKey, 0);
                    // The first line (count 0 or below) is always stored, and the count is set to
                    // 1.
                    if (count <= 0) {
                        SharedPreferences.Editor edit = ((ConfigPrefs) counterKeys.prefs).getPreferences().edit();
                        edit.putString(valueKey, entry);
                        edit.putLong(countKey, 1);
                        edit.apply();
                        return;
                    }
                    long randomValue = ((ConfigPrefs) counterKeys.prefs).getHelper().getRandom().nextLong();
                    // Keep the new entry with a probability of 1 / (count + 1)
                    if ((randomValue < 0 ? randomValue & Long.MAX_VALUE : randomValue) < Long.MAX_VALUE / (count + 1)) {
                        keepValue = true;
                    } else {
                        keepValue = false;
                    }
                    SharedPreferences.Editor edit2 = ((ConfigPrefs) counterKeys.prefs).getPreferences().edit();
                    if (keepValue) {
                        edit2.putString(valueKey, entry);
                    }
                    // The count grows whether or not the line was kept, so it counts every line
                    // offered.
                    edit2.putLong(countKey, count + 1);
                    edit2.apply();
                    return;
                }
                return;
            default:
                ((ConfigResultListener) this.listener).onConfigResult((String) this.key, this.code, (Throwable) this.error, (byte[]) this.data, (Map) this.payload);
                return;
        }
    }
}
