/*
 * Static helpers that reach into particular screens' bindings and fields. They load My Videos'
 * banner, draw render progress, place a dialog view over the render screen, start the result
 * screen and fade a view in. goToResult copies the render screen's edit mode, output path,
 * dimensions and origin into the intent. It adds size figures for edit mode 2, then finishes the
 * render screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.cropvideo.screen.render.RenderActivity;

/** View helpers shared by screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** My Videos' banner: hidden for users who have bought, otherwise (re)loaded into the banner row. */
    public static void reloadAds(MyVideosActivity activity) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the row's width at its
        // own height.
        AdHelper.loadBanner(activity, ((ActivityMyVideoBinding) activity.getBinding()).layoutBanner, activity.bannerAdLazy,
                new LinearLayout.LayoutParams(-1, -2), false);
    }

    /** Render progress on RenderActivity: the square bar around the thumbnail and the percentage. */
    public static void updateProgress(RenderActivity activity, int progress) {
        DialogPermissionBinding binding = (DialogPermissionBinding) activity.getBinding();
        binding.progressThumb.setProgress(progress);
        // The value is shown as given, so 42 becomes "42%"; nothing here clamps it to 0..100.
        binding.txtPercent.setText(progress + "%");
    }

    /** Shows a dialog's view over RenderActivity, in its containerDialog. */
    public static void showDialogView(RenderActivity activity, View view) {
        ViewGroup container = ((DialogPermissionBinding) activity.getBinding()).containerDialog;
        // A View can have only one parent, so addView would throw IllegalStateException if the
        // view were still attached elsewhere, for example when the same dialog view is shown
        // twice.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears any earlier dialog, so the container holds one view at a time.
        container.removeAllViews();
        container.addView(view);
        Assertions.show(container);
    }

    /**
     * Opens the result screen for the rendered file (RenderActivity.extraString) and closes the render
     * screen. The v2 result screen is used when the remote switch enable_view_video_v2_ui (the v2
     * player UI) is on. autoPlay starts playback at once.
     */
    public static void goToResult(RenderActivity activity, boolean autoPlay) {
        // Defaults to false, so PreviewActivity is used when the switch was never stored.
        boolean v2 = PrefsUtil.getBoolean(activity, "enable_view_video_v2_ui", false);
        Intent intent = new Intent(activity, v2 ? PreviewV2Activity.class : PreviewActivity.class);
        intent.putExtra("EXTRA_VALUE_EDIT", activity.editMode);
        intent.putExtra("EXTRA_VIDEO_OUTPUT", activity.extraString);
        // The output's own length (a trim's render screen gets no EXTRA_VIDEO_DURATION); else the source's.
        long outputDuration = activity.extraString != null ? VideoUtils.toMediaItem(activity, activity.extraString).duration : 0L;
        // A null output path or a non-positive output length falls back to videoDuration. For
        // example, a 12500 ms output is sent as 12500, and the long is cast to int to match the
        // extra's type.
        intent.putExtra("EXTRA_VIDEO_DURATION", (int) (outputDuration > 0 ? outputDuration : activity.videoDuration));
        intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
        intent.putExtra("EXTRA_FROM_SCREEN", activity.getIntent().getStringExtra("EXTRA_FROM_SCREEN"));
        intent.putExtra("EXTRA_AUTO_PLAY_VIDEO", autoPlay);
        // Size figures are added only for edit mode 2 when both the source and output paths are
        // known, since both files are measured.
        if (activity.editMode == 2 && activity.videoPath != null && activity.extraString != null) {
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", true);
            intent.putExtra("EXTRA_SHOW_SIZE", true);
            // Bytes are divided by 1024 before formatting; for example, a 5,242,880-byte file
            // passes 5120.
            intent.putExtra("EXTRA_SIZE_ORIGIN", FileHelper.formatSize((int) (new java.io.File(activity.videoPath).length() / 1024L)));
            intent.putExtra("EXTRA_SIZE_REDUCE", FileHelper.formatSize((int) (new java.io.File(activity.extraString).length() / 1024L)));
        }
        activity.startActivity(intent);
        // Finishing after startActivity takes the render screen off the back stack, so back from
        // the result does not return to it.
        activity.finish();
    }

    /** Shows a view by fading it in. */
    public static void showWithAlpha(View view) {
        // Alpha is reset to 0 before showing, so the fade always starts from transparent even if
        // the view was partly faded.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200L).start();
    }
}
