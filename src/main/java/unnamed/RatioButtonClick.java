/*
 * Click handler for one of five crop ratio buttons. Its index picks a row in three parallel
 * arrays: ratio numbers, the activity's mode constants and analytics names. It switches the crop
 * view between free and fixed aspect, dims the other buttons, has the activity refresh its ratio
 * button, and logs the choice.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ratio button of the crop screen's custom layout: 0 freeform, 1 1:1, 2 9:16, 3 16:9, 4 4:3.
 * It sets the screen's ratio mode, constrains the crop window, marks the chosen button and
 * re-judges the lock on Save.
 */
public final class RatioButtonClick implements Function1<Object, Unit> {
    public final VideoCropActivity activity;
    public final CropVideoBinding2 binding;
    public final int button;

    public RatioButtonClick(VideoCropActivity activity, CropVideoBinding2 binding, int button) {
        this.activity = activity;
        this.binding = binding;
        this.button = button;
    }

    @Override
    public Unit invoke(Object view) {
        // Row 0 is a placeholder that freeform never reads. These arrays must stay in the same
        // order as the buttons array below.
        int[][] ratios = {{0, 0}, {1, 1}, {9, 16}, {16, 9}, {4, 3}};
        int[] modes = {activity.RATIO_FREEFORM, activity.RATIO_1_1, activity.RATIO_9_16, activity.RATIO_16_9, activity.RATIO_4_3};
        String[] names = {"custom", "1:1", "9:16", "16:9", "4:3"};
        // A button index outside 0..4 throws ArrayIndexOutOfBoundsException here, before any view
        // changes.
        activity.ratioMode = modes[button];
        if (button == 0) {
            binding.cropVideoView.setFixedAspectRatio(false);
        } else {
            // Width comes first, then height: 9:16 passes 9 and 16.
            binding.cropVideoView.setAspectRatio(ratios[button][0], ratios[button][1]);
            binding.cropVideoView.setFixedAspectRatio(true);
        }
        View[] buttons = {binding.customSize, binding.btn1x1, binding.btn9x16, binding.btn16x9, binding.btn4x3};
        for (int i = 0; i < buttons.length; i++) {
            // The chosen button is fully opaque; every other button is at half opacity.
            buttons[i].setAlpha(i == button ? 1.0f : 0.5f);
        }
        activity.updateRatioButton();
        Bundle bundle = new Bundle();
        bundle.putString("Ratio", names[button]);
        BaseActivity.logBundleEvent(bundle, "CropScr_Ratio_Clicked");
        return Unit.INSTANCE;
    }
}
