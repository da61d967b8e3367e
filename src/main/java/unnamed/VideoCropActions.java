/*
 * Packs the crop screen's click and result handlers into one Function1 type: each instance holds
 * an action code and the VideoCropActivity, and invoke casts its argument to what that code
 * expects. The Save handler logs the chosen ratio and input/output orientation, then opens the
 * paywall when the block icon is visible, otherwise tries an interstitial or full-screen ad before
 * calling launchRender. The ad path passes a new action-0 instance as its callback, so the render
 * can also start through this class. The default code fills a render Intent with the crop
 * rectangle, video metadata and the interstitial flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.video_crop.crop_view.window.CropView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of {@link VideoCropActivity}; {@code action} selects which one runs.
 */
public final class VideoCropActions implements Function1<Object, Unit> {
    /**
     * Selects the invoke branch; codes outside 0 to 3 all take the Intent-filling default, so the
     * argument's type must match the code or the cast fails.
     */
    public final int action;
    public final VideoCropActivity activity;

    public VideoCropActions(VideoCropActivity videoCropActivity, int i) {
        this.action = i;
        this.activity = videoCropActivity;
    }

    /**
     * Runs the callback picked by action: 0 starts the render, 1 opens the speed popup, 2 handles
     * Save, 3 goes back, and any other value fills the render Intent. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        VideoCropActivity videoCropActivity = this.activity;
        switch (action) {
            case 0:
                ((Boolean) obj).getClass();
                videoCropActivity.launchRender();
                return unit;
            case 1: {
                View view = (View) obj;
                int mode = VideoCropActivity.STABILITY;
                Bundle bundle = BundleFactory.fromView(view);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    // The throw null after throwUninitialized ends this branch even if that call
                    // returned, so logEvent never runs on a null instance.
                    ErrorThrower.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("CropScrRM_PlaybackSpeed_Clicked", bundle);
                View icSpeedV2 = ((CropVideoBinding2) videoCropActivity.getBinding()).icSpeedV2;
                icSpeedV2.getClass();
                View inflate = videoCropActivity.getLayoutInflater().inflate(R.layout.layout_popup_speed, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvSpeed);
                // Both sizes are -2, WRAP_CONTENT, and the window is focusable; the ColorDrawable
                // of 0 gives it a fully transparent background.
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setElevation(10.0f);
                float speedVideo = videoCropActivity.getPlayerHolder().player.getPlaybackParameters().speed;
                // The adapter's own list, so an index here is its row. The order matters: index 3
                // (1.0f) is the fallback used below. Changing the list means changing that index too.
                List options = SpeedAdapter.SPEEDS;
                Iterator optionIterator = options.iterator();
                int selectedIndex = 0;
                // Linear search for the row matching the player's speed: selectedIndex counts the
                // entries passed, and a match needs a difference below 0.01 since the speeds are
                // floats, so 1.004f still selects the 1.0f entry. An exhausted list leaves -1.
                while (true) {
                    if (!optionIterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    } else if (Math.abs(((Number) optionIterator.next()).floatValue() - speedVideo) < 0.01f) {
                        break;
                    } else {
                        selectedIndex++;
                    }
                }
                // Falls back to the 1.0x entry when the current speed is not in the list.
                if (selectedIndex < 0) {
                    selectedIndex = 3;
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(videoCropActivity);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The adapter gets the raw speed rather than selectedIndex; the index is used only
                // for the scroll.
                recyclerView.setAdapter(new SpeedAdapter(speedVideo, new UiEventHandler(videoCropActivity, 15, popupWindow)));
                // Posted instead of run now, so the scroll runs from the message queue after this
                // method has shown the popup below.
                recyclerView.post(new ScrollToSelection(selectedIndex, linearLayoutManager, options, recyclerView, 2));
                // Measuring with 0 specs (UNSPECIFIED) gives the content's natural height, needed
                // before the popup is on screen.
                inflate.measure(0, 0);
                int measuredHeight = inflate.getMeasuredHeight();
                // A negative y offset lifts the drop-down above the anchor: with a 48 px icon and
                // a 300 px popup the offset is -364, so the popup's bottom sits 16 px above the
                // icon's top.
                popupWindow.showAsDropDown(icSpeedV2, 0, -icSpeedV2.getHeight() - measuredHeight - 16);
                return unit;
            }
            case 2: {
                View view = (View) obj;
                int mode = VideoCropActivity.STABILITY;
                Bundle bundle = BundleFactory.fromView(view);
                int cropMode = videoCropActivity.getCropMode();
                int ratio4x3 = videoCropActivity.RATIO_4_3;
                int ratio16x9 = videoCropActivity.RATIO_16_9;
                int ratio9x16 = videoCropActivity.RATIO_9_16;
                int ratio1x1 = videoCropActivity.RATIO_1_1;
                // Crop modes 2 and 3 name the selected CropEvent via getRatioName; other modes map
                // ratioMode to a fixed label and fall back to getCustomRatioName for a custom
                // ratio.
                bundle.putString("Ratio", (cropMode == 2 || videoCropActivity.getCropMode() == 3) ? videoCropActivity.getRatioName(videoCropActivity.selectedRatio, true) : videoCropActivity.ratioMode == ratio1x1 ? "1:1" : videoCropActivity.ratioMode == ratio9x16 ? "9:16" : videoCropActivity.ratioMode == ratio16x9 ? "16:9" : videoCropActivity.ratioMode == ratio4x3 ? "4:3" : videoCropActivity.getCustomRatioName());
                StringBuilder sb = new StringBuilder("ui_");
                sb.append(videoCropActivity.getCropMode());
                // e.g. crop mode 2 gives "ui_2".
                bundle.putString("UI_type", sb.toString());
                int rotation = videoCropActivity.videoRotation;
                // A 90 or 270 degree rotation swaps the stored sizes: a 1920x1080 video with
                // rotation 90 is treated as 1080 wide and 1920 tall.
                int inputWidth = (rotation == 90 || rotation == 270) ? videoCropActivity.videoHeight : videoCropActivity.videoWidth;
                int inputHeight = (rotation == 90 || rotation == 270) ? videoCropActivity.videoWidth : videoCropActivity.videoHeight;
                Rect cropRect = ((CropVideoBinding2) videoCropActivity.getBinding()).cropVideoView.getCropRect();
                int right = cropRect.right;
                // A crop rect whose right or bottom is not positive falls back to the full input
                // width or height for the orientation checks below.
                if (right <= 0) {
                    right = inputWidth;
                }
                int bottom = cropRect.bottom;
                if (bottom <= 0) {
                    bottom = inputHeight;
                }
                String orientation = VideoCropActivity.getOrientation(inputWidth, inputHeight, 0);
                String orientation2;
                // Outside modes 2 and 3, preset ratios give fixed output labels (1:1 one label,
                // 16:9 and 4:3 another, 9:16 a third); in modes 2 and 3 a fixed CropEvent uses its
                // own ratio sizes. A custom ratio or unfixed CropEvent uses the crop edges with
                // flag 2 when the crop view is landscape, and otherwise repeats the input
                // orientation.
                if (videoCropActivity.getCropMode() != 2 && videoCropActivity.getCropMode() != 3) {
                    int selectedRatioId = videoCropActivity.ratioMode;
                    if (selectedRatioId == ratio1x1) {
                        orientation2 = "vuong";
                    } else if (selectedRatioId == ratio16x9 || selectedRatioId == ratio4x3) {
                        orientation2 = "ngang";
                    } else if (selectedRatioId == ratio9x16) {
                        orientation2 = "doc";
                    } else {
                        CropView cropView = ((CropVideoBinding2) videoCropActivity.getBinding()).cropVideoView.cropView;
                        orientation2 = (cropView != null && cropView.isLandScape) ? VideoCropActivity.getOrientation(right, bottom, 2) : orientation;
                    }
                } else {
                    CropEvent selectedRatio = videoCropActivity.selectedRatio;
                    if (selectedRatio != null && selectedRatio.isFixed) {
                        orientation2 = VideoCropActivity.getOrientation(selectedRatio.ratioWidth, selectedRatio.ratioHeight, 0);
                    } else {
                        CropView cropView = ((CropVideoBinding2) videoCropActivity.getBinding()).cropVideoView.cropView;
                        orientation2 = (cropView != null && cropView.isLandScape) ? VideoCropActivity.getOrientation(right, bottom, 2) : orientation;
                    }
                }
                // Input orientation first, then output, joined by an underscore.
                String ratioParam = orientation + "_" + orientation2;
                Log.d("cropdebug", "getRatioInputOutputParam: " + ratioParam);
                bundle.putString("ratio_input_output", ratioParam);
                BaseActivity.logBundleEvent(bundle, "CropScr_Save_Clicked");
                // Visibility 0 is View.VISIBLE: a shown block icon sends the user to the paywall
                // through renderLauncher instead of rendering, with the interstitial extra read
                // from prefs (false when unset).
                if (((CropVideoBinding2) videoCropActivity.getBinding()).imgBlockNext.getVisibility() == 0) {
                    Intent intent = new Intent(videoCropActivity, PaywallActivity.class);
                    intent.putExtra("EXTRA_IAP_SCREEN", "Block_Ratio_Crop");
                    intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_BLOCK_RATIO_CROP");
                    intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", PrefsUtil.getPrefs(videoCropActivity).getBoolean("enable_inter_back_pw_block_crop", false));
                    videoCropActivity.renderLauncher.launch(intent);
                } else {
                    // Each unblocked Save adds one to the application's resumedActivityCount; when
                    // the new count is listed in OfferConfigCache.skippedAdCounts the interstitial
                    // flag is cleared, and nothing here sets it back, so later taps on this
                    // activity skip the ad too.
                    if (videoCropActivity.getApplicationContext() instanceof CropVideoApplication) {
                        Context applicationContext = videoCropActivity.getApplicationContext();
                        applicationContext.getClass();
                        CropVideoApplication cropVideoApplication = (CropVideoApplication) applicationContext;
                        cropVideoApplication.resumedActivityCount++;
                        if (OfferConfigCache.skippedAdCounts.contains(cropVideoApplication.resumedActivityCount)) {
                            videoCropActivity.showInterstitialAfterRender = false;
                        }
                    }
                    // Only non-purchasers with the flag still set reach the ad path; the loading
                    // overlay is shown first and no branch here hides it.
                    if (!PrefsUtil.getBoolean(videoCropActivity, "PREFS_PURCHASED") && videoCropActivity.showInterstitialAfterRender) {
                        ((CropVideoBinding2) videoCropActivity.getBinding()).layoutLoading.setVisibility(View.VISIBLE);
                        // The interstitial is tried first, and only while the activity is not
                        // paused; its callback is a new action-0 instance, which starts the
                        // render.
                        if (videoCropActivity.getInterstitialAd().isLoaded() && !videoCropActivity.paused) {
                            videoCropActivity.getInterstitialAd().maybeShowAd(videoCropActivity, new VideoCropActions(videoCropActivity, 0));
                        } else {
                            FullScreenAdController pendingTask2 = videoCropActivity.pendingTask2;
                            if (pendingTask2 != null && pendingTask2.isReady() && !videoCropActivity.paused) {
                                AdChecker adPolicy = videoCropActivity.getAdChecker();
                                AdKey viewModel = videoCropActivity.getViewModel();
                                adPolicy.getClass();
                                if (AdChecker.canShow(viewModel)) {
                                    FullScreenAdController currentTask = videoCropActivity.pendingTask2;
                                    // Only an explicit false from showAd starts the render here;
                                    // true returns without rendering in this method.
                                    if (ErrorThrower.areEqual(currentTask != null ? Boolean.valueOf(currentTask.showAd(videoCropActivity)) : null, Boolean.FALSE)) {
                                        videoCropActivity.launchRender();
                                    }
                                    return unit;
                                }
                            }
                            // Any remaining case (no ready full-screen ad, paused activity, or
                            // canShow false) renders at once.
                            videoCropActivity.launchRender();
                        }
                    } else {
                        // Purchased users, or those whose flag was cleared, render directly.
                        videoCropActivity.launchRender();
                    }
                }
                return unit;
            }
            case 3: {
                View view = (View) obj;
                int mode = VideoCropActivity.STABILITY;
                // Null check only; the clicked view is not otherwise used.
                view.getClass();
                videoCropActivity.onBackPressed();
                return unit;
            }
            default: {
                Intent renderIntent = (Intent) obj;
                int mode = VideoCropActivity.STABILITY;
                renderIntent.getClass();
                renderIntent.putExtra("EXTRA_FROM_SCREEN", "CropVideo");
                renderIntent.putExtra("EXTRA_VALUE_EDIT", 7);
                renderIntent.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
                String videoPath = videoCropActivity.videoPath;
                // videoPath must have been set before the render Intent is built; otherwise
                // throwUninitialized is called and the throw null ends the branch.
                if (videoPath == null) {
                    ErrorThrower.throwUninitialized("videoPath");
                    throw null;
                }
                renderIntent.putExtra("EXTRA_VIDEO_PATH", videoPath);
                Intent intentForWidth = videoCropActivity.getIntent();
                // Width, height and duration come from the Intent that started the activity, with
                // 720, 1080 and 0 when an extra is missing.
                renderIntent.putExtra("EXTRA_VIDEO_WIDTH", intentForWidth != null ? Integer.valueOf(intentForWidth.getIntExtra("EXTRA_VIDEO_WIDTH", 720)) : null);
                Intent intentForHeight = videoCropActivity.getIntent();
                renderIntent.putExtra("EXTRA_VIDEO_HEIGHT", intentForHeight != null ? Integer.valueOf(intentForHeight.getIntExtra("EXTRA_VIDEO_HEIGHT", 1080)) : null);
                Intent intentForDuration = videoCropActivity.getIntent();
                renderIntent.putExtra("EXTRA_VIDEO_DURATION", intentForDuration != null ? Integer.valueOf(intentForDuration.getIntExtra("EXTRA_VIDEO_DURATION", 0)) : null);
                // Stored inverted: the extra is true only when no interstitial was planned after
                // rendering.
                renderIntent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !videoCropActivity.showInterstitialAfterRender);
                Rect renderCropRect = ((CropVideoBinding2) videoCropActivity.getBinding()).cropVideoView.getCropRect();
                renderCropRect.getClass();
                int rotation = videoCropActivity.videoRotation;
                int right = renderCropRect.right;
                int bottom = renderCropRect.bottom;
                int left = renderCropRect.left;
                StringBuilder builder = new StringBuilder("moveToRender: rect = rotation = ").append(rotation).append("; top ").append(renderCropRect.top).append(" ; right = ");
                builder.append(right).append(" ; bot = ").append(bottom).append("; left = ");
                builder.append(left);
                Log.d("cropdebug", builder.toString());
                // Unlike the Save branch, the edges are passed as getCropRect returned them, with
                // no fallback for non-positive values.
                renderIntent.putExtra("EXTRA_VIDEO_RECT_RIGHT", renderCropRect.right);
                renderIntent.putExtra("EXTRA_VIDEO_RECT_BOTTOM", renderCropRect.bottom);
                renderIntent.putExtra("EXTRA_VIDEO_RECT_TOP", renderCropRect.top);
                renderIntent.putExtra("EXTRA_VIDEO_RECT_LEFT", renderCropRect.left);
                renderIntent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", videoCropActivity.maxBitrate);
                renderIntent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", videoCropActivity.frameRate);
                renderIntent.putExtra("EXTRA_VIDEO_ROTATION", videoCropActivity.videoRotation);
                return unit;
            }
        }
    }
}
