/*
 * Marks the V2 screen's load as finished by setting purchaseChecked, then handles a folder tap
 * that was recorded in permissionGranted while loading.
 */
package unnamed

import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step after the folder list of ListVideoV2Activity has loaded. A folder tap that came
 * while loading (permissionGranted) opens the folder sheet now.
 */
class ListVideoV2Task(private val activity: ListVideoV2Activity, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.purchaseChecked = true
        if (activity.permissionGranted) {
            // The flag is cleared before the sheet opens, so a later run of this step does not
            // open it a second time.
            activity.permissionGranted = false
            activity.showVideoSheet()
        }
    }
}
