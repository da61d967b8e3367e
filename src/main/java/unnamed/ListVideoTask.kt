/*
 * Builds the folder panel's adapter from the activity's current videoItems and sends folder taps
 * to a BindingClickListener of kind 3, which holds both the binding and the activity. Each run
 * replaces whatever adapter the panel had before.
 */
package unnamed

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity
import kotlinx.coroutines.CoroutineScope

/** Main-thread step after the folder list of ListVideoActivity has loaded: fills the folder panel. */
class ListVideoTask(private val activity: ListVideoActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.getBinding() as ActivityListVideoBinding
        val adapter = FolderListAdapter(activity, activity.videoItems)
        adapter.onItemClick = BindingClickListener(binding, 3, activity)
        binding.rvFolders.adapter = adapter
    }
}
