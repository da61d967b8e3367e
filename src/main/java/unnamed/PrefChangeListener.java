/*
 * Re-reads one setting whenever a shared preference changes and stores the result in
 * settingsState.currentValue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Listener that refreshes the stored setting value whenever shared preferences change. */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final SettingsState settingsState;
  public final Context context;
  public final String prefKey;

  public PrefChangeListener(SettingsState settingsStateManager, Context context, String key) {
    this.settingsState = settingsStateManager;
    this.context = context;
    this.prefKey = key;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    // The changed key is ignored and prefKey is always read, so a change to any other preference
    // also triggers a fresh read and a set.
    settingsState.currentValue.set(SharedUtils.readSetting(context, prefKey));
  }
}
