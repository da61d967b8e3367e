/*
 * Holds My Videos' state as StateFlows for the screen to collect. loadVideos starts the loading
 * coroutine on the view model's own Main scope, and the selection helpers update the selected set
 * and the mode flag together. Selection is kept by id, so it still matches after a reload as long
 * as the ids stay the same. selectedFiles resolves ids against the all-files list only, so it
 * covers picks made on either tab.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * My Videos' state: the app's outputs in three lists of rows (folders = all, items = videos,
 * details = audio; see MediaLists), whether they are loading, and the selection.
 */
class MediaViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = MediaRepository(application)
    @JvmField val isLoading = MutableStateFlow(false)
    @JvmField val folders = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val items = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val details = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val selectionMode = SelectionMode()
    /** Ids of the selected files. */
    @JvmField val selected = MutableStateFlow<Set<Long>>(emptySet())
    /** Lives as long as the view model (cleared with it). */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Whether the list is in selection mode. */
    class SelectionMode {
        @JvmField val state = MutableStateFlow(false)
    }

    fun loadVideos() {
        // Runs in the view model's scope, so onCleared cancels a load that is still running.
        scope.launch { TaskCoroutine(this@MediaViewModel, null, 10).invoke(this) }
    }

    /** The rows of a tab: 0 all, 1 videos, 2 audio. */
    fun rows(tab: Int): MutableStateFlow<List<Any?>> = when (tab) {
        1 -> items
        2 -> details
        else -> folders
    }

    override fun onCleared() {
        scope.cancel()
    }

    fun enterSelection() {
        selectionMode.state.value = true
    }

    fun clearSelection() {
        selected.value = emptySet()
        selectionMode.state.value = false
    }

    fun toggle(file: MediaFile) {
        selectionMode.state.value = true
        // Toggling turns selection mode on; removing the last selected file leaves an empty set
        // with the mode still on.
        selected.value = if (file.id in selected.value) selected.value - file.id else selected.value + file.id
    }

    /** Selects every file of the tab, or clears the selection when all of them already are. */
    fun selectAll(tab: Int) {
        // Only MediaFile rows count; filterIsInstance drops the date String headers.
        val ids = rows(tab).value.filterIsInstance<MediaFile>().map { it.id }.toSet()
        selectionMode.state.value = true
        // An empty tab gives an empty id set, which containsAll always accepts, so the result is
        // an empty selection with the mode still on.
        selected.value = if (selected.value.containsAll(ids)) emptySet() else ids
    }

    /**
     * Files come back in the order of the all-files rows, not in the order they were picked.
     */
    fun selectedFiles(): List<MediaFile> =
        folders.value.filterIsInstance<MediaFile>().filter { it.id in selected.value }
}
