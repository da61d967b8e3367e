/*
 * One class serves both as an activity-result callback and as a tab-title strategy, and kind picks
 * which behaviour applies. For results, kind 1 drops anything that is not RESULT_OK. Every other
 * result clears the view model's selection and then reloads the videos. Tab titles map positions 0
 * and 1 to fixed strings and every later position to the audio title.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;

/**
 * My Videos' results and tab titles. kind 0: back from a screen it opened, the list reloads.
 * kind 1: the system delete confirmation; once accepted the list reloads. kind 2: tab titles.
 */
public final class MyVideosCallback implements ActivityResultCallback<Object>, TabLayoutMediator.TabConfigurationStrategy {
    private final MyVideosActivity activity;
    private final int kind;

    public MyVideosCallback(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast to ActivityResult happens only for kind 1, so kind 0 may receive a result of
        // any type. A declined delete returns here and leaves both the selection and the list as
        // they were.
        if (kind == 1 && ((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            return;
        }
        activity.getViewModel2().clearSelection();
        activity.getViewModel2().loadVideos();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any position past 1 falls through to tab_audio, so position 2 gives tab_audio, and so
        // would a fourth tab.
        tab.setText(position == 0 ? R.string.tab_all : position == 1 ? R.string.tab_video : R.string.tab_audio);
    }
}
