/*
 * Pairs a Context with a string key; the static instances map is shared by every holder and never
 * filled here.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKeyedCache {

  public static final HashMap instances = new HashMap<>();

  public final Context context;
  public final String key;

  public ContextKeyedCache(Context context, String instanceId) {
    this.context = context;
    this.key = instanceId;
  }
}
