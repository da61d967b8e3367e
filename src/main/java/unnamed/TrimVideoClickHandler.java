/*
 * Handles the trim screen's UI callbacks, with action choosing the behavior: finishing the screen,
 * saving with an optional full-screen ad, going back, replaying the trimmed range, opening the
 * time-edit dialog, or filling the intent for the next screen. Every branch reads or writes state
 * on the shared TrimVideoActivity, such as showInterAfterRender, trimStartMs, the worker thread
 * and the player. The save branch builds a second handler with action 0 and passes it to the
 * interstitial as its callback, which lets that path finish the screen. The branches that log to
 * Firebase analytics fail with an exception when it is not initialized.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class TrimVideoClickHandler implements Function1<Object, Unit> {
    /**
     * The screen that every branch reads or mutates; it is also handed to ad calls and to new
     * callbacks.
     */
    public final TrimVideoActivity activity;
    /**
     * Chosen at construction; values 0 to 5 select the cases below, and any other value fills an
     * Intent.
     */
    public final int action;

    public TrimVideoClickHandler(TrimVideoActivity trimVideoActivity, int i) {
        this.action = i;
        this.activity = trimVideoActivity;
    }

    /**
     * The argument type depends on action: Boolean for 0, View for 1 to 5, Intent otherwise; a
     * mismatched type throws ClassCastException.
     */
    @Override
    public final Unit invoke(Object obj) {
        TrimVideoActivity trimVideoActivity;
        switch (this.action) {
            // Ad-finished callback: the Boolean argument is unboxed but ignored, and the screen
            // finishes either way.
            case 0:
                ((Boolean) obj).booleanValue();
                trimVideoActivity = this.activity;
                TrimVideoHelper.finishWith(trimVideoActivity);
                return Unit.INSTANCE;
            case 1: {
                // The analytics bundle is built from the clicked view, and the event is logged
                // before any ad or finish logic runs.
                Bundle bundle = BundleFactory.fromView((View) obj);
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                // Uninitialized analytics aborts the click with an exception rather than skipping
                // the log.
                if (analytics == null) {
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent("TrimScr_Save_Clicked", bundle);
                trimVideoActivity = this.activity;
                // The counter lives on the application object, so it accumulates across screens
                // and is incremented on every save click, whether or not the user has purchased.
                if (trimVideoActivity.getApplicationContext() instanceof CropVideoApplication) {
                    Context applicationContext = trimVideoActivity.getApplicationContext();
                    int saveCount = ++((CropVideoApplication) applicationContext).resumedActivityCount;
                    // When the incremented value is in skippedAdCounts, this save shows no
                    // interstitial; the flag stays false on the activity and also flips
                    // EXTRA_IS_CAN_SHOW_INTER in the Intent branch.
                    if (OfferConfigCache.skippedAdCounts.contains(saveCount)) {
                        trimVideoActivity.showInterAfterRender = false;
                    }
                }
                // Purchased users, and saves with the interstitial disabled, skip every ad path
                // and finish at once.
                if (!PrefsUtil.getBoolean(trimVideoActivity, "PREFS_PURCHASED") && trimVideoActivity.showInterAfterRender) {
                    // The loading overlay is shown before either ad source is tried.
                    LinearLayout linearLayout = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).adLoadingLayout;
                    linearLayout.getClass();
                    Assertions.show(linearLayout);
                    // The first choice is the loaded interstitial, used only while the screen is
                    // not paused, with a handler of action 0 as its callback.
                    if (trimVideoActivity.getInterstitialAd().isLoaded() && !trimVideoActivity.paused) {
                        trimVideoActivity.getInterstitialAd().maybeShowAd(trimVideoActivity, new TrimVideoClickHandler(trimVideoActivity, 0));
                    } else {
                        // The fallback, the full-screen controller in cleanupHandle, must exist
                        // and be ready, the screen must not be paused, and AdChecker must allow
                        // the view model's key.
                        FullScreenAdController adController = trimVideoActivity.cleanupHandle;
                        if (adController != null && adController.isReady() && !trimVideoActivity.paused) {
                            AdChecker adChecker = trimVideoActivity.getAdChecker();
                            AdKey adKey = trimVideoActivity.getViewModel();
                            adChecker.getClass();
                            if (AdChecker.canShow(adKey)) {
                                FullScreenAdController controller = trimVideoActivity.cleanupHandle;
                                // The screen finishes only when showAd returns false; when it
                                // returns true, this handler does not finish the screen.
                                if (ErrorThrower.areEqual(controller != null ? Boolean.valueOf(controller.showAd(trimVideoActivity)) : null, Boolean.FALSE)) {
                                    TrimVideoHelper.finishWith(trimVideoActivity);
                                }
                            } else {
                                // AdChecker refused the ad, so the screen finishes directly.
                                TrimVideoHelper.finishWith(trimVideoActivity);
                            }
                        } else {
                            TrimVideoHelper.finishWith(trimVideoActivity);
                        }
                    }
                } else {
                    TrimVideoHelper.finishWith(trimVideoActivity);
                }
                return Unit.INSTANCE;
            }
            // Hands the click to the activity's normal back handling; the View is only checked for
            // null.
            case 2:
                ((View) obj).getClass();
                trimVideoActivity = this.activity;
                trimVideoActivity.onBackPressed();
                return Unit.INSTANCE;
            case 3:
                ((View) obj).getClass();
                trimVideoActivity = this.activity;
                // Does nothing while the player is already playing, so repeated taps do not
                // restart playback.
                if (!trimVideoActivity.getPlayer().isPlaying()) {
                    ExoPlayer player = trimVideoActivity.getPlayer();
                    // Playback restarts from the trim start, not from the current position.
                    long startMs = trimVideoActivity.trimStartMs;
                    ExoPlayer playerImpl = player;
                    playerImpl.seekTo(startMs);
                    trimVideoActivity.getPlayer().setPlayWhenReady(true);
                    trimVideoActivity.cancelled = true;
                    ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).playButton.setVisibility(View.INVISIBLE);
                    // Any previous worker is interrupted before the field is replaced, so the
                    // activity holds only the newest TrimVideoTask thread.
                    Thread thread = trimVideoActivity.worker;
                    if (thread != null) {
                        thread.interrupt();
                    }
                    Thread thread2 = new Thread(new TrimVideoTask(trimVideoActivity, 2));
                    trimVideoActivity.worker = thread2;
                    thread2.start();
                }
                return Unit.INSTANCE;
            case 4: {
                Bundle bundle = BundleFactory.fromView((View) obj);
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent("TrimScr_Play_Clicked", bundle);
                trimVideoActivity = this.activity;
                // Play click only logs the event and delegates to TrimVideoHelper.play.
                TrimVideoHelper.play(trimVideoActivity);
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle = BundleFactory.fromView((View) obj);
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent("TrimScr_TimeControl_Clicked", bundle);
                trimVideoActivity = this.activity;
                // All fragment work is skipped once state is saved or the activity is finishing or
                // destroyed, because the fragment manager rejects a show after its state is saved.
                if (!trimVideoActivity.getSupportFragmentManager().isStateSaved() && !trimVideoActivity.isFinishing() && !trimVideoActivity.isDestroyed()) {
                    // Three passes narrow the fragments: time dialogs, then those tagged
                    // EditingTrimTimeDialog and not being removed, then those actually on screen.
                    List fragments = trimVideoActivity.getSupportFragmentManager().getFragments();
                    ArrayList<Object> timeDialogs = new ArrayList<>();
                    for (Object fragment : (Iterable) fragments) {
                        if (fragment instanceof TrimTimeDialogFragment) {
                            timeDialogs.add(fragment);
                        }
                    }
                    // Dialogs with the editing tag that are not being removed.
                    ArrayList<Object> taggedDialogs = new ArrayList<>();
                    int timeDialogCount = timeDialogs.size();
                    int i = 0;
                    while (i < timeDialogCount) {
                        Object item = timeDialogs.get(i);
                        i++;
                        TrimTimeDialogFragment fragment = (TrimTimeDialogFragment) item;
                        if (ErrorThrower.areEqual(fragment.getTag(), "EditingTrimTimeDialog") && !fragment.isRemoving()) {
                            taggedDialogs.add(item);
                        }
                    }
                    // Tagged dialogs that are currently showing or visible.
                    ArrayList<Object> visibleDialogs = new ArrayList<>();
                    int taggedCount = taggedDialogs.size();
                    int i1 = 0;
                    while (i1 < taggedCount) {
                        Object item = taggedDialogs.get(i1);
                        i1++;
                        TrimTimeDialogFragment trimTimeDialogFragment = (TrimTimeDialogFragment) item;
                        Dialog dialog = trimTimeDialogFragment.getDialog();
                        // A dialog counts as visible if its Dialog is showing, or if the fragment
                        // is added, not hidden, and its view is attached to a window and VISIBLE.
                        if (dialog == null || !dialog.isShowing()) {
                            if (!trimTimeDialogFragment.isAdded() || trimTimeDialogFragment.isHidden()) {
                                continue;
                            }
                            View view = trimTimeDialogFragment.getView();
                            if (view == null || view.getWindowToken() == null || view.getVisibility() != View.VISIBLE) {
                                continue;
                            }
                        }
                        visibleDialogs.add(item);
                    }
                    int taggedCount2 = taggedDialogs.size();
                    int i2 = 0;
                    int i3 = 0;
                    while (i3 < taggedCount2) {
                        Object item = taggedDialogs.get(i3);
                        i3++;
                        int next = i2 + 1;
                        // Guards the running index against int overflow before it is used.
                        if (i2 < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        TrimTimeDialogFragment trimTimeDialogFragment2 = (TrimTimeDialogFragment) item;
                        // Every tagged dialog gets a fresh callback bound to this activity,
                        // including ones about to be dismissed.
                        TrimTimeCallback trimTimeCallback = new TrimTimeCallback(18, trimVideoActivity);
                        trimTimeDialogFragment2.controller = trimTimeCallback;
                        // With no visible dialog, every tagged one is dismissed; otherwise only
                        // index 0 of the tagged list is kept, e.g. tagged [A, B] with A visible
                        // keeps A and dismisses B.
                        boolean isExtra = !visibleDialogs.isEmpty() && i2 > 0;
                        boolean noneVisible = visibleDialogs.isEmpty();
                        if (isExtra || noneVisible) {
                            Dialog dialog = trimTimeDialogFragment2.getDialog();
                            if (dialog instanceof BottomSheetDialog) {
                                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                                boolean hideable = sheetDialog.getBehavior().isHideable();
                            }
                            // State loss is allowed here; saved state was already ruled out above.
                            trimTimeDialogFragment2.dismissAllowingStateLoss();
                        }
                        i2 = next;
                    }
                    // A new dialog opens only when none was visible, so repeated clicks do not
                    // stack dialogs.
                    if (visibleDialogs.isEmpty()) {
                        // trimStartMs is narrowed to int for the bundle; videoDuration becomes the
                        // end and extraDuration the maximum.
                        int startMs = (int) trimVideoActivity.trimStartMs;
                        int endMs = trimVideoActivity.videoDuration;
                        int maxMs = trimVideoActivity.extraDuration;
                        TrimTimeDialogFragment trimTimeDialogFragment3 = new TrimTimeDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("arg_start_ms", startMs);
                        arguments.putInt("arg_end_ms", endMs);
                        arguments.putInt("arg_max_ms", maxMs);
                        // A newly constructed fragment has no saved state, so this check passes
                        // before the arguments are set.
                        if (trimTimeDialogFragment3.isStateSaved()) {
                            throw new IllegalStateException("Fragment already added and state has been saved");
                        }
                        trimTimeDialogFragment3.setArguments(arguments);
                        trimTimeDialogFragment3.controller = new TrimTimeCallback(18, trimVideoActivity);
                        // Showing the dialog under the EditingTrimTimeDialog tag is what lets the
                        // next click find it in the passes above.
                        trimTimeDialogFragment3.show(trimVideoActivity.getSupportFragmentManager(), "EditingTrimTimeDialog");
                    }
                }
                return Unit.INSTANCE;
            }
            // Intent action: adds the screen name, edit code 3 and the current trim and video
            // settings to an outgoing intent; nothing is launched here.
            default:
                Intent intent = (Intent) obj;
                intent.getClass();
                intent.putExtra("EXTRA_FROM_SCREEN", "Trim");
                TrimVideoActivity trimVideoActivity3 = this.activity;
                trimVideoActivity3.getClass();
                intent.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
                intent.putExtra("EXTRA_VALUE_EDIT", 3);
                // The inverse of showInterAfterRender, so a save whose interstitial was suppressed
                // allows the next screen to show one.
                intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !trimVideoActivity3.showInterAfterRender);
                intent.putExtra("EXTRA_VIDEO_PATH", trimVideoActivity3.videoPath);
                intent.putExtra("EXTRA_VIDEO_WIDTH", trimVideoActivity3.videoWidth);
                intent.putExtra("EXTRA_VIDEO_HEIGHT", trimVideoActivity3.videoHeight);
                // The range is trimStartMs to videoDuration, the same values passed to the time
                // dialog.
                intent.putExtra("EXTRA_VIDEO_TRIM_START_TIME", trimVideoActivity3.trimStartMs);
                intent.putExtra("EXTRA_VIDEO_TRIM_END_TIME", trimVideoActivity3.videoDuration);
                intent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", trimVideoActivity3.maxFileSize);
                intent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", trimVideoActivity3.maxTrimSeconds);
                return Unit.INSTANCE;
        }
    }
}
