/*
 * Routes a click either to a task run on an activity's UI thread or from a feature tile to the
 * matching editing screen, as a single Kotlin Function1. The constructor that was used fixes
 * actionType, and invoke switches on it: 0 uses the stored activity and payload, 1 serves the
 * preview grid, and any other value serves the V2 grid, whose tiles can sit in either of two host
 * activities. For a tile, the host activity is found from the view holder's root context. Its
 * path, size and duration fields are copied into Intent extras, and the host is finished once the
 * next screen is started. Unlocked tiles post a click event on the default EventBus, and most of
 * them log an analytics event before navigating. Locked tiles act only on type 10.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

public final class FeatureClickHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 runs the UI-thread task, 1 handles the preview grid, and any
     * other value handles the V2 grid. The first constructor always stores 0.
     */
    public final int actionType;
    /**
     * For tile clicks, true leaves only type 10 active. For actionType 0 the flag is only passed
     * into the task.
     */
    public final boolean locked;
    /**
     * Holds the Activity for actionType 0 and the view holder otherwise. invoke casts it to a
     * different type in each branch, so a target that does not match actionType throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * An IapClient (the billing client) for actionType 0, a FeatureItem for tile clicks.
     */
    public final Object payload;

    // Hands the result over to the activity's UI thread
    public FeatureClickHandler(Activity activity, IapClient record, boolean locked) {
        // Fixed at 0, so invoke takes the branch that casts target to Activity and payload to
        // IapClient.
        this.actionType = 0;
        this.target = activity;
        this.payload = record;
        this.locked = locked;
    }

    // Click on a feature item; actionType selects the kind of view holder
    public FeatureClickHandler(boolean locked, BindingViewHolder binding,
                                        FeatureItem tile, int actionType) {
        // Any value other than 0 or 1 routes to the V2 branch, which casts the holder to
        // FeatureV2ViewHolder. A value of 0 would make invoke cast the holder to Activity and
        // fail.
        this.actionType = actionType;
        this.locked = locked;
        this.target = binding;
        this.payload = tile;
    }

    /**
     * viewParam is used only by actionType 0, which passes it into the task. The tile branches
     * ignore it and read everything from target and payload.
     */
    @Override
    public final Object invoke(Object viewParam) {
        // Every path returns Unit.INSTANCE. Navigation, toasts and messages happen only as
        // side effects.
        switch (actionType) {
            case 0: {
                Activity activity = (Activity) target;
                IapClient record = (IapClient) payload;
                // The task is built on the calling thread but runs later on the activity's UI
                // thread, so invoke can return before the task does its work. The trailing 0 is
                // passed through as given.
                activity.runOnUiThread(new FailureRecordTask(record, activity, viewParam, locked, 0));
                return Unit.INSTANCE;
            }
            // The cast of target to FeatureViewHolder on the next line throws ClassCastException
            // if the tile was bound by another holder type. The tile's type field then selects the
            // action.
            case 1: {
                // PreviewActivity feature grid
                BindingViewHolder binding = (FeatureViewHolder) target;
                FeatureItem tile = (FeatureItem) payload;

                int id = tile.type;
                PreviewActivity previewActivity;
                // In the unlocked case only types 1, 2, 3, 4 and 7 have a branch. Any other type,
                // including 9 and 10, only posts the click event below.
                if (!locked) {
                    View root = binding.viewBinding.getRoot();
                    Context ctx = root.getContext();
                    // getClass() serves here only as a null check, so a null context throws
                    // NullPointerException. The cast on the next line throws ClassCastException
                    // when the root view's context is not a PreviewActivity.
                    ctx.getClass();
                    previewActivity = (PreviewActivity) ctx;

                    // Posted before the type is checked. It therefore goes out for every unlocked
                    // tile, even when the audio or length check below later stops navigation.
                    EventBus.getDefault().post(new FeatureClickedEvent());

                    if (id == 1) {
                        String videoUri = previewActivity.fromScreen;
                        // Throws NullPointerException when fromScreen is null, before anything is
                        // logged or started. The same holds in every branch below that reads
                        // fromScreen.
                        videoUri.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("ContinueEdit", videoUri);
                        // The static analytics instance must be set before a tile is clicked. If
                        // it is null, fail is called, and throw null raises NullPointerException
                        // should fail return, so no screen is started.
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_VoiceChanger_Clicked", bundle);

                        VideoUtils videoUtils = previewActivity.getVideoUtils();
                        String videoPath = previewActivity.outputPath;
                        // getClass() only null-checks the VideoUtils instance. hasAudio is static
                        // and takes the output path directly.
                        videoUtils.getClass();
                        boolean hasAudio = VideoUtils.hasAudio(videoPath);

                        // With no audio track the preview shows the no-audio message through
                        // launchInScope and stays open. The analytics event has already been
                        // logged by this point.
                        if (hasAudio) {
                            Intent intent = new Intent(previewActivity, VoiceChangeActivity.class);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", previewActivity.outputPath);
                            intent.putExtra("EXTRA_VIDEO_DURATION", previewActivity.duration);
                            previewActivity.startActivity(intent);
                            // finish right after startActivity takes the preview off the back
                            // stack. Returning from the editor therefore does not come back to
                            // this result screen.
                            previewActivity.finish();
                        } else {
                            previewActivity.launchInScope(previewActivity.getString(R.string.message_dont_have_audio));
                        }
                    } else if (id == 2) {
                        String videoUri = previewActivity.fromScreen;
                        videoUri.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("ContinueEdit", videoUri);
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_Compress_Clicked", bundle);

                        String videoPath = previewActivity.outputPath;
                        // A null path skips the lookup. With no media item, duration is sent as 0
                        // and the size as null.
                        MediaItem videoItem = videoPath != null ? VideoUtils.toMediaItem(previewActivity, videoPath) : null;
                        // Width and height are passed straight from the activity fields. The last
                        // three arguments are fixed at null, null and 160, the same as in the
                        // other hosts. Unlike the other tiles, this one checks neither audio nor
                        // length before leaving.
                        CommonUtils.startCompressActivity(
                                previewActivity, previewActivity.outputPath, previewActivity.videoWidth, previewActivity.videoHeight,
                                videoItem != null ? (int) videoItem.duration : 0, videoItem != null ? Integer.valueOf(videoItem.size) : null, null, 160
                        );
                        previewActivity.finish();
                    } else if (id == 3) {
                        String videoUri = previewActivity.fromScreen;
                        videoUri.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("ContinueEdit", videoUri);
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_Trim_Clicked", bundle);

                        // Example: a duration of 1000 shows the toast and the screen stays, while
                        // 1001 opens the trim screen. The analytics event above is logged in both
                        // cases.
                        if (previewActivity.duration <= 1000) {
                            Toast.makeText(previewActivity, previewActivity.getString(R.string.video_length_1_second), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(previewActivity, TrimVideoActivity.class);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", previewActivity.outputPath);
                            intent.putExtra("EXTRA_VIDEO_WIDTH", previewActivity.videoWidth);
                            intent.putExtra("EXTRA_VIDEO_HEIGHT", previewActivity.videoHeight);
                            intent.putExtra("EXTRA_VIDEO_DURATION", previewActivity.duration);
                            previewActivity.startActivity(intent);
                            previewActivity.finish();
                        }
                    } else if (id == 4) {
                        String videoUri = previewActivity.fromScreen;
                        videoUri.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("ContinueEdit", videoUri);
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_Convert_Mp3_Clicked", bundle);

                        VideoUtils videoUtils = previewActivity.getVideoUtils();
                        String videoPath = previewActivity.outputPath;
                        videoUtils.getClass();
                        boolean hasAudio = VideoUtils.hasAudio(videoPath);

                        if (hasAudio) {
                            String videoPathStr = previewActivity.outputPath;
                            // The media item is looked up only after audio has been confirmed, and
                            // a null output path skips the lookup.
                            MediaItem videoItem = videoPathStr != null ? VideoUtils.toMediaItem(previewActivity, videoPathStr) : null;

                            Intent intent = new Intent(previewActivity, ConvertToMp3Activity.class);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", previewActivity.outputPath);
                            intent.putExtra("EXTRA_VIDEO_WIDTH", previewActivity.videoWidth);
                            intent.putExtra("EXTRA_VIDEO_HEIGHT", previewActivity.videoHeight);
                            // A boxed Integer selects Intent's Serializable overload. This extra
                            // is therefore an Integer or null, not an int like the duration extras
                            // in the other branches, and the receiver must read it that way.
                            intent.putExtra("EXTRA_VIDEO_DURATION", videoItem != null ? Integer.valueOf((int) videoItem.duration) : null);
                            // The whole media item, which may be null, goes along as an extra next
                            // to its duration.
                            intent.putExtra("EXTRA_VIDEO", videoItem);
                            previewActivity.startActivity(intent);
                            previewActivity.finish();
                        } else {
                            previewActivity.launchInScope(previewActivity.getString(R.string.message_dont_have_audio));
                        }
                    } else if (id == 7) {
                        String videoUri = previewActivity.fromScreen;
                        videoUri.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("ContinueEdit", videoUri);
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_Crop_Clicked", bundle);

                        Intent intent = new Intent(previewActivity, VideoCropActivity.class);
                        AdChecker adChecker = previewActivity.getAdChecker();
                        String videoPath = previewActivity.outputPath;
                        // Unlike compress, crop does not guard against a null path. getClass()
                        // throws NullPointerException when outputPath is null, after the analytics
                        // event has been logged and before anything is started.
                        videoPath.getClass();
                        adChecker.getClass();
                        // The rotation is read from the file at click time and sent together with
                        // the stored width and height. getRotation is static, so the getter's
                        // result is only null-checked.
                        int videoRotation = AdChecker.getRotation(videoPath);
                        intent.putExtra("EXTRA_FROM_PREVIEW", true);
                        intent.putExtra("EXTRA_VIDEO_PATH", previewActivity.outputPath);
                        intent.putExtra("EXTRA_VIDEO_WIDTH", previewActivity.videoWidth);
                        intent.putExtra("EXTRA_VIDEO_HEIGHT", previewActivity.videoHeight);
                        intent.putExtra("EXTRA_VIDEO_ROTATION", videoRotation);
                        intent.putExtra("EXTRA_VIDEO_DURATION", previewActivity.duration);
                        previewActivity.startActivity(intent);
                        previewActivity.finish();
                    }
                } else {
                    // In the locked case the context is still cast and can throw, but only type 10
                    // does anything, and no click event is posted.
                    View root = binding.viewBinding.getRoot();
                    Context ctx = root.getContext();
                    ctx.getClass();
                    previewActivity = (PreviewActivity) ctx;

                    if (id == 10) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        // The bundle is empty, so this event carries neither fromScreen nor a
                        // ContinueEdit parameter. Unlike the unlocked branches, this one does not
                        // finish the activity.
                        analytics.logEvent("ResultScr_AHLock_Clicked", bundle);
                        AppUtils.launchCompanionApp(previewActivity);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for any actionType other than 0 and 1. The holder cast still throws for a
            // different holder type. The host lookups below use instanceof, so a context of any
            // other type produces no action instead of a crash.
            default: {
                // PreviewV2Activity + ViewVideoV2Activity logic
                BindingViewHolder binding = (FeatureV2ViewHolder) target;
                FeatureItem tile = (FeatureItem) payload;

                int id = tile.type;
                PreviewV2Activity previewV2Activity;
                if (!locked) {
                    View root = binding.viewBinding.getRoot();
                    Context ctx = root.getContext();
                    // Null unless the context is a PreviewV2Activity. The ViewVideoV2Activity
                    // lookup further down runs whatever this result is.
                    previewV2Activity = (ctx instanceof PreviewV2Activity) ? (PreviewV2Activity) ctx : null;
                    PreviewV2Activity activity = previewV2Activity;

                    if (activity != null) {
                        EventBus.getDefault().post(new FeatureClickedEvent());

                        // The same branches as the preview grid, but reading videoPath and
                        // videoDuration instead of outputPath and duration. Type 9 is added.
                        if (id == 1) {
                            String videoUri = activity.fromScreen;
                            // A null fromScreen throws NullPointerException here, before the
                            // analytics event is logged or any screen is started.
                            videoUri.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("ContinueEdit", videoUri);
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                ErrorThrower.fail("firebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("ResultScr_VoiceChanger_Clicked", bundle);

                            VideoUtils videoUtils = activity.getVideoUtils();
                            String videoPath = activity.videoPath;
                            videoUtils.getClass();
                            boolean hasAudio = VideoUtils.hasAudio(videoPath);

                            if (hasAudio) {
                                Intent intent = new Intent(activity, VoiceChangeActivity.class);
                                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                                intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                                intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDuration);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                activity.launchInScope(activity.getString(R.string.message_dont_have_audio));
                            }
                        } else if (id == 2) {
                            String videoUri = activity.fromScreen;
                            videoUri.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("ContinueEdit", videoUri);
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                ErrorThrower.fail("firebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("ResultScr_Compress_Clicked", bundle);

                            String videoPath = activity.videoPath;
                            MediaItem videoItem = videoPath != null ? VideoUtils.toMediaItem(activity, videoPath) : null;
                            CommonUtils.startCompressActivity(
                                    activity, activity.videoPath, activity.videoWidth, activity.videoHeight,
                                    videoItem != null ? (int) videoItem.duration : 0, videoItem != null ? Integer.valueOf(videoItem.size) : null, null, 160
                            );
                            activity.finish();
                        } else if (id == 3) {
                            String videoUri = activity.fromScreen;
                            videoUri.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("ContinueEdit", videoUri);
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                ErrorThrower.fail("firebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("ResultScr_Trim_Clicked", bundle);

                            // Example: a videoDuration of 1000 keeps the user here with the toast,
                            // while 1001 opens the trim screen.
                            if (activity.videoDuration <= 1000) {
                                Toast.makeText(activity, activity.getString(R.string.video_length_1_second), Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(activity, TrimVideoActivity.class);
                                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                                intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                                intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                                intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                                intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDuration);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        } else if (id == 4) {
                            String videoUri = activity.fromScreen;
                            videoUri.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("ContinueEdit", videoUri);
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                ErrorThrower.fail("firebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("ResultScr_Convert_Mp3_Clicked", bundle);

                            VideoUtils videoUtils = activity.getVideoUtils();
                            String videoPath = activity.videoPath;
                            videoUtils.getClass();
                            boolean hasAudio = VideoUtils.hasAudio(videoPath);

                            if (hasAudio) {
                                String videoPathStr = activity.videoPath;
                                MediaItem videoItem = videoPathStr != null ? VideoUtils.toMediaItem(activity, videoPathStr) : null;

                                Intent intent = new Intent(activity, ConvertToMp3Activity.class);
                                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                                intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                                intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                                intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                                // As in the preview grid, the boxed duration is sent as a nullable
                                // Integer rather than an int.
                                intent.putExtra("EXTRA_VIDEO_DURATION", videoItem != null ? Integer.valueOf((int) videoItem.duration) : null);
                                intent.putExtra("EXTRA_VIDEO", videoItem);
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                activity.launchInScope(activity.getString(R.string.message_dont_have_audio));
                            }
                        } else if (id == 7) {
                            String videoUri = activity.fromScreen;
                            videoUri.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("ContinueEdit", videoUri);
                            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                            if (analytics == null) {
                                ErrorThrower.fail("firebaseAnalytics");
                                throw null;
                            }
                            analytics.logEvent("ResultScr_Crop_Clicked", bundle);

                            Intent intent = new Intent(activity, VideoCropActivity.class);
                            AdChecker adChecker = activity.getAdChecker();
                            String videoPath = activity.videoPath;
                            // A null videoPath throws NullPointerException here, after the crop
                            // event has already been logged.
                            videoPath.getClass();
                            adChecker.getClass();
                            int videoRotation = AdChecker.getRotation(videoPath);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                            intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                            intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                            intent.putExtra("EXTRA_VIDEO_ROTATION", videoRotation);
                            intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDuration);
                            activity.startActivity(intent);
                            activity.finish();
                        } else if (id == 9) {
                            // Enhance logs no analytics event in this host and has no audio or
                            // length check. It only forwards the stored path, size and duration.
                            Intent intent = new Intent(activity, EnhanceVideoActivity.class);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                            intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                            intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                            intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDuration);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }

                    // The root context is fetched again and tested for the second host. If the
                    // context is of neither type, both lookups return null and the click has no
                    // effect.
                    root = binding.viewBinding.getRoot();
                    ctx = root.getContext();
                    ViewVideoV2Activity viewVideoActivity = (ctx instanceof ViewVideoV2Activity) ? (ViewVideoV2Activity) ctx : null;

                    if (viewVideoActivity != null) {
                        // Sets the feature name for the shared analytics event. It starts as crop,
                        // so any type that is not listed, such as 5, logs crop. Type 10 logs
                        // compress, and type 7 sets crop explicitly.
                        String feature = "crop";
                        if (id == 1) {
                            feature = "voice_changer";
                        } else if (id == 2) {
                            feature = "compress";
                        } else if (id == 3) {
                            feature = "trim";
                        } else if (id == 4) {
                            feature = "extract_audio";
                        } else if (id == 9) {
                            feature = "enhance";
                        } else if (id == 10) {
                            feature = "compress";
                        } else if (id == 7) {
                            feature = "crop";
                        }
                        // Logged, and followed by the click event, for every type, including 10
                        // and unlisted ones, before the per-type branch decides whether to
                        // navigate.
                        AnalyticsHolder.logFeature("ResultPlayerRM_Features_Clicked", "features", feature);
                        EventBus.getDefault().post(new FeatureClickedEvent());

                        if (id == 1) {
                            // These events pass the fixed value "ViewVideo" instead of fromScreen,
                            // so this host does not need fromScreen set.
                            AnalyticsHolder.logFeature("ResultScr_VoiceChanger_Clicked", "ContinueEdit", "ViewVideo");

                            VideoUtils videoUtils = viewVideoActivity.getVideoUtils();
                            String videoPath = viewVideoActivity.videoPath;
                            videoUtils.getClass();
                            // The audio check reads this host's videoPath. Without audio, the
                            // no-audio message is shown and the screen stays open.
                            boolean hasAudio = VideoUtils.hasAudio(videoPath);

                            if (hasAudio) {
                                Intent intent = new Intent(viewVideoActivity, VoiceChangeActivity.class);
                                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                                intent.putExtra("EXTRA_VIDEO_PATH", viewVideoActivity.videoPath);
                                intent.putExtra("EXTRA_VIDEO_DURATION", viewVideoActivity.videoDuration);
                                viewVideoActivity.startActivity(intent);
                                viewVideoActivity.finish();
                            } else {
                                viewVideoActivity.launchInScope(viewVideoActivity.getString(R.string.message_dont_have_audio));
                            }
                        } else if (id == 2) {
                            AnalyticsHolder.logFeature("ResultScr_Compress_Clicked", "ContinueEdit", "ViewVideo");

                            String videoPath = viewVideoActivity.videoPath;
                            // Same fallback as the preview screens: with no media item, duration
                            // is 0 and the size is null.
                            MediaItem videoItem = videoPath != null ? VideoUtils.toMediaItem(viewVideoActivity, videoPath) : null;
                            // The arguments are the same as in the preview hosts: the stored size,
                            // the media item's duration or 0, its size or null, then null and 160.
                            CommonUtils.startCompressActivity(
                                    viewVideoActivity, viewVideoActivity.videoPath, viewVideoActivity.videoWidth, viewVideoActivity.videoHeight,
                                    videoItem != null ? (int) videoItem.duration : 0, videoItem != null ? Integer.valueOf(videoItem.size) : null, null, 160
                            );
                            viewVideoActivity.finish();
                        } else if (id == 3) {
                            AnalyticsHolder.logFeature("ResultScr_Trim_Clicked", "ContinueEdit", "ViewVideo");

                            // The same 1000 threshold as the other hosts. It is checked only after
                            // both analytics events and the click event have been sent.
                            if (viewVideoActivity.videoDuration <= 1000) {
                                Toast.makeText(viewVideoActivity, viewVideoActivity.getString(R.string.video_length_1_second), Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(viewVideoActivity, TrimVideoActivity.class);
                                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                                intent.putExtra("EXTRA_VIDEO_PATH", viewVideoActivity.videoPath);
                                intent.putExtra("EXTRA_VIDEO_WIDTH", viewVideoActivity.videoWidth);
                                intent.putExtra("EXTRA_VIDEO_HEIGHT", viewVideoActivity.videoHeight);
                                intent.putExtra("EXTRA_VIDEO_DURATION", viewVideoActivity.videoDuration);
                                viewVideoActivity.startActivity(intent);
                                viewVideoActivity.finish();
                            }
                        } else if (id == 4) {
                            AnalyticsHolder.logFeature("ResultScr_Convert_Mp3_Clicked", "ContinueEdit", "ViewVideo");

                            VideoUtils videoUtils = viewVideoActivity.getVideoUtils();
                            String videoPath = viewVideoActivity.videoPath;
                            videoUtils.getClass();
                            boolean hasAudio = VideoUtils.hasAudio(videoPath);

                            if (hasAudio) {
                                String videoPathStr = viewVideoActivity.videoPath;
                                MediaItem videoItem = videoPathStr != null ? VideoUtils.toMediaItem(viewVideoActivity, videoPathStr) : null;

                                Intent intent = new Intent(viewVideoActivity, ConvertToMp3Activity.class);
                                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                                intent.putExtra("EXTRA_VIDEO_PATH", viewVideoActivity.videoPath);
                                intent.putExtra("EXTRA_VIDEO_WIDTH", viewVideoActivity.videoWidth);
                                intent.putExtra("EXTRA_VIDEO_HEIGHT", viewVideoActivity.videoHeight);
                                // Nullable Integer again: without a media item this extra holds
                                // null, not 0.
                                intent.putExtra("EXTRA_VIDEO_DURATION", videoItem != null ? Integer.valueOf((int) videoItem.duration) : null);
                                intent.putExtra("EXTRA_VIDEO", videoItem);
                                viewVideoActivity.startActivity(intent);
                                viewVideoActivity.finish();
                            } else {
                                viewVideoActivity.launchInScope(viewVideoActivity.getString(R.string.message_dont_have_audio));
                            }
                        } else if (id == 7) {
                            AnalyticsHolder.logFeature("ResultScr_Crop_Clicked", "ContinueEdit", "ViewVideo");

                            Intent intent = new Intent(viewVideoActivity, VideoCropActivity.class);
                            AdChecker adChecker = viewVideoActivity.getAdChecker();
                            String videoPath = viewVideoActivity.videoPath;
                            // Throws NullPointerException when videoPath is null, after the
                            // feature event, the crop event and the click event have all gone out.
                            videoPath.getClass();
                            adChecker.getClass();
                            int videoRotation = AdChecker.getRotation(videoPath);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", viewVideoActivity.videoPath);
                            intent.putExtra("EXTRA_VIDEO_WIDTH", viewVideoActivity.videoWidth);
                            intent.putExtra("EXTRA_VIDEO_HEIGHT", viewVideoActivity.videoHeight);
                            intent.putExtra("EXTRA_VIDEO_ROTATION", videoRotation);
                            intent.putExtra("EXTRA_VIDEO_DURATION", viewVideoActivity.videoDuration);
                            viewVideoActivity.startActivity(intent);
                            viewVideoActivity.finish();
                        } else if (id == 9) {
                            // Type 9 logs only the feature event above, named enhance, and opens
                            // the enhance screen without any check.
                            Intent intent = new Intent(viewVideoActivity, EnhanceVideoActivity.class);
                            intent.putExtra("EXTRA_FROM_PREVIEW", true);
                            intent.putExtra("EXTRA_VIDEO_PATH", viewVideoActivity.videoPath);
                            intent.putExtra("EXTRA_VIDEO_WIDTH", viewVideoActivity.videoWidth);
                            intent.putExtra("EXTRA_VIDEO_HEIGHT", viewVideoActivity.videoHeight);
                            intent.putExtra("EXTRA_VIDEO_DURATION", viewVideoActivity.videoDuration);
                            viewVideoActivity.startActivity(intent);
                            viewVideoActivity.finish();
                        }
                    }
                } else {
                    // In the locked case only type 10 acts. Each host is tested with its own
                    // lookup, and no click event is posted for either.
                    PreviewV2Activity activity;
                    ViewVideoV2Activity viewVideoActivity;

                    View root = binding.viewBinding.getRoot();
                    Context ctx = root.getContext();
                    activity = (ctx instanceof PreviewV2Activity) ? (PreviewV2Activity) ctx : null;

                    // The event and the launch match the locked preview grid: an empty bundle,
                    // then the host is handed to launchCompanionApp without being finished.
                    if (activity != null && id == 10) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_AHLock_Clicked", bundle);
                        AppUtils.launchCompanionApp(activity);
                    }

                    root = binding.viewBinding.getRoot();
                    ctx = root.getContext();
                    viewVideoActivity = (ctx instanceof ViewVideoV2Activity) ? (ViewVideoV2Activity) ctx : null;

                    // Evaluated after the PreviewV2Activity check, so a context of neither type
                    // falls through both checks untouched.
                    if (viewVideoActivity != null && id == 10) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("ResultScr_AHLock_Clicked", bundle);
                        AppUtils.launchCompanionApp(viewVideoActivity);
                    }
                }
                // The same value is returned whether or not any screen was started.
                return Unit.INSTANCE;
            }
        }
    }
}
