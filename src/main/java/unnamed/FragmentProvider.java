/*
 * Builds My Videos' parts on first use: kind 3 gets the MediaViewModel, and any other kind gets a
 * new TabFragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;

/** My Videos' lazily made parts: kinds 0, 1, 2 the all / video / audio tabs, 3 the view model. */
public final class FragmentProvider implements Initializer {
    private final MyVideosActivity activity;
    private final int kind;

    public FragmentProvider(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            // Scoped to the activity, so the same MediaViewModel comes back across re-creation and
            // to anything else asking with this owner.
            return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                    .get(MediaViewModel.class);
        }
        TabFragment fragment = new TabFragment();
        // The kind doubles as the tab index, so kinds 0, 1 and 2 map directly to tabs.
        fragment.tabIndex = kind;
        return fragment;
    }
}
