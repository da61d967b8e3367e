/*
 * Relays full-screen ad events to one of thirteen activity types, chosen by the index passed at
 * construction: 0 through 11 each pick a specific activity, and any other value falls to the
 * voice-changer activity. When an ad shows, the shared application object's isForeground flag is
 * set to true, and onComplete sets it back to false, with extra steps for the main screen and the
 * two video viewer screens. On a load failure the activity's adLoadFailed flag is set. For most
 * screens, a replacement FullScreenAdController is then built and loaded when the cross-ads
 * preference is on. The index and the activity's real class must agree, because every branch casts
 * the activity.
 */
package unnamed;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.libads.base.FullScreenAdListener;

/**
 * Each instance is bound to one activity for its whole life. Both fields are final, so the branch
 * taken in every callback is fixed at construction.
 */
public final class AdListenerForActivity implements FullScreenAdListener {
    /**
     * Selects the branch in every callback: 0 CompressVideoActivity, 1 CompressVideoV2Activity, 2
     * ConvertToMp3Activity, 3 EnhanceVideoActivity, 4 ListVideoActivity, 5 ListVideoV2Activity, 6
     * MainActivity, 7 RenderActivity, 8 TrimVideoActivity, 9 VideoCropActivity, 10
     * ViewVideoActivity, 11 ViewVideoV2Activity, and anything else VoiceChangeActivity.
     */
    public final int index;
    public final BaseBindingActivity activity;

    /**
     * Nothing is checked here. A mismatch between index and activity class surfaces only later, as
     * a ClassCastException inside a callback, for example index 6 paired with a TrimVideoActivity.
     */
    public AdListenerForActivity(BaseBindingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }


    /**
     * Marks the application as in the foreground, and onComplete clears the same flag. Every
     * branch does identical work and differs only in the activity cast used to reach
     * getApplication.
     */
    @Override
    public final void onAdShowedFullScreen() {

        int i = this.index;
        BaseBindingActivity baseActivity = activity;
        

        // Index 12 and any negative index both land in default and treat the activity as a
        // VoiceChangeActivity.
        switch (i) {

            case 0:
                Application application = ((CompressVideoActivity) baseActivity).getApplication();
                // getClass() acts as a null check, so a null application throws
                // NullPointerException here. The following cast then requires the app's
                // Application object to be a CropVideoApplication, or it throws
                // ClassCastException.
                application.getClass();
                ((CropVideoApplication) application).isForeground = true;
                return;

            case 1:
                Application application2 = ((CompressVideoV2Activity) baseActivity).getApplication();
                application2.getClass();
                ((CropVideoApplication) application2).isForeground = true;
                return;

            case 2:
                Application application3 = ((ConvertToMp3Activity) baseActivity).getApplication();
                application3.getClass();
                ((CropVideoApplication) application3).isForeground = true;
                return;

            case 3:
                Application application4 = ((EnhanceVideoActivity) baseActivity).getApplication();
                application4.getClass();
                ((CropVideoApplication) application4).isForeground = true;
                return;

            case 4:
                Application application5 = ((ListVideoActivity) baseActivity).getApplication();
                application5.getClass();
                ((CropVideoApplication) application5).isForeground = true;
                return;

            case 5:
                Application application6 = ((ListVideoV2Activity) baseActivity).getApplication();
                application6.getClass();
                ((CropVideoApplication) application6).isForeground = true;
                return;

            case 6:
                Application application7 = ((MainActivity) baseActivity).getApplication();
                application7.getClass();
                ((CropVideoApplication) application7).isForeground = true;
                return;

            case 7:
                Application application8 = ((RenderActivity) baseActivity).getApplication();
                application8.getClass();
                ((CropVideoApplication) application8).isForeground = true;
                return;

            case 8:
                Application application9 = ((TrimVideoActivity) baseActivity).getApplication();
                application9.getClass();
                ((CropVideoApplication) application9).isForeground = true;
                return;

            case 9:
                Application application10 = ((VideoCropActivity) baseActivity).getApplication();
                application10.getClass();
                ((CropVideoApplication) application10).isForeground = true;
                return;

            case 10:
                Application application11 = ((ViewVideoActivity) baseActivity).getApplication();
                application11.getClass();
                ((CropVideoApplication) application11).isForeground = true;
                return;

            case 11:
                Application application12 = ((ViewVideoV2Activity) baseActivity).getApplication();
                application12.getClass();
                ((CropVideoApplication) application12).isForeground = true;
                return;

            default:
                Application application15 = ((VoiceChangeActivity) baseActivity).getApplication();
                application15.getClass();
                ((CropVideoApplication) application15).isForeground = true;
                return;
        }

    }

    /**
     * Records the failure on the activity. Then, for every screen except the two list screens
     * (indexes 4 and 5), it builds and starts a fresh FullScreenAdController when the
     * is_enable_cross_ads preference is true (false when absent). Each screen supplies its own ad
     * id string, its view model and a screen-specific callback object, and the new controller
     * replaces whatever that screen's field held before.
     */
    @Override
    public final void onAdFailedToLoad(String str) {
        int i = this.index;
        BaseBindingActivity baseBindingActivity = this.activity;
        // Throws NullPointerException for a null message. Apart from this check the text is not
        // read, and the RenderActivity branch reuses the variable to hold its ad id.
        str.getClass();
        switch (i) {

            // Ad ids by branch: 0 and 1 use "324"; 2, 3 and 8 use "319"; 6 uses "318"; 9 uses
            // "311"; 10 and 11 use "301"; the default uses "321"; 7 chooses by edit mode.
            case 0:
                ((CompressVideoActivity) baseBindingActivity).adLoadFailed = true;
                int defaultValue = CompressVideoActivity.DEFAULT_INT;
                // The new controller is assigned to the activity's field before loadAd is called
                // on it, so the activity holds the instance that is loading.
                if (((CompressVideoActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((CompressVideoActivity) baseBindingActivity).adLoader = new FullScreenAdController(((CompressVideoActivity) baseBindingActivity), "324", ((CompressVideoActivity) baseBindingActivity).getViewModel(), new WindowHolder(6, ((CompressVideoActivity) baseBindingActivity)));
                    ((CompressVideoActivity) baseBindingActivity).adLoader.loadAd();
                    return;
                }
                return;

            case 1:
                ((CompressVideoV2Activity) baseBindingActivity).adLoadFailed = true;
                int defaultValue2 = CompressVideoV2Activity.DEFAULT_INT;
                if (((CompressVideoV2Activity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((CompressVideoV2Activity) baseBindingActivity).adLoader = new FullScreenAdController(((CompressVideoV2Activity) baseBindingActivity), "324", ((CompressVideoV2Activity) baseBindingActivity).getViewModel(), new ActivityActionB(6, ((CompressVideoV2Activity) baseBindingActivity)));
                    ((CompressVideoV2Activity) baseBindingActivity).adLoader.loadAd();
                    return;
                }
                return;

            case 2:
                ((ConvertToMp3Activity) baseBindingActivity).adLoadFailed = true;
                if (((ConvertToMp3Activity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((ConvertToMp3Activity) baseBindingActivity).disposable = new FullScreenAdController(((ConvertToMp3Activity) baseBindingActivity), "319", ((ConvertToMp3Activity) baseBindingActivity).getViewModel(), new MultiRoleHolder(7, ((ConvertToMp3Activity) baseBindingActivity)));
                    ((ConvertToMp3Activity) baseBindingActivity).disposable.loadAd();
                    return;
                }
                return;

            case 3:
                ((EnhanceVideoActivity) baseBindingActivity).adLoadFailed = true;
                if (((EnhanceVideoActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((EnhanceVideoActivity) baseBindingActivity).fullScreenAd = new FullScreenAdController(((EnhanceVideoActivity) baseBindingActivity), "319", ((EnhanceVideoActivity) baseBindingActivity).getViewModel(), new ActivityActionD(8, ((EnhanceVideoActivity) baseBindingActivity)));
                    ((EnhanceVideoActivity) baseBindingActivity).fullScreenAd.loadAd();
                    return;
                }
                return;

            // The list screens only record the failure and never request a replacement ad.
            case 4:
                ((ListVideoActivity) baseBindingActivity).adLoadFailed = true;
                return;

            case 5:
                ((ListVideoV2Activity) baseBindingActivity).adLoadFailed = true;
                return;

            case 6:
                ((MainActivity) baseBindingActivity).adLoadFailed = true;
                if (((MainActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((MainActivity) baseBindingActivity).pendingAd = new FullScreenAdController(((MainActivity) baseBindingActivity), "318", ((MainActivity) baseBindingActivity).getViewModel(), new ActivityActionB(14, ((MainActivity) baseBindingActivity)));
                    ((MainActivity) baseBindingActivity).pendingAd.loadAd();
                    return;
                }
                return;

            case 7:
                ((RenderActivity) baseBindingActivity).adLoadFailed = true;
                // RenderActivity reads the preference through PrefsUtil, with the activity as
                // context, instead of through its view model, and picks its ad id from its edit
                // mode.
                if (PrefsUtil.getBoolean(((RenderActivity) baseBindingActivity), "is_enable_cross_ads")) {
                    int editMode = ((RenderActivity) baseBindingActivity).editMode;
                    // Maps editMode to an ad id: 1 gives "321", 2 gives "324", 3, 4 and 9 give
                    // "319", 7 gives "311", and every other mode falls to the default "324". For
                    // example, editMode 4 loads "319" and editMode 5 loads "324".
                    switch (editMode) {

                        default:
                            str = "324";
                            break;

                        case 9:
                            str = "319";
                            break;
                        case 2:
                            str = "324";
                            break;
                        case 1:
                            str = "321";
                            break;

                        case 3:
                            str = "319";
                            break;
                        case 4:
                            str = "319";
                            break;
                        case 7:
                            str = "311";
                            break;
                    }
                    ((RenderActivity) baseBindingActivity).renderTask = new FullScreenAdController(((RenderActivity) baseBindingActivity), str, ((RenderActivity) baseBindingActivity).getViewModel(), new ActivityActionB(19, ((RenderActivity) baseBindingActivity)));
                    ((RenderActivity) baseBindingActivity).renderTask.loadAd();
                    return;
                }
                return;

            case 8:
                ((TrimVideoActivity) baseBindingActivity).adLoadFailed = true;
                if (((TrimVideoActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((TrimVideoActivity) baseBindingActivity).cleanupHandle = new FullScreenAdController(((TrimVideoActivity) baseBindingActivity), "319", ((TrimVideoActivity) baseBindingActivity).getViewModel(), new ActivityActionB(21, ((TrimVideoActivity) baseBindingActivity)));
                    ((TrimVideoActivity) baseBindingActivity).cleanupHandle.loadAd();
                    return;
                }
                return;

            case 9:
                ((VideoCropActivity) baseBindingActivity).adLoadFailed = true;
                if (((VideoCropActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((VideoCropActivity) baseBindingActivity).pendingTask2 = new FullScreenAdController(((VideoCropActivity) baseBindingActivity), "311", ((VideoCropActivity) baseBindingActivity).getViewModel(), new MultiRoleHolder(20, ((VideoCropActivity) baseBindingActivity)));
                    ((VideoCropActivity) baseBindingActivity).pendingTask2.loadAd();
                    return;
                }
                return;

            case 10:
                ((ViewVideoActivity) baseBindingActivity).adLoadFailed = true;
                // Both video viewer screens use ad id "301" but pass different callback holder
                // types.
                if (((ViewVideoActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((ViewVideoActivity) baseBindingActivity).pendingJob = new FullScreenAdController(((ViewVideoActivity) baseBindingActivity), "301", ((ViewVideoActivity) baseBindingActivity).getViewModel(), new ActivityActionD(20, ((ViewVideoActivity) baseBindingActivity)));
                    ((ViewVideoActivity) baseBindingActivity).pendingJob.loadAd();
                    return;
                }
                return;

            case 11:
                ((ViewVideoV2Activity) baseBindingActivity).adLoadFailed = true;
                if (((ViewVideoV2Activity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
                    ((ViewVideoV2Activity) baseBindingActivity).pendingJob = new FullScreenAdController(((ViewVideoV2Activity) baseBindingActivity), "301", ((ViewVideoV2Activity) baseBindingActivity).getViewModel(), new MultiRoleHolder(21, ((ViewVideoV2Activity) baseBindingActivity)));
                    ((ViewVideoV2Activity) baseBindingActivity).pendingJob.loadAd();
                    return;
                }
                return;

            // Any index outside 0 to 11 lands here and retries with ad id "321" on the
            // VoiceChangeActivity path.
            default:
                ((VoiceChangeActivity) baseBindingActivity).adLoadFailed = true;
        if (((VoiceChangeActivity) baseBindingActivity).getViewModel().getPreferences().getBoolean("is_enable_cross_ads", false)) {
            ((VoiceChangeActivity) baseBindingActivity).disposable = new FullScreenAdController(((VoiceChangeActivity) baseBindingActivity), "321", ((VoiceChangeActivity) baseBindingActivity).getViewModel(), new AdRequestHolder(16, ((VoiceChangeActivity) baseBindingActivity)));
            ((VoiceChangeActivity) baseBindingActivity).disposable.loadAd();
            return;
        }
        return;
    }
}

    /**
     * Clears the foreground flag set by onAdShowedFullScreen, then runs follow-up work for three
     * screens. MainActivity starts another interstitial load, and the two video viewer screens
     * close themselves when their pending flag was set.
     */
    @Override
    public final void onComplete(boolean z) {
        int i = this.index;
        BaseBindingActivity baseActivity = this.activity;

        switch (i) {


            case 0:
                Application application = ((CompressVideoActivity) baseActivity).getApplication();
                application.getClass();
                ((CropVideoApplication) application).isForeground = false;
                return;

            case 1:
                Application application2 = ((CompressVideoV2Activity) baseActivity).getApplication();
                application2.getClass();
                ((CropVideoApplication) application2).isForeground = false;
                return;

            case 2:
                Application application3 = ((ConvertToMp3Activity) baseActivity).getApplication();
                application3.getClass();
                ((CropVideoApplication) application3).isForeground = false;
                return;

            case 3:
                Application application4 = ((EnhanceVideoActivity) baseActivity).getApplication();
                application4.getClass();
                ((CropVideoApplication) application4).isForeground = false;
                return;

            case 4:
                Application application5 = ((ListVideoActivity) baseActivity).getApplication();
                application5.getClass();
                ((CropVideoApplication) application5).isForeground = false;
                return;

            case 5:
                Application application6 = ((ListVideoV2Activity) baseActivity).getApplication();
                application6.getClass();
                ((CropVideoApplication) application6).isForeground = false;
                return;

            case 6:
                Application application7 = ((MainActivity) baseActivity).getApplication();
                application7.getClass();
                ((CropVideoApplication) application7).isForeground = false;
                // Only the main screen requests a new ad load after completion, and it does so
                // after the flag is reset.
                AdHelper.loadInterstitial((MainActivity) baseActivity);
                return;

            case 7:

        Application servicesProvider = ((RenderActivity) baseActivity).getApplication();
        servicesProvider.getClass();
        ((CropVideoApplication) servicesProvider).isForeground = false;
        return;

            case 8:
                Application businessLogicContextProvider = ((TrimVideoActivity) baseActivity).getApplication();
                businessLogicContextProvider.getClass();
                ((CropVideoApplication) businessLogicContextProvider).isForeground = false;
                return;

            case 9:
                Application updateContextProvider = ((VideoCropActivity) baseActivity).getApplication();
                updateContextProvider.getClass();
                ((CropVideoApplication) updateContextProvider).isForeground = false;
                return;

            case 10:
                Application loggingProvider = ((ViewVideoActivity) baseActivity).getApplication();
                loggingProvider.getClass();
                ((CropVideoApplication) loggingProvider).isForeground = false;
                // wasPlaying works as a one-shot trigger. It is cleared before finish(), so a
                // later onComplete on the same activity does not run updateView and finish again.
                if (((ViewVideoActivity) baseActivity).wasPlaying) {
                    ((ViewVideoActivity) baseActivity).wasPlaying = false;
                    // The binding is cast to VideoPreviewBinding to reach loadingLayout, which is
                    // null-checked by getClass() before it is passed to Assertions.updateView.
                    LinearLayout v = ((VideoPreviewBinding) ((ViewVideoActivity) baseActivity).getBinding()).loadingLayout;
                    v.getClass();
                    Assertions.updateView(v);
                    ((ViewVideoActivity) baseActivity).finish();
                    return;
                }
                return;

            case 11:
                Application trimmableApplySnapshot = ((ViewVideoV2Activity) baseActivity).getApplication();
                trimmableApplySnapshot.getClass();
                ((CropVideoApplication) trimmableApplySnapshot).isForeground = false;
                // Same one-shot pattern as the ViewVideoActivity branch, keyed on hasShownAd and
                // applied to the ViewVideoV2Binding container instead of a loading layout.
                if (((ViewVideoV2Activity) baseActivity).hasShownAd) {
                    ((ViewVideoV2Activity) baseActivity).hasShownAd = false;
                    FrameLayout v2 = ((ViewVideoV2Binding) ((ViewVideoV2Activity) baseActivity).getBinding()).container;
                    v2.getClass();
                    Assertions.updateView(v2);
                    ((ViewVideoV2Activity) baseActivity).finish();
                    return;
                }
                return;

            // Any index outside 0 to 11 only resets the flag through the VoiceChangeActivity cast.
            default:
                Application application15 = ((VoiceChangeActivity) baseActivity).getApplication();
                application15.getClass();
                ((CropVideoApplication) application15).isForeground = false;
        }
    }
}
