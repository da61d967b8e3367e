/*
 * Handles taps on the main screen and one Boolean result for a MainActivity, with kind choosing
 * the action. Tap kinds 0 to 8 receive the clicked View and do nothing when isDoubleClick()
 * reports a repeat. Otherwise they log a Firebase Analytics event, then either store a code in
 * mediaRequestCode and call requestMediaAccess with it, or open another screen, possibly after a
 * permission dialog. Any other kind calls AdHelper.onRejected only when its Boolean is false. Each
 * branch that completes returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.setting.SettingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainClickHandler implements Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    /**
     * kind and activity are fixed at construction, so one instance always performs the same action
     * on the same activity.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            default: {
                // Unboxing needs a non-null Boolean: a null argument throws NullPointerException
                // here, and true does nothing.
                if (!((Boolean)object).booleanValue()) {
                    AdHelper.onRejected(mainActivity);
                }
                return unit;
            }
            case 8: {
                // The cast only checks the argument type; the View itself is never read, so any
                // View works.
                View view = (View)object;
                // isDoubleClick() is checked first, so a rejected repeat tap neither logs nor
                // navigates.
                if (!mainActivity.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    // A missing AnalyticsHolder.firebaseAnalytics stops the click before anything
                    // happens. ErrorThrower.fail gets the field name, and throw null ends the
                    // branch, with a NullPointerException if fail returns. The same guard repeats
                    // in every tap case.
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    // logEvent gets an empty Bundle, so only the event name is recorded.
                    firebaseAnalytics.logEvent("MainScr_Setting_Clicked", bundle);
                    // Settings here and the paywall in case 4 open directly, with no media request
                    // and no change to mediaRequestCode.
                    mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                }
                return unit;
            }
            case 7: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("MainScr_Voicechanger_Clicked", bundle);
                    // In every media case, mediaRequestCode gets the same code passed to
                    // requestMediaAccess, and it is set before that call.
                    mainActivity.mediaRequestCode = Integer.valueOf(1);
                    mainActivity.requestMediaAccess(1);
                }
                return unit;
            }
            case 6: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    // Buttons 5 and 6 swap roles with useTrimCropLabels: when it is true, 6 is
                    // Crop and 5 is Trim, otherwise the reverse. The event and code follow the
                    // action, not the button, so Crop always logs MainScr_Crop_Clicked with code 7
                    // and Trim logs MainScr_Trim_Clicked with code 3.
                    if ((Boolean) mainActivity.useTrimCropLabels.getValue()) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        firebaseAnalytics.logEvent("MainScr_Crop_Clicked", bundle);
                        mainActivity.mediaRequestCode = Integer.valueOf(7);
                        mainActivity.requestMediaAccess(7);
                    } else {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        firebaseAnalytics.logEvent("MainScr_Trim_Clicked", bundle);
                        mainActivity.mediaRequestCode = Integer.valueOf(3);
                        mainActivity.requestMediaAccess(3);
                    }
                }
                return unit;
            }
            case 5: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    // Mirror of case 6: true here means Trim with code 3.
                    if ((Boolean) mainActivity.useTrimCropLabels.getValue()) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        firebaseAnalytics.logEvent("MainScr_Trim_Clicked", bundle);
                        mainActivity.mediaRequestCode = Integer.valueOf(3);
                        mainActivity.requestMediaAccess(3);
                    } else {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            ErrorThrower.fail("firebaseAnalytics");
                            throw null;
                        }
                        firebaseAnalytics.logEvent("MainScr_Crop_Clicked", bundle);
                        mainActivity.mediaRequestCode = Integer.valueOf(7);
                        mainActivity.requestMediaAccess(7);
                    }
                }
                return unit;
            }
            case 4: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("MainScr_IAP_Clicked", bundle);
                    mainActivity.openPaywall("MainProClick");
                }
                return unit;
            }
            case 3: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    // Unlike the other media cases, the code is stored before the analytics guard.
                    // If that guard fails, mediaRequestCode is already 4 while no request was
                    // made.
                    mainActivity.mediaRequestCode = Integer.valueOf(4);
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("MainScr_ExtractAudio_Clicked", bundle);
                    mainActivity.requestMediaAccess(4);
                }
                return unit;
            }
            case 2: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("MainScr_Collection_Clicked", bundle);
                    // Code 8 is stored whether the dialog or the video list follows, and it is
                    // never passed to requestMediaAccess in this case.
                    mainActivity.mediaRequestCode = Integer.valueOf(8);
                    // Below Android 14 the storage permission has to be granted before opening the collection
                    if (!mainActivity.getPermissionHelper().isStorageGranted() && Build.VERSION.SDK_INT < 34) {
                        // Example: API 33 without storage access shows this dialog. API 34 opens
                        // MyVideosActivity even when isStorageGranted() is false, and any level
                        // with access granted opens it too.
                        StoragePermissionDialog dialog = new StoragePermissionDialog(0);
                        // onConfirm is assigned before show, so the callback is in place by the
                        // time the dialog can appear.
                        dialog.onConfirm = new MainDialogCallback(mainActivity, 1);
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        // getClass() throws NullPointerException if getSupportFragmentManager()
                        // returned null, before the dialog uses it.
                        fragmentManager.getClass();
                        // The tag showStorage identifies this dialog within the fragment manager.
                        dialog.show(fragmentManager, "showStorage");
                    } else {
                        // The explicit Intent carries no extras, so the opened screen gets no
                        // request code through it.
                        mainActivity.startActivity(new Intent(mainActivity, MyVideosActivity.class));
                    }
                }
                return unit;
            }
            case 1: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("MainScr_EnhanceVideo_Clicked", bundle);
                    // Enhance uses code 9 and Compress (case 0) uses code 2. Each tap kind has its
                    // own code, except that 5 and 6 share codes 3 and 7.
                    mainActivity.mediaRequestCode = Integer.valueOf(9);
                    mainActivity.requestMediaAccess(9);
                }
                return unit;
            }
            case 0: {
                View view = (View)object;
                if (!mainActivity.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.fail("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("MainScr_Compress_Clicked", bundle);
                    mainActivity.mediaRequestCode = Integer.valueOf(2);
                    mainActivity.requestMediaAccess(2);
                }
                return unit;
            }
        }
    }
}
