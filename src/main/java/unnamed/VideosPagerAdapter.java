/*
 * Gives ViewPager2 the three fragments passed to the constructor; the order is fixed when the
 * adapter is built, and position indexes the array directly.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** My Videos' three tabs: all, video, audio. */
public final class VideosPagerAdapter extends FragmentStateAdapter {
    private final Fragment[] tabs;

    public VideosPagerAdapter(FragmentActivity activity, TabFragment all, TabFragment videos, TabFragment audios) {
        super(activity);
        this.tabs = new Fragment[]{all, videos, audios};
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the same instance every time rather than a new fragment; a position outside 0 to
        // 2 throws.
        return tabs[position];
    }

    @Override
    public int getItemCount() {
        return tabs.length;
    }
}
