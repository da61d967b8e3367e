package unnamed

import android.app.Activity

/** Ties an in-house app-open ad to the screen showing it (kind 0: EcoAppOpenAdActivity). */
class AdEventHandler(@JvmField val ad: AdInitializer, @JvmField val kind: Int, @JvmField val activity: Activity)
