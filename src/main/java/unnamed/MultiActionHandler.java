/*
 * A single Function1 whose action code and target are fixed at construction. invoke casts the
 * target and the argument to the types that code expects, so a mismatched pair fails with
 * ClassCastException. It then runs one of eleven behaviours: rendering a collection element,
 * handling an onboarding result, two dialog buttons, collection-screen tabs, a plain click
 * callback, checking and applying typed trim times, handing a surface to a video view, reporting a
 * failed consume, converting billing purchases, and WorkManager startup. Most branches return
 * Unit; case 0 and the default return other values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import com.android.billingclient.api.Purchase;
import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.opengl.GLVideoView;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;
import com.obrinex.cropvideo.startup.WorkManagerInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionHandler implements Function1<Object, Object> {
    /**
     * Selects the switch branch. Any value outside 0 to 9 reaches the default branch, which treats
     * the target as a Context and the argument as a KoinApplication.
     */
    public final int action;
    public final Object target;

    /**
     * target's required type depends on action: for example an AbstractCollection for 0, an
     * OnboardActivity for 1, or an ArrayList that collects results for 9.
     */
    public MultiActionHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        boolean useV2 = false;
        Object target = this.target;
        switch (i) {
            case 0:
                // The check is by identity, so only the collection object itself prints as "(this
                // Collection)". Any other element, including an equal one, goes through
                // String.valueOf.
                return obj == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                OnboardActivity onboardActivity = (OnboardActivity) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A false result routes onward via routeOnCompleted. A true result only marks the
                // application as foreground and does not route.
                if (!booleanValue) {
                    onboardActivity.routeOnCompleted();
                    return unit;
                }
                Application application = onboardActivity.getApplication();
                ((CropVideoApplication) application).isForeground = true;
                return unit;
            case 2:
                StoragePermissionDialog permissionFragment = (StoragePermissionDialog) target;
                // The click is logged only once analytics has been set up. Otherwise
                // throwUninitialized is called, and the following throw null is reached only if
                // that call returns.
                Bundle bundleOf = BundleFactory.createBundle((View) obj);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("Permission_Media_CTA_Clicked", bundleOf);
                    // onConfirm is optional, and the dialog is dismissed whether or not it exists.
                    Initializer initializer = permissionFragment.onConfirm;
                    if (initializer != null) {
                        initializer.invoke();
                    }
                    permissionFragment.dismiss();
                    return unit;
                }
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            case 3:
                GoToSettingDialog storagePermissionFragment = (GoToSettingDialog) target;
                ((View) obj).getClass();
                if (storagePermissionFragment.onOpenSettings != null) {
                    int initialState = MainActivity.INITIAL_STATE;
                }
                // Opens the app-details settings screen for this package. Any exception falls back
                // to the general settings screen and is recorded with Crashlytics. With no
                // context, neither screen is started, yet the dialog is still dismissed.
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = storagePermissionFragment.getContext();
                    intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                    Context context2 = storagePermissionFragment.getContext();
                    if (context2 != null) {
                        context2.startActivity(intent);
                    }
                } catch (Exception e) {
                    Context context3 = storagePermissionFragment.getContext();
                    if (context3 != null) {
                        context3.startActivity(new Intent("android.settings.SETTINGS"));
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                storagePermissionFragment.dismiss();
                return unit;
            case 4:
                TabFragment collectionFragment = (TabFragment) target;
                ((View) obj).getClass();
                androidx.fragment.app.FragmentActivity hostActivity = collectionFragment.getActivity();
                // Only a MyVideosActivity host reacts. Tabs 0 and 1 log their event and finish the
                // activity. Tab 2 also opens the V1 or V2 video list, chosen by the
                // "enable_list_video_v2_ui" preference (default false), with EXTRA_VALUE_EDIT set
                // to 4. Any other tab index does nothing.
                if (hostActivity != null) {
                    if (hostActivity instanceof MyVideosActivity) {
                        MyVideosActivity myVideosActivity = (MyVideosActivity) hostActivity;
                        int mode = collectionFragment.tabIndex;
                        if (mode == 0) {
                            myVideosActivity.logEvent("CollectionScr_Create_Clicked");
                            myVideosActivity.finish();
                        } else if (mode == 1) {
                            myVideosActivity.logEvent("CollectionScr_CreateVideo_Clicked");
                            myVideosActivity.finish();
                        } else if (mode == 2) {
                            myVideosActivity.logEvent("CollectionScr_CreateAudio_Clicked");
                            if (PrefsUtil.getPrefs(myVideosActivity).getBoolean("enable_list_video_v2_ui", false)) {
                                useV2 = true;
                            }
                            Intent intent2 = new Intent(myVideosActivity, useV2 ? ListVideoV2Activity.class : ListVideoActivity.class);
                            intent2.putExtra("EXTRA_VALUE_EDIT", 4);
                            myVideosActivity.startActivity(intent2, null);
                            myVideosActivity.finish();
                        }
                    }
                }
                return unit;
            case 5:
                Initializer actionCallback = (Initializer) target;
                ((View) obj).getClass();
                // The view argument is only null-checked; the callback takes no argument.
                actionCallback.invoke();
                return unit;
            case 6:
                TrimTimeDialogFragment trimTimeDialogFragment = (TrimTimeDialogFragment) target;
                Bundle bundleOf2 = BundleFactory.createBundle((View) obj);
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("TrimScr_TimeControlSave_Clicked", bundleOf2);
                    // fieldsEdited is set before validation, so it stays true even when the
                    // entered times are rejected.
                    trimTimeDialogFragment.fieldsEdited = true;
                    EditText editText = trimTimeDialogFragment.activeInput;
                    // If a field still has focus, setTextFormatted receives "000" for the start or
                    // end millisecond field and "00" for any other field.
                    if (editText != null) {
                        String str;
                        if (editText.getId() != trimTimeDialogFragment.binding.startMillis.getId()
                                && editText.getId() != trimTimeDialogFragment.binding.endMillis.getId()) {
                            str = "00";
                        } else {
                            str = "000";
                        }
                        MiscUtils.setTextFormatted(editText, str);
                    }
                    ActivityVideoTimeBinding timeFieldsBinding = trimTimeDialogFragment.binding;
                    timeFieldsBinding.getClass();
                    // Each time is parsed from its hour, minute and millisecond fields into one
                    // int. The 1000 threshold and the maxMs check below compare these values as
                    // milliseconds.
                    int parseDuration = MiscUtils.parseDuration(timeFieldsBinding.startHour, trimTimeDialogFragment.binding.startMinute, trimTimeDialogFragment.binding.startMillis);
                    ActivityVideoTimeBinding timeFieldsBinding2 = trimTimeDialogFragment.binding;
                    timeFieldsBinding2.getClass();
                    int parseDuration2 = MiscUtils.parseDuration(timeFieldsBinding2.endHour, timeFieldsBinding2.endMinute, timeFieldsBinding2.endMillis);
                    // Validation stops at the first failing rule, shows its error code, and leaves
                    // the dialog open. The rules are: both times zero ("01"), equal times ("02"),
                    // start after end ("03"), span under 1000 ("04"), end past maxMs ("05"). For
                    // example, start 5000 and end 5600 pass the first three rules but fail "04"
                    // with a 600 span.
                    if (parseDuration == 0 && parseDuration2 == 0) {
                        String string = trimTimeDialogFragment.getString(R.string.you_have_not_selected_a_video_segment);
                        string.getClass();
                        MiscUtils.showError(trimTimeDialogFragment, string, "01");
                    } else if (parseDuration == parseDuration2) {
                        String string2 = trimTimeDialogFragment.getString(R.string.start_time_and_end_time_cant_be_the_same);
                        string2.getClass();
                        MiscUtils.showError(trimTimeDialogFragment, string2, "02");
                    } else if (parseDuration > parseDuration2) {
                        String string3 = trimTimeDialogFragment.getString(R.string.start_time_must_be_before_end_time);
                        string3.getClass();
                        MiscUtils.showError(trimTimeDialogFragment, string3, "03");
                    } else if (parseDuration2 - parseDuration < 1000) {
                        String string4 = trimTimeDialogFragment.getString(R.string.the_video_should_longer_than_1_seconds);
                        string4.getClass();
                        MiscUtils.showError(trimTimeDialogFragment, string4, "04");
                    } else if (parseDuration2 > trimTimeDialogFragment.maxMs) {
                        String string5 = trimTimeDialogFragment.getString(R.string.end_time_can_not_be_longer_than_the_video_length);
                        string5.getClass();
                        MiscUtils.showError(trimTimeDialogFragment, string5, "05");
                    } else {
                        TrimTimeCallback trimTimelineController = trimTimeDialogFragment.controller;
                        // Without a controller, valid times are not applied, but the dialog still
                        // dismisses.
                        if (trimTimelineController != null) {
                            Log.d("jdoe", "Activity: " + parseDuration + ", " + parseDuration2);
                            TrimVideoActivity trimVideoActivity = (TrimVideoActivity) trimTimelineController.activity;
                            TrimSeekBarView trimRangeView = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).videoSeekBar.seekBarView;
                            // The left thumb is skipped if the view or leftThumb is missing. For
                            // example, width 1000, arrows 40 each and padding 10 give a track of
                            // 920. Start 5000 of a 20000 duration then lands at 0.25 × 900 + 10 =
                            // 235.
                            if (!(trimRangeView == null || trimRangeView.leftThumb == null)) {
                                // Map the start time onto the track between the two arrows.
                                float track = trimRangeView.getWidth() - (int) trimRangeView.getArrowLeft().bitmapWidth - (int) trimRangeView.getArrowRight().bitmapWidth;
                                float padding = trimRangeView.edgePadding;
                                float position = (float) parseDuration / trimRangeView.duration * (track - padding * 2.0F) + padding;
                                trimRangeView.getArrowLeft().setPosition(position, trimRangeView.getArrowRight());
                                // The overlay and type must already be set, or throwUninitialized
                                // aborts the update after the arrow has moved.
                                TimelineOverlay background = trimRangeView.overlay;
                                if (background == null) {
                                    ErrorThrower.throwUninitialized("background");
                                    throw null;
                                }
                                SeekBarType type = trimRangeView.type;
                                if (type == null) {
                                    ErrorThrower.throwUninitialized("type");
                                    throw null;
                                }
                                background.updateRectBounds(type);
                                // The new start is stored first, then mirrored to the optional
                                // time bar and reported through the seek bar listener's
                                // onProgress. invalidate then redraws the view.
                                trimRangeView.startTime = parseDuration;
                                TimeBarView timeBar = trimRangeView.timeBar;
                                if (timeBar != null) {
                                    timeBar.setStartTime(parseDuration);
                                }
                                VideoSeekBar videoSeekBar = trimRangeView.videoSeekBar;
                                if (videoSeekBar == null) {
                                    ErrorThrower.throwUninitialized("videoSeekBar");
                                    throw null;
                                }
                                int startTime = trimRangeView.startTime;
                                CropScreenListener listener = videoSeekBar.listener;
                                if (listener != null) {
                                    listener.onProgress(startTime);
                                }
                                trimRangeView.invalidate();
                            }
                            TrimSeekBarView trimRangeView2 = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).videoSeekBar.seekBarView;
                            if (!(trimRangeView2 == null || trimRangeView2.rightThumb == null)) {
                                // Map the end time onto the track, shifted past both arrows.
                                float track = trimRangeView2.getWidth() - (int) trimRangeView2.getArrowLeft().bitmapWidth - (int) trimRangeView2.getArrowRight().bitmapWidth;
                                float padding = trimRangeView2.edgePadding;
                                // Same fraction as the start, but both arrow widths are added. In
                                // the 1000-wide example, end 15000 gives 0.75 × 900 + 10 + 80 =
                                // 765.
                                float position = (float) parseDuration2 / trimRangeView2.duration * (track - 2.0F * padding) + padding + (int) trimRangeView2.getArrowLeft().bitmapWidth
                                        + (int) trimRangeView2.getArrowRight().bitmapWidth;
                                trimRangeView2.getArrowRight().moveRightHandle(position, trimRangeView2.getArrowLeft());
                                TimelineOverlay background = trimRangeView2.overlay;
                                if (background == null) {
                                    ErrorThrower.throwUninitialized("background");
                                    throw null;
                                }
                                SeekBarType type = trimRangeView2.type;
                                if (type == null) {
                                    ErrorThrower.throwUninitialized("type");
                                    throw null;
                                }
                                background.updateRectBounds(type);
                                // The end time is stored, shown on the optional time bar, and
                                // reported through the listener's onRotate.
                                trimRangeView2.endTime = parseDuration2;
                                TimeBarView timeBar = trimRangeView2.timeBar;
                                if (timeBar != null) {
                                    timeBar.setEndTime(parseDuration2);
                                }
                                VideoSeekBar videoSeekBar = trimRangeView2.videoSeekBar;
                                if (videoSeekBar == null) {
                                    ErrorThrower.throwUninitialized("videoSeekBar");
                                    throw null;
                                }
                                int endTime = trimRangeView2.endTime;
                                CropScreenListener listener = videoSeekBar.listener;
                                if (listener != null) {
                                    listener.onRotate(endTime);
                                }
                                trimRangeView2.invalidate();
                            }
                        }
                        // Reached only after all checks pass, whether or not the range was
                        // applied.
                        trimTimeDialogFragment.dismiss();
                    }
                    return unit;
                }
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            case 7:
                GLVideoView gLVideoView = (GLVideoView) target;
                int defaultState = GLVideoView.DEFAULT_VERSION;
                Surface surface = (Surface) obj;
                surface.getClass();
                // The surface is kept on the view even when no player exists yet.
                gLVideoView.surface = surface;
                ExoPlayer videoPlayer = gLVideoView.player;
                if (videoPlayer != null) {
                    // The new surface goes to the player, which drops the old output itself.
                    videoPlayer.setVideoSurface(surface);
                }
                return unit;
            case 8:
                IapClient failureRecord = (IapClient) target;
                String text = String.valueOf(obj);
                text.getClass();
                // A failed consume (text: the response code) is logged and reported to the purchase
                // listener as a purchase that did not complete. With no such listener nothing is told.
                PurchaseListener textSink = failureRecord.listener instanceof PurchaseListener ? (PurchaseListener) failureRecord.listener : null;
                // Only a listener of type PurchaseListener hears about the failure. Any other
                // listener, or none, makes this a no-op returning Unit.
                if (textSink != null) {
                    Log.w("IapClient", "consume failed: " + text);
                    textSink.onPurchaseCanceled();
                    return unit;
                }
                return unit;
            case 9:
                ArrayList arrayList = (ArrayList) target;
                List<Purchase> list = (List) obj;
                list.getClass();
                // Appends one PurchaseRecord per purchase to the target list, so an empty list
                // adds nothing. The products are copied into a new ArrayList. An empty order id is
                // stored as null. A null list, JSON string or token fails with a
                // NullPointerException at its getClass check.
                for (Purchase purchase : list) {
                    String originalJson = purchase.getOriginalJson();
                    originalJson.getClass();
                    String purchaseToken = purchase.getPurchaseToken();
                    purchaseToken.getClass();
                    long optLong = purchase.getPurchaseTime();
                    int state = purchase.getPurchaseState();
                    ArrayList products = new ArrayList(purchase.getProducts());
                    String optString = purchase.getOrderId();
                    if (TextUtils.isEmpty(optString)) {
                        optString = null;
                    }
                    arrayList.add(new PurchaseRecord(originalJson, purchaseToken, optLong, state, products, optString));
                }
                return unit;
            default:
                // The default branch returns whatever WorkManagerInitializer.initialize returns,
                // not Unit.
                return WorkManagerInitializer.initialize((Context) target, (org.koin.core.KoinApplication) obj);
        }
    }
}
