/*
 * Holds the adapter, the tapped position and its preset. run writes the position into the
 * adapter's selection and then fires the adapter's listener with the preset and the position.
 */
package unnamed;

/** Selecting a ratio card: marks it selected, redraws the list and tells the screen. */
public final class CropOptionClick implements Runnable {
    public final CropOptionAdapter adapter;
    public final int position;
    public final CropEvent item;
    public final int kind;

    public CropOptionClick(CropOptionAdapter adapter, int position, CropEvent item, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.selectedPosition = position;
        // A full refresh redraws both the previously selected card and the new one. The listener
        // runs only after that.
        adapter.notifyDataSetChanged();
        adapter.listener.invoke(item, position);
    }
}
