/*
 * RecyclerView adapter over a fixed list of seven speeds. Each row shows its speed with an x
 * suffix, coloured by how close it is to the speed given at construction. The click lambda passes
 * that row's speed to the Function1. Both the current speed and the handler are final, so a
 * different current speed needs a new adapter.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The playback-speed choices of the crop screen's speed popup. The entry nearest the current
 * speed is highlighted; a click hands the speed to the handler.
 */
public final class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.Holder> {
    /**
     * Positions index this list directly, so row count and order come from it; 1.0 sits at
     * position 3.
     */
    public static final List<Float> SPEEDS = Arrays.asList(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f);
    public final float currentSpeed;
    public final Function1 onSpeedClick;

    public SpeedAdapter(float currentSpeed, Function1 onSpeedClick) {
        this.currentSpeed = currentSpeed;
        this.onSpeedClick = onSpeedClick;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.tvSpeed);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        float speed = SPEEDS.get(position);
        // Float-to-string concatenation, so 1.0 shows as 1.0x and 0.25 as 0.25x.
        holder.label.setText(speed + "x");
        // The 0.01 tolerance absorbs float error: a current speed of 1.004 still highlights 1.0,
        // while a speed near none of the entries leaves every row white.
        holder.label.setTextColor(Math.abs(speed - currentSpeed) < 0.01f ? Color.parseColor("#F66006") : Color.WHITE);
        // The lambda captures this row's speed, and a recycled holder gets a fresh listener on
        // each bind.
        holder.itemView.setOnClickListener(v -> onSpeedClick.invoke(speed));
    }

    @Override
    public int getItemCount() {
        return SPEEDS.size();
    }
}
