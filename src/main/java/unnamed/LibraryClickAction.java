/*
 * Puts six list-screen actions behind one callback type. Each instance is fixed to one actionId
 * and bound to the activity whose fields and methods it uses. invoke casts its argument per
 * action, an Integer folder index for 0 and a View otherwise, changes the activity's state and
 * returns Unit. Folder selection resets the chosen video and the export button, the folder button
 * toggles the folder panel, and the Next button chooses between opening the video, showing an
 * interstitial ad or launching a paywall, based on purchase state and the open count.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.app.ActivityCompat;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Selection and click handlers of ListVideoV2Activity, chosen by actionId
public final class LibraryClickAction implements Function1<Object, Object> {

    public final int actionId;
    public final ListVideoV2Activity activity;

    public LibraryClickAction(ListVideoV2Activity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        ListVideoV2Activity me = this.activity;

        switch (this.actionId) {
            case 0:
                int index = ((Integer) obj).intValue();
                int i = ListVideoV2Activity.defaultMode;

                // The export button is shown as disabled and the selection is cleared before the
                // index is checked, so even an index past the list's end still clears the chosen
                // video.
                ListVideoBinding binding = (ListVideoBinding) me.getBinding();
                AppCompatTextView appCompatTextView = binding.exportButton;
                appCompatTextView.setBackground(me.getDrawable(R.drawable.bg_edit_export_disable));
                appCompatTextView.setTextColor(me.getColor(R.color.color_BCBCBC));
                me.selectedVideo = null;

                // Only proceed if the index is within bounds
                if (index < me.videoList.size()) {
                    FolderInfo folder = (FolderInfo) me.videoList.get(index);
                    String name = folder.name;
                    // A folder whose path equals the external storage root is labelled Root folder
                    // instead of by its own name.
                    if (Objects.equals(Environment.getExternalStorageDirectory().getPath(), folder.path)) {
                        name = "Root folder";
                    }
                    ((ListVideoBinding) me.getBinding()).folderName.setText(name);
                    // The panel collapses before the chosen folder's videos load.
                    me.collapseFolderPanel();
                    me.loadFolder(folder.path);
                }
                return result;

            case 1:
                View giftView = (View) obj;
                int i2 = ListVideoV2Activity.defaultMode;
                // The gift button opens the offer dialog with the source tag Library_gift.
                me.showOfferDialog("Library_gift");
                return result;

            case 2:
                View folderView = (View) obj;
                int i3 = ListVideoV2Activity.defaultMode;
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // If the analytics instance is unset, Checks.throwUninitialized throws; the throw
                // null after it is reached only if that call returns.
                if (firebaseAnalytics == null) {
                    Checks.throwUninitialized("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("LibraryScr_Folder_Clicked", bundle);
                View folderPanel = ((ListVideoBinding) me.getBinding()).folderPanel;
                // A hidden panel, or one still offset by a translation, is opened; only a visible
                // panel that has settled at translation 0 is collapsed.
                if (folderPanel.getVisibility() != View.VISIBLE || ((ListVideoBinding) me.getBinding()).folderPanel.getTranslationY() != 0.0f) {
                    // When purchaseChecked is set, the video sheet replaces the panel; otherwise
                    // the dim view and the panel become visible and permissionGranted is set.
                    if (me.purchaseChecked) {
                        me.showVideoSheet();
                    } else {
                        View dimView = ((ListVideoBinding) me.getBinding()).dimView;
                        dimView.setVisibility(View.VISIBLE);
                        View folderPanel2 = ((ListVideoBinding) me.getBinding()).folderPanel;
                        folderPanel2.setVisibility(View.VISIBLE);
                        me.permissionGranted = true;
                    }
                } else {
                    me.collapseFolderPanel();
                }
                return result;

            case 3:
                View nextView = (View) obj;
                int i5 = ListVideoV2Activity.defaultMode;
                MediaItem item = me.selectedVideo;
                // Without a selected video, the Next click does nothing.
                if (item != null) {
                    // In edit modes 1 and 4, a video without audio is refused with a message
                    // before any event is logged.
                    if (me.editMode == 4 || me.editMode == 1) {
                        if (!item.hasAudio) {
                            me.showMessage(me.getString(R.string.message_dont_have_audio));
                            return result;
                        }
                    }
                    me.logStringEvent("LibraryScr_Next_Clicked", "UI_type", "");
                    // Purchasers always open the video directly; everyone else branches on
                    // getOpenCount.
                    if (PrefsUtil.getBoolean(me, "PREFS_PURCHASED")) {
                        me.openSelectedVideo();
                    } else {
                        // Example: an open count of 2 with offer eligibility shows an interstitial
                        // with supplier 5; a count of 3 or more shows one with supplier 6 only if
                        // offerDialogShown is false, otherwise the flag is reset and the video
                        // opens.
                        int openCount = me.getOpenCount();
                        if (openCount != 1) {
                            if (openCount != 2) {
                                if (!me.offerDialogShown && me.isOfferEligible()) {
                                    CommonUtils.showInterstitialAd(me, new ListVideoSupplier(me, 6));
                                } else {
                                    me.offerDialogShown = false;
                                    me.openSelectedVideo();
                                }
                            } else if (me.isOfferEligible()) {
                                CommonUtils.showInterstitialAd(me, new ListVideoSupplier(me, 5));
                            } else {
                                me.openSelectedVideo();
                            }
                        } else {
                            // On open count 1, the paywall is launched only when the stored render
                            // success count, default 0, is in OfferConfigCache.staleProducts; the
                            // extras mark the library Next click as the paywall's source and
                            // position.
                            int renderCount = PrefsUtil.getInt(me, 0, "PREFS_RENDER_SUCCESS_COUNT");
                            if (OfferConfigCache.staleProducts.contains(renderCount)) {
                                Intent intent = new Intent(me, PaywallActivity.class);
                                intent.putExtra("EXTRA_FROM_LIB", true);
                                intent.putExtra("EXTRA_IAP_SCREEN", "NextClickLibrary");
                                intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO");
                                me.permissionLauncher.launch(intent);
                            } else {
                                me.openSelectedVideo();
                            }
                        }
                    }
                }
                return result;

            case 4:
                View permissionView = (View) obj;
                int i6 = ListVideoV2Activity.defaultMode;
                // The storage permission button hands off to the activity's own permission
                // request.
                me.requestStoragePermission();
                return result;

            default:
                View configView = (View) obj;
                int i7 = ListVideoV2Activity.defaultMode;
                PermissionHelper config = me.getPermissionHelper();
                // Any other actionId requests the helper's media permissions with request code 2,
                // which identifies this request in the permission result callback.
                ActivityCompat.requestPermissions(me, config.mediaPermissions, 2);
                return result;
        }
    }
}
