/*
 * Reads the holder's position at tap time rather than storing it at bind time, so rows that have
 * moved or been removed are not misreported.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Tap on a folder row: hands the row's position to the adapter's onItemClick. */
public final class ItemClickListener implements View.OnClickListener {
    private final FolderListAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ItemClickListener(FolderListAdapter adapter, int mode, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION comes while a row is being removed or before layout. Such a tap is dropped,
        // as it is when no onItemClick is set.
        if (position != RecyclerView.NO_POSITION && adapter.onItemClick != null) {
            adapter.onItemClick.invoke(position);
        }
    }
}
