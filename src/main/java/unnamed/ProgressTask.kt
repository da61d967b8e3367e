/*
 * Main-thread step of a countdown shown in the ad-loading overlay. It reads the current count from
 * the hosting activity, picked by kind, and writes it into the overlay's progress bar. It does
 * nothing when the overlay is absent from the layout.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import com.obrinex.cropvideo.R
import com.obrinex.cropvideo.screen.onboard.OnboardActivity
import com.obrinex.cropvideo.screen.paywall.PaywallActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step of the ad-loading countdown: shows the count in the progress bar of the loading
 * overlay (layoutLoadAds). Kind 2 reads OnboardActivity.pageIndex, kind 19 PaywallActivity.backCounter.
 */
class ProgressTask(private val activity: BaseActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 2 casts to PaywallActivity, so the activity must match its kind or
        // the cast throws.
        val value = if (kind == 2) (activity as OnboardActivity).pageIndex else (activity as PaywallActivity).backCounter
        val overlay = activity.findViewById<View>(R.id.layoutLoadAds) ?: return
        // Values above 100 are clamped to 100; negative values pass through.
        overlay.findViewById<ProgressBar>(R.id.progress)?.progress = value.coerceAtMost(100)
    }
}
