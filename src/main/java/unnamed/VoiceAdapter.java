/*
 * Adapter over the voice changer's options list, binding each VoiceOption's icon and label into an
 * item_voice row. selectedPosition is the shared state. A click stores the row's adapter position
 * there and redraws every row, so the old and new selections swap their alpha. It then calls
 * onItemSelected with that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The voices of the voice changer. The selected voice is drawn opaque, the others faded; a pro
 * voice carries its badge for users who have not bought. A click selects the voice and hands its
 * position to {@code onItemSelected}.
 */
public final class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.Holder> {
    public final VoiceChangeActivity activity;
    /**
     * Untyped list; onBindViewHolder casts each element to VoiceOption.
     */
    public final List options;
    public VoiceChangeActivity owner;
    /**
     * Starts at 0, so the first voice shows as selected until a click.
     */
    public int selectedPosition;
    public Function1 onItemSelected;

    public VoiceAdapter(VoiceChangeActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final ImageView proBadge;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgVoice);
            proBadge = itemView.findViewById(R.id.imgVoicePro);
            name = itemView.findViewById(R.id.tvVoiceName);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VoiceOption option = (VoiceOption) options.get(position);
        holder.icon.setImageResource(option.iconRes);
        holder.name.setText(option.label);
        // For example, with selectedPosition 2, row 2 is drawn at full alpha and rows 0, 1 and 3
        // at half.
        holder.itemView.setAlpha(position == selectedPosition ? 1.0f : 0.5f);
        // Purchase state is checked on every bind, so a change shows on the next redraw.
        boolean locked = option.isPro && !PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") && !activity.isUnlimitedPro();
        holder.proBadge.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, since rows can move
            // after binding. NO_POSITION means the row is being removed, so the click is dropped.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clicked;
            // A full redraw rather than two item updates, so every row's alpha and badge are bound
            // again.
            notifyDataSetChanged();
            // The callback is optional; the selection still changes without it.
            if (onItemSelected != null) {
                onItemSelected.invoke(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
