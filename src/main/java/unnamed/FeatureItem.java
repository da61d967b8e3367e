/*
 * Describes result-screen tiles as an edit type, an icon and a label resource, and builds the tile
 * list in a fixed display order.
 */
package unnamed;

import com.obrinex.cropvideo.R;

import java.util.ArrayList;

/**
 * One tile of the result screen's "continue editing" grid. type is the edit type it opens
 * (1 voice, 2 compress, 3 trim, 4 mp3, 7 crop, 9 enhance); 10 is the app-lock tile, which opens the
 * companion app (FeatureClickHandler) and is dropped for users who have bought.
 */
public final class FeatureItem {
    public final int type;
    public final int iconRes;
    public final int nameRes;

    public FeatureItem(int type, int iconRes, int nameRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    /** The result screens' tiles; the v2 screen also lists enhance. */
    public static ArrayList<Object> resultTiles(boolean withEnhance) {
        // This order is the grid order: types 1, 2, 3, 4, 7, optionally 9, then 10. Types 5, 6 and
        // 8 never appear.
        ArrayList<Object> tiles = new ArrayList<>();
        tiles.add(new FeatureItem(1, R.drawable.ic_feature_voice, R.string.voice_changer));
        tiles.add(new FeatureItem(2, R.drawable.ic_feature_compress, R.string.compress_video));
        tiles.add(new FeatureItem(3, R.drawable.ic_trim_video, R.string.trim_video_new));
        tiles.add(new FeatureItem(4, R.drawable.ic_feature_mp3, R.string.video_to_mp3));
        tiles.add(new FeatureItem(7, R.drawable.ic_crop_video, R.string.crop_video));
        // Without enhance the list has 6 tiles and with it 7; enhance always sits just before the
        // app-lock tile.
        if (withEnhance) {
            tiles.add(new FeatureItem(9, R.drawable.ic_feature_enhance, R.string.enhance_video));
        }
        // The app-lock tile is always appended here, last; this method never leaves it out.
        tiles.add(new FeatureItem(10, R.drawable.ic_feature_app_lock, R.string.app_lock_tile));
        return tiles;
    }
}
