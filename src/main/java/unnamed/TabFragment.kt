/*
 * Fragment that shows one tab of the owning MyVideosActivity's list, reading the activity's view
 * model rather than one of its own. onCreateView builds a three-column grid in which header
 * strings span the whole row. onViewCreated combines four flows into one snapshot per change, and
 * show() pushes each snapshot into the inner adapter. Taps and long presses go back to the view
 * model's toggle or open the player through the activity's launcher. Selection state therefore
 * lives in the view model and comes back as the next snapshot.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrinex.cropvideo.R
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity
import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * One tab of My Videos (tabIndex 0 all, 1 videos, 2 audio): the app's outputs under date headers.
 * A tap opens the file in the player, or toggles it while selecting; a long press starts selecting.
 */
class TabFragment : Fragment() {
    /**
     * Defaults to 0 and is read once in onViewCreated, so changing it after the view exists does
     * not switch the flow being collected.
     */
    @JvmField var tabIndex: Int = 0
    /**
     * Nulled in onDestroyView, so the fragment holds no views between view lifecycles; show()
     * returns early while it is null.
     */
    private var binding: FragmentCollectionAllBinding? = null
    /**
     * Created with the fragment rather than the view, so each new RecyclerView is handed the same
     * adapter, still holding its last rows.
     */
    private val adapter = RowsAdapter()

    /**
     * requireActivity throws when the fragment is detached, and the cast fails unless the host is
     * MyVideosActivity.
     */
    private val owner: MyVideosActivity get() = requireActivity() as MyVideosActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_collection_all, container, false)
        val b = FragmentCollectionAllBinding(view)
        binding = b
        val grid = GridLayoutManager(requireContext(), 3)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers take all 3 spans and files take 1. A header followed by five files lays out
            // as a header row, a row of 3 and a row of 2. getOrNull gives span 1 for a position
            // outside the current rows.
            override fun getSpanSize(position: Int) = if (adapter.rows.getOrNull(position) is String) 3 else 1
        }
        b.rvMedia.layoutManager = grid
        b.rvMedia.adapter = adapter
        // Delegated to MultiActionHandler kind 4 with this fragment, while the audio button below
        // takes its own path.
        b.btnCreate.setOnClickListener { MultiActionHandler(4, this).invoke(it) }
        b.btnCreateAudio.setOnClickListener { createAudio() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every tab reads the activity's view model, so the selection made in one tab is the same
        // set the other tabs receive.
        val vm = owner.getViewModel2()
        // Follows the lists while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once all four flows have a value and again whenever any of them
            // changes, each time building a full snapshot.
            combine(vm.rows(tabIndex), vm.isLoading, vm.selectionMode.state, vm.selected) { rows, loading, selecting, selected ->
                Snapshot(rows, loading, selecting, selected)
            }.collect { show(it) }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so a later emission finds no binding and show() skips it.
        binding = null
        super.onDestroyView()
    }

    private data class Snapshot(val rows: List<Any?>, val loading: Boolean, val selecting: Boolean, val selected: Set<Long>)

    private fun show(s: Snapshot) {
        val b = binding ?: return
        adapter.rows = s.rows
        adapter.selecting = s.selecting
        adapter.selected = s.selected
        /**
         * A full refresh on every snapshot, since rows, selection mode and selected ids can all
         * change in the same emission.
         */
        adapter.notifyDataSetChanged()
        b.progressLoading.visibility = if (s.loading) View.VISIBLE else View.GONE
        /**
         * The placeholder appears only once loading has ended with no rows; while loading with no
         * rows, the list and the placeholder are both hidden and only the progress bar shows.
         */
        b.layoutEmpty.visibility = if (!s.loading && s.rows.isEmpty()) View.VISIBLE else View.GONE
        /**
         * Hidden on zero rows regardless of loading, so existing rows stay visible during a
         * reload.
         */
        b.rvMedia.visibility = if (s.rows.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The empty state's audio button, on every tab: the library with edit type 4 (MP3), as MultiActionHandler kind 4 does on the audio tab. */
    private fun createAudio() {
        val host = owner
        host.logEvent("CollectionScr_CreateAudio_Clicked")
        // Both stored switches default to false, which here picks ListVideoActivity and in open()
        // picks ViewVideoActivity.
        val v2 = PrefsUtil.getPrefs(host).getBoolean("enable_list_video_v2_ui", false)
        val intent = Intent(host, if (v2) ListVideoV2Activity::class.java else ListVideoActivity::class.java)
        intent.putExtra("EXTRA_VALUE_EDIT", 4)
        host.startActivity(intent)
        // The collection screen finishes after launching, so it is not left on the back stack
        // behind the library.
        host.finish()
    }

    private fun open(file: MediaFile) {
        val v2 = PrefsUtil.getBoolean(requireContext(), "enable_view_video_v2_ui", false)
        val intent = Intent(requireContext(), if (v2) ViewVideoV2Activity::class.java else ViewVideoActivity::class.java)
        intent.putExtra("EXTRA_URL_VIDEO", file.path)
        intent.putExtra("EXTRA_PATH_VIEW_VIDEO", file.path)
        // Square files count as portrait: 1080x1080 gives true, while a width of 1920 and a height
        // of 1080 gives false.
        intent.putExtra("EXTRA_IS_PORTRAIT", file.height >= file.width)
        // Launched through the activity's launcher, so the result is delivered to
        // MyVideosActivity, not to this fragment.
        owner.videoPickerLauncher.launch(intent)
    }

    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each row is either a String header or a MediaFile; getItemViewType and the span lookup
         * both branch on the String check.
         */
        var rows: List<Any?> = emptyList()
        var selecting = false
        var selected: Set<Long> = emptySet()

        /**
         * 0 for headers and 1 for files; onCreateViewHolder branches on the same numbers.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is String) 0 else 1

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                val view = inflater.inflate(R.layout.item_date_my_videos, parent, false)
                // The date binding is assembled by hand from the inflated root, which must be a
                // FrameLayout, with the select image and the date text found by id and null as the
                // first argument.
                DateHolder(ItemDateMyVideosBinding(null, view, view.findViewById(R.id.imgSelectDate), view as FrameLayout, view.findViewById(R.id.txtDate)))
            } else {
                FileHolder(ItemMyVideosBinding(inflater.inflate(R.layout.item_my_videos, parent, false)))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (holder is DateHolder) {
                // Header rows only set their text; the select image is left as it was inflated.
                holder.binding.txtDate.text = row as String
                return
            }
            val file = row as MediaFile
            val b = (holder as FileHolder).binding
            b.txtName.text = file.name
            // Whole seconds by integer division: 125500 ms gives 125 s, shown as 02:05. Minutes
            // are not capped, so 3725 s shows as 62:05.
            val seconds = file.duration / 1000
            b.txtDuration.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            // Audio rows get a fixed drawable, while video rows have Glide load the file's uri
            // into the thumbnail.
            if (file.isAudio()) {
                b.imgThumb.setImageResource(R.drawable.ic_result_share_more)
            } else {
                Glide.with(b.imgThumb).load(file.uri).into(b.imgThumb)
            }
            // The tick shows only in selection mode and for a selected id, so leaving selection
            // mode hides every tick even if ids remain in the set.
            b.imgSelect.visibility = if (selecting && file.id in selected) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                // toggle changes view model state, which comes back as a new snapshot; the adapter
                // itself is not edited here.
                if (selecting) owner.getViewModel2().toggle(file) else open(file)
            }
            // Toggles in either mode and returns true, which consumes the long press so the click
            // listener does not also fire.
            holder.itemView.setOnLongClickListener {
                owner.getViewModel2().toggle(file)
                true
            }
        }
    }

    private class DateHolder(val binding: ItemDateMyVideosBinding) : RecyclerView.ViewHolder(binding.root)

    private class FileHolder(val binding: ItemMyVideosBinding) : RecyclerView.ViewHolder(binding.root)
}
