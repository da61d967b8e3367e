/*
 * Click handler bound to one preset tile. It routes the tap to one of the adapter's two callbacks
 * by comparing the preset id with the literal "custom", so the adapter decides what a choice does.
 */
package unnamed;

import android.view.View;

/**
 * A tap on an enhance preset tile: "custom" opens the custom adjustments; another preset is chosen.
 * Locked presets can be tried; saving them
 * goes to the paywall (EnhanceVideoActivity.isPresetLocked).
 */
public final class PresetClickListener implements View.OnClickListener {
    public final boolean selected;
    public final FilterPreset preset;
    public final PresetAdapter adapter;

    public PresetClickListener(boolean selected, FilterPreset preset, PresetAdapter adapter) {
        this.selected = selected;
        this.preset = preset;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The literal is on the left, so a null id goes to onPresetSelected instead of throwing.
        if ("custom".equals(preset.id)) {
            adapter.onCustomClick.invoke(preset);
        } else {
            adapter.onPresetSelected.invoke(preset);
        }
    }
}
