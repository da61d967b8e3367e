/*
 * An adjustment preset made of a string id, a string resource for its label and an EnhanceState.
 * The class also defines the fixed PRESETS list, built once when the class loads. equals and
 * hashCode compare all three fields, so two presets built from equal values behave as the same
 * key.
 */
package unnamed;

import com.obrinex.cropvideo.R;

import java.util.List;

public final class FilterPreset {

    public final String id;
    /**
     * nameRes is an Android string resource id taken from R.string and compared as a plain int.
     */
    public final int nameRes;
    public final EnhanceState adjustments;

    public FilterPreset(String id, int nameRes, EnhanceState adjustments) {
        this.id = id;
        this.nameRes = nameRes;
        this.adjustments = adjustments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is enough because the class is final, so no subclass can break symmetry; id
        // and adjustments are dereferenced, so they must be non-null.
        if (!(o instanceof FilterPreset)) {
            return false;
        }
        FilterPreset that = (FilterPreset) o;
        return id.equals(that.id) && nameRes == that.nameRes && adjustments.equals(that.adjustments);
    }

    @Override
    public int hashCode() {
        // Combines the fields as (id * 31 + nameRes) * 31 + adjustments; for example, hashes 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = id.hashCode() * 31;
        result = (result + Integer.hashCode(nameRes)) * 31;
        return adjustments.hashCode() + result;
    }

    @Override
    public String toString() {
        return "FilterPreset(id=" + id + ", nameRes=" + nameRes + ", adjustments=" + adjustments + ")";
    }

    /**
     * Built from an array of fifteen presets. The first two, original and custom, are built with
     * identical EnhanceState arguments, so they differ only by id and label. A new preset is added
     * by appending an entry here, and it needs a distinct id to stay distinguishable from the
     * others.
     */
    public static final List PRESETS = ListFactory.listOf(new FilterPreset[]{
            new FilterPreset("original", R.string.original, new EnhanceState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 524287)),
            new FilterPreset("custom", R.string.custom, new EnhanceState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 524287)),
            new FilterPreset("retro_film", R.string.preset_retro_film, new EnhanceState(-5, 35, -15, 40, 10, -10, -25, 15, 5, 18, 20, 0, 45, 0, 0, null, null, 0, 518144)),
            new FilterPreset("dreamy_soft", R.string.preset_dreamy_soft, new EnhanceState(25, -15, 10, 15, 20, 20, 15, 25, 18, 10, 35, 30, 0, 0, 0, null, null, 0, 520192)),
            new FilterPreset("vibrant_pop", R.string.preset_vibrant_pop, new EnhanceState(10, 30, 25, 5, 0, 5, -10, 20, 10, 0, 60, 0, 0, 0, 0, null, null, 0, 522240)),
            new FilterPreset("noir_mono", R.string.preset_noir_mono, new EnhanceState(-5, 45, -90, 25, 8, -10, -35, -10, -5, 10, 0, 0, 35, 0, 0, null, null, 0, 519168)),
            new FilterPreset("peach_glow", R.string.preset_peach_glow, new EnhanceState(32, -18, -5, 18, 32, 28, 12, 38, 22, 5, 25, 18, 0, 0, 0, null, null, 0, 520192)),
            new FilterPreset("desert_gold", R.string.preset_desert_gold, new EnhanceState(12, 30, 40, 80, 20, -20, 10, 35, 10, 0, 45, 0, 0, 0, 0, null, null, 0, 522240)),
            new FilterPreset("faded_chrome", R.string.preset_faded_chrome, new EnhanceState(8, 30, 35, 5, 0, -8, -20, -15, 5, 12, 30, 0, 25, 0, 0, null, null, 0, 518144)),
            new FilterPreset("chocolate_cinematic", R.string.preset_chocolate_cinematic, new EnhanceState(-8, 40, -10, 35, -30, -10, -35, -25, -5, 0, 15, 0, 0, 0, 0, null, null, 0, 522240)),
            new FilterPreset("arctic", R.string.preset_arctic, new EnhanceState(-10, 35, 12, -60, -5, -15, -40, -10, -10, 0, 20, 0, 0, 0, 0, null, null, 0, 522240)),
            new FilterPreset("teal_ocean", R.string.preset_teal_ocean, new EnhanceState(5, 45, 25, -50, -40, -10, -30, -20, 0, 0, 30, 0, 0, 0, 0, null, null, 0, 522240)),
            new FilterPreset("seoul_mist", R.string.preset_seoul_mist, new EnhanceState(15, -18, -40, -40, -15, 20, -10, 8, 12, 25, 15, 15, 0, 0, 0, null, null, 0, 520192)),
            new FilterPreset("sunny_glow", R.string.preset_sunny_glow, new EnhanceState(45, -20, 15, 20, 10, 50, 20, 20, 35, 3, 35, 0, 0, 0, 0, null, null, 0, 522240)),
            new FilterPreset("green_garden", R.string.preset_green_garden, new EnhanceState(8, 28, 25, -10, -55, 0, -20, -10, 5, 0, 30, 0, 0, 0, 0, null, null, 0, 522240))
    });

}
