/*
 * Binds MediaItem rows into item_video views and keeps one selection index. A tap checks that the
 * file still exists, moves selectedPosition, and refreshes only the old and new rows so their
 * check marks update. It then passes the item to onItemClick. setItems replaces the data and
 * clears the selection, since positions from the old list no longer apply.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrinex.cropvideo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** The library's grid of videos; one item can be selected at a time. */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    public final Context context;
    /**
     * setItems copies into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();
    /** Adapter position of the selected video, -1 for none. */
    public int selectedPosition = -1;
    /** Called with the tapped MediaItem once it is selected. */
    public Function1 onItemClick;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public final MediaItem getItem(int position) {
        return items.get(position);
    }

    public final void setItems(ArrayList<MediaItem> videos) {
        items.clear();
        items.addAll(videos);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaItem item = items.get(position);
        // Loads the content URI when the item has one, otherwise the file path.
        Glide.with(context).load(item.uri != null ? item.uri : item.path).into(holder.thumb);
        // Duration is in ms: 125400 ms is 125 s, shown as 02:05. Minutes are not carried into
        // hours, so 3725 s shows as 62:05.
        long seconds = item.duration / 1000;
        holder.duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        holder.selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // The listener reads the holder's position at click time, not the position it was bound
        // at, because rows can move after binding.
        holder.itemView.setOnClickListener(v -> onClick(holder));
    }

    private void onClick(Holder holder) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION comes while a row is being removed or before layout; the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MediaItem item = items.get(position);
        // A file deleted since the list loaded can't be edited.
        if (!new File(item.path).exists()) {
            Toast.makeText(context, context.getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // -1 means nothing was selected before, so there is no old row to refresh.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView duration;
        final ImageView selected;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.img_thumb);
            duration = view.findViewById(R.id.txt_duration);
            selected = view.findViewById(R.id.img_selected);
        }
    }
}
