/*
 * Looks up the overlay by id on every run, so if that layout is missing, the view steps do nothing
 * instead of crashing. Each tick raises the progress bar by exactly one, so the bar fills only
 * after as many ticks as its maximum.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import com.obrinex.cropvideo.R
import com.obrinex.cropvideo.screen.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread steps of the home screen's interstitial wait (CoroutineSuspendLambda 13). Kind 0: one
 * tick of the loading overlay's progress bar. Kind 1: the wait is over: the overlay hides, the
 * interstitial (else a ready in-house one) shows, then the tool opens.
 */
class MainProgressLambda(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val overlay = activity.findViewById<View>(R.id.layoutLoadAds)
        if (kind == 0) {
            overlay?.findViewById<ProgressBar>(R.id.progress)?.incrementProgressBy(1)
            return
        }
        overlay?.visibility = View.GONE
        // Without a network interstitial, a ready in-house one shows; its listener then opens the tool.
        val inHouse = activity.pendingAd
        // If showAd returns false, control falls through to maybeShowAd, whose callback calls
        // AdHelper.proceed, so the tool still opens.
        if (!activity.getInterstitialAd().isLoaded() && inHouse != null && inHouse.isReady() && inHouse.showAd(activity)) return
        activity.getInterstitialAd().maybeShowAd(activity) { AdHelper.proceed(activity) }
    }
}
