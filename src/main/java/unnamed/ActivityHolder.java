/*
 * Wraps one Activity reference and rejects null at construction with a NullPointerException
 * carrying a message.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
   public final Activity activity;

   public ActivityHolder(Activity activity) {
      java.util.Objects.requireNonNull(activity, "Activity must not be null");
      this.activity = activity;
   }
}
