/*
 * Collects the combined selection-mode state and the selected set for as long as the calling scope
 * lives. Each emission keeps only the mode. A change to the selection alone therefore also redraws
 * the bar and the icon, with the same mode.
 */
package unnamed

import com.obrinex.cropvideo.R
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * My Videos (kind 4): follows the selection so the selection bar shows while selecting and the
 * header button's icon tells whether a tap starts or ends selection.
 */
class CoroutineBlock(
    private val activity: MyVideosActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = activity.getViewModel2()
        combine(vm.selectionMode.state, vm.selected) { selecting, _ -> selecting }.collect { selecting ->
            val binding = activity.getBinding() as ActivityMyVideoBinding
            if (selecting) Assertions.show(binding.layoutSelectionBar) else Assertions.hide(binding.layoutSelectionBar)
            // While selecting, the button shows the close icon, so the same button ends selection.
            // Otherwise it shows the select-mode icon, so a tap starts selection.
            binding.ivHeaderAction.setImageResource(if (selecting) R.drawable.ic_close_selection else R.drawable.ic_select_mode)
        }
    }
}
