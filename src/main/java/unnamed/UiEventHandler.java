/*
 * Routes UI callbacks from several video and paywall screens through one Function1 object whose
 * invoke method branches on an integer kind fixed at construction. Each branch casts target and
 * payload to the types it expects. It also casts the argument p1 to a clicked View, a chosen speed
 * Float or an Intent, depending on the branch. The branch then changes player volume or speed,
 * view visibility, intent extras or a purchase, and several branches log a Firebase Analytics
 * event first. Branches share no state with each other and only read and write fields on the
 * objects passed in. Every branch that finishes returns Unit.INSTANCE, so the object fits where a
 * Kotlin lambda returning Unit is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Iterator;
import java.util.List;

// Click and selection callbacks shared by several screens; kind selects the handler.
public final class UiEventHandler implements Function1<Object, Object> {
   /**
    * Selects the branch in invoke. Values 0 to 16 each have their own case, and any other value
    * falls to the default branch for the result-screen speed popup. If a kind is paired with the
    * wrong target or payload types, invoke fails with ClassCastException at that branch's first
    * cast.
    */
   public final int kind;
   /**
    * Object the callback acts on: an activity, adapter, view holder, dialog or state holder,
    * depending on kind.
    */
   public final Object target;
   /**
    * Second object captured with the callback, such as a popup to dismiss, a view binding, a
    * player view, an icon or a list item; its expected type also depends on kind.
    */
   public final Object payload;

   /**
    * Parameters come in the order target, kind, payload, which differs from the field order, so
    * callers pass the kind number in the middle position.
    */
   public UiEventHandler(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object p1) {
      // Kotlin's Unit singleton, returned by every branch that completes without an exception.
      Unit result = Unit.INSTANCE;
      // Label logged for speed 1.0; soundOnLabel below is logged for the unmuted state.
      String normalLabel = "normal";
      String soundOnLabel = "on";
      Object target = this.target;
      Object payload = this.payload;
      switch (this.kind) {
         // Kind 0 does no work on the caller's thread. It bundles the callback, the activity and
         // the argument into a DispatchRunnable of kind 2 and hands it to runOnUiThread.
         // runOnUiThread runs it at once when already on the main thread and posts it otherwise.
         case 0: {
            Activity act = (Activity)target;
            ActivityCallback appOpenManager = (ActivityCallback)payload;
            act.runOnUiThread(new DispatchRunnable(2, appOpenManager, act, p1));
            return result;
         }

         case 1: {
            CompressVideoV2Activity activity = (CompressVideoV2Activity)target;
            PopupWindow popupWindow = (PopupWindow)payload;
            float speed = (Float)p1;
            // Maps the chosen speed to a label with 0.01 of float tolerance: 1.0 gives "normal",
            // 0.5 gives "0.5x", and 0.995 still gives "normal". A speed such as 1.75 matches no
            // listed value and becomes "1.75x" by string concatenation.
            String speedText = Math.abs(speed - 1.0F) < 0.01F ? normalLabel : (Math.abs(speed - 0.25F) < 0.01F ? "0.25x" : (Math.abs(speed - 0.5F) < 0.01F ? "0.5x" : (Math.abs(speed - 0.75F) < 0.01F ? "0.75x" : (Math.abs(speed - 1.25F) < 0.01F ? "1.25x" : (Math.abs(speed - 1.5F) < 0.01F ? "1.5x" : (Math.abs(speed - 2.0F) < 0.01F ? "2x" : "" + speed + "x"))))));
            Bundle bundle = BundleFactory.create("play_speed", speedText);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // With no analytics instance, the handler ends in an exception before touching the
            // player, so the speed is unchanged and the popup stays open.
            if (firebaseAnalytics == null) {
               ErrorThrower.fail("firebaseAnalytics");
               throw null;
            } else {
               firebaseAnalytics.logEvent("CompressScrRM_PlaybackSpeed_Seleced", bundle);
               ExoPlayer pl = activity.player;
               // The player may be null here; the popup is dismissed either way.
               if (pl != null) {
                  pl.setPlaybackSpeed(speed);
               }

               popupWindow.dismiss();
               return result;
            }
         }

         case 2: {
            CompressVideoV2Activity activity = (CompressVideoV2Activity)target;
            PlayerView playerView = (PlayerView)payload;
            ((View)p1).getClass();
            // Flips the mute flag before logging and before applyVolume, so both see the new
            // value: a tap that mutes logs sound_mode as "off".
            activity.isMuted = !activity.isMuted;
            String state = activity.isMuted ? "off" : soundOnLabel;
            Bundle bundle = BundleFactory.create("sound_mode", state);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // Same analytics check as above; an exception here leaves isMuted already flipped but
            // the volume not yet applied.
            if (firebaseAnalytics == null) {
               ErrorThrower.fail("firebaseAnalytics");
               throw null;
            } else {
               firebaseAnalytics.logEvent("CompressScrRM_Sound_Clicked", bundle);
               activity.applyVolume(playerView);
               return result;
            }
         }

         case 3: {
            EnhanceVideoActivity activity = (EnhanceVideoActivity)target;
            PopupWindow popupWindow = (PopupWindow)payload;
            float speed = (Float)p1;
            // Unlike the compress and result screens, this branch compares speeds by exact
            // equality. Only values equal to the listed floats get the short labels, and any other
            // value is printed as the number followed by x.
            String speedText = speed == 1.0F ? normalLabel : (speed == 0.25F ? "0.25x" : (speed == 0.5F ? "0.5x" : (speed == 0.75F ? "0.75x" : (speed == 1.25F ? "1.25x" : (speed == 1.5F ? "1.5x" : (speed == 2.0F ? "2x" : "" + speed + "x"))))));
            activity.logStringEvent("EnhanceSrc_PlaybackSpeed_Seleced", "play_speed", speedText);
            // getPlayer is used without a null check, so the enhance screen's player must exist
            // before the speed popup is used.
            activity.getPlayer().setPlaybackSpeed(speed);
            popupWindow.dismiss();
            return result;
         }

         case 4: {
            EnhanceVideoActivity activity = (EnhanceVideoActivity)target;
            EnhanceState state = (EnhanceState)payload;
            // Kind 4 only adds extras to the Intent it is given; it starts no activity itself.
            Intent intent = (Intent)p1;
            intent.putExtra("EXTRA_FROM_SCREEN", "enhance_video");
            intent.putExtra("EXTRA_VALUE_EDIT", 9);
            // The flag is true only when this screen does not show an interstitial of its own.
            intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !activity.shouldShowInterstitial);
            // Video source and geometry come from the activity's fields, and the adjustment values
            // below come from the EnhanceState payload.
            intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
            intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
            intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
            intent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", activity.scaleFactor);
            intent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", activity.speedFactor);
            intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDuration);
            // One extra per adjustment, each under its own key, so the screen that reads the
            // Intent must use the same key strings.
            intent.putExtra("EXTRA_VIDEO_ENHANCE_BRIGHTNESS", state.brightness);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_CONTRAST", state.contrast);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_SATURATION", state.saturation);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_TEMPERATURE", state.temperature);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_TINT", state.tint);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_GAMMA", state.gamma);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_SHADOWS", state.shadows);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_HIGHLIGHTS", state.highlights);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_EXPOSURE", state.exposure);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_FADE", state.fade);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_VIBRANCE", state.vibrance);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_BLUR", state.blur);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_GRAIN", state.grain);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_SHARPEN", state.sharpen);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_VIGNETTE", state.vignette);
            intent.putExtra("EXTRA_VIDEO_ENHANCE_HSL", state.hslValues);
            // Logs the whole state under the devtag tag, using EnhanceState's string form.
            Log.d("devtag", "moveToRender: " + state);
            return result;
         }

         case 5: {
            EnhanceVideoActivity activity = (EnhanceVideoActivity)target;
            ImageView ivSound = (ImageView)payload;
            ((View)p1).getClass();
            // Flips the flag first, so the logged status and the volume below use the new value.
            activity.isMuted = !activity.isMuted;
            String status = activity.isMuted ? "off" : soundOnLabel;
            activity.logStringEvent("EnhanceScr_Sound_Clicked", "sound_mode", status);
            // Muted sets player volume 0, unmuted sets 1, and the icon resource changes along with
            // it.
            if (activity.isMuted) {
               activity.getPlayer().setVolume(0.0F);
               ivSound.setImageResource(R.drawable.ic_volume_up);
            } else {
               activity.getPlayer().setVolume(1.0F);
               ivSound.setImageResource(R.drawable.ic_volume_off);
            }

            return result;
         }

         case 6: {
            ListVideoActivity activity = (ListVideoActivity)target;
            ActivityListVideoBinding giftBinding = (ActivityListVideoBinding)payload;
            ((View)p1).getClass();
            // Records PREFS_IS_IGNORE_GIFT as true through PrefsUtil, then pauses the gift
            // animation and shows the offer layout.
            PrefsUtil.put(activity, "PREFS_IS_IGNORE_GIFT", Boolean.TRUE);
            LottieAnimationView lottieView = giftBinding.lottieGift;
            lottieView.pauseAnimation();
            ConstraintLayout rootLayout = giftBinding.layoutOffer;
            rootLayout.getClass();
            Assertions.show(rootLayout);
            return result;
         }

         case 7: {
            // Kind 7 forwards the item captured when the callback was built straight to
            // onItemClick, without the file-exists check that kind 8 makes.
            VideoAdapter adapter = (VideoAdapter)target;
            MediaItem item = (MediaItem)payload;
            ((View)p1).getClass();
            adapter.onItemClick.invoke(item);
            return result;
         }

         case 8: {
            VideoAdapter.Holder holder = (VideoAdapter.Holder)target;
            VideoAdapter adapter = (VideoAdapter)payload;
            ((View)p1).getClass();
            // Reads the position at click time rather than at bind time, so rows that moved still
            // resolve to the right item. A value of -1 (RecyclerView.NO_POSITION) means the holder
            // is no longer bound, and the click is ignored.
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
               MediaItem videoItem = adapter.getItem(position);
               // A missing file shows a short toast and skips onItemClick, so the callback never
               // receives an item whose path is absent at click time.
               if (!(new File(videoItem.path)).exists()) {
                  Context context = adapter.context;
                  Toast.makeText(context, context.getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
               } else {
                  adapter.onItemClick.invoke(videoItem);
               }

               return result;
            }

            return result;
         }

         case 9: {
            BillingOfferDialog dialog = (BillingOfferDialog)target;
            LayoutDialogBillingOffer3Binding binding = (LayoutDialogBillingOffer3Binding)payload;
            ((View)p1).getClass();
            // Billing is retried only when the view model reports a connection; otherwise a
            // no_internet toast appears and the layout is left as it is.
            if (dialog.getViewModel().isConnected()) {
               // Visibility 8 is View.GONE and 0 is View.VISIBLE. The error views go away, the
               // loading view and progressSecond appear, and price, period, continue, title, timer
               // and terms are hidden before setupBilling is called.
               binding.tvError.setVisibility(8);
               binding.layoutError.setVisibility(8);
               binding.loadingView.setVisibility(0);
               AppCompatTextView titleView = binding.txtTitle;
               Assertions.show(binding.progressSecond);
               Assertions.hide(binding.txtPrice);
               Assertions.hide(binding.txtPeriod);
               Assertions.hide(binding.btnContinue);
               Assertions.hide(titleView);
               Assertions.hide(binding.txtTimer);
               Assertions.hide(binding.txtTerms);
               dialog.setupBilling();
            } else {
               Context context = dialog.activity;
               Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

            return result;
         }

         case 10: {
            PaywallActivity activity = (PaywallActivity)target;
            LifetimeBindingW binding = (LifetimeBindingW)payload;
            ((View)p1).getClass();
            // Kinds 10 and 11 do identical work on two binding types. With a connection, they
            // remove the right-side error, make the eight listed views visible and re-enable the
            // continue button before calling checkPurchaseState.
            if (activity.getNetworkHelper().isConnected()) {
               binding.linearLayoutRightError.setVisibility(8);
               List views = CollectionsKt.listOf(new View[]{binding.tvContinue, binding.linearLayoutLeft, binding.percentDecrease, binding.linearLayoutRight, binding.tvDesPrice1, binding.tvCancelAny, binding.tvTitle2, binding.imgBracket});
               Iterator iterator = views.iterator();

               while(iterator.hasNext()) {
                  ((View)iterator.next()).setVisibility(0);
               }

               binding.tvContinue.setClickable(true);
               activity.checkPurchaseState();
            } else {
               // Without a connection, the no_internet text is passed to launchInScope and the
               // views keep their current visibility.
               activity.launchInScope(activity.getString(R.string.no_internet));
            }

            return result;
         }

         case 11: {
            PaywallActivity activity = (PaywallActivity)target;
            LifetimeBindingZ binding = (LifetimeBindingZ)payload;
            ((View)p1).getClass();
            // Same steps as kind 10, applied to the other lifetime binding type.
            if (activity.getNetworkHelper().isConnected()) {
               binding.linearLayoutRightError.setVisibility(8);
               List views = CollectionsKt.listOf(new View[]{binding.tvContinue, binding.linearLayoutLeft, binding.percentDecrease, binding.linearLayoutRight, binding.tvDesPrice1, binding.tvCancelAny, binding.tvTitle2, binding.imgBracket});
               Iterator iterator = views.iterator();

               while(iterator.hasNext()) {
                  ((View)iterator.next()).setVisibility(0);
               }

               binding.tvContinue.setClickable(true);
               activity.checkPurchaseState();
            } else {
               activity.launchInScope(activity.getString(R.string.no_internet));
            }

            return result;
         }

         case 12: {
            PaywallActivity activity = (PaywallActivity)target;
            PlanBindingX binding = (PlanBindingX)payload;
            ((View)p1).getClass();
            if (activity.getNetworkHelper().isConnected()) {
               // A selectedOfferIndex of 0 picks defaultProductId and any other value picks
               // yearlyProductId; selectPlan receives that id before any purchase starts.
               String base = activity.selectedOfferIndex == 0 ? activity.defaultProductId : activity.yearlyProductId;
               CommonUtils.selectPlan(activity, base);
               if (activity.selectedOfferIndex == 0) {
                  // Every path below starts Play's purchase flow for the chosen product; the
                  // trial row and the paywall state only pick the branch.
                  if (activity.isPaywallReady) {
                     // A null billingManager ends in an exception through ErrorThrower.fail with
                     // the name ecoIAPEco, so no purchase starts.
                     IapClient billingManager = activity.billingManager;
                     if (billingManager == null) {
                        ErrorThrower.fail("ecoIAPEco");
                        throw null;
                     }

                     billingManager.purchase(activity, activity.defaultProductId);
                  } else {
                     View trialRow = binding.layoutTrialSwitch;
                     trialRow.getClass();
                     // The trial row counts only when it is visible (0 is View.VISIBLE) and its
                     // switch is off.
                     if (trialRow.getVisibility() == 0 && !binding.switchTrial.isChecked()) {
                        IapClient billingManager = activity.billingManager;
                        if (billingManager == null) {
                           ErrorThrower.fail("ecoIAPEco");
                           throw null;
                        }

                        billingManager.purchase(activity, activity.defaultProductId);
                     } else {
                        IapClient billingManager = activity.billingManager;
                        if (billingManager == null) {
                           ErrorThrower.fail("ecoIAPEco");
                           throw null;
                        }

                        billingManager.purchase(activity, activity.defaultProductId);
                     }
                  }
               } else {
                  // For the yearly product, isSecondaryShown only picks the branch.
                  if (activity.isSecondaryShown) {
                     IapClient billingManager = activity.billingManager;
                     if (billingManager == null) {
                        ErrorThrower.fail("ecoIAPEco");
                        throw null;
                     }

                     billingManager.purchase(activity, activity.yearlyProductId);
                  } else {
                     IapClient curPurchase = activity.billingManager;
                     if (curPurchase == null) {
                        ErrorThrower.fail("ecoIAPEco");
                        throw null;
                     }

                     curPurchase.purchase(activity, activity.yearlyProductId);
                  }
               }
            } else {
               // Without a connection, no plan is recorded and no purchase starts; only the
               // no_internet text is passed to launchInScope.
               activity.launchInScope(activity.getString(R.string.no_internet));
            }

            return result;
         }

         case 13: {
            // Kind 13 passes the captured item, whatever its type, unchanged to the adapter's
            // onItemSelected.
            VoiceAdapter listener = (VoiceAdapter)target;
            Object item = payload;
            ((View)p1).getClass();
            listener.onItemSelected.invoke(item);
            return result;
         }

         case 14: {
            InitState state = (InitState)target;
            VideoCropActivity activity = (VideoCropActivity)payload;
            ((View)p1).getClass();
            // XOR with true flips muted. The player volume, the mute icon's alpha (0.4 when muted,
            // 1.0 otherwise) and the logged sound_mode all read the new value.
            state.muted ^= true;
            // The player is taken from getPlayerHolder without a null check, so it must exist
            // before this button is tapped.
            activity.getPlayerHolder().player.setVolume(state.muted ? 0.0F : 1.0F);
            ((CropVideoBinding2)activity.getBinding()).icMuteV2.setAlpha(state.muted ? 0.4F : 1.0F);
            String soundMode = state.muted ? "off" : soundOnLabel;
            Bundle bundle = BundleFactory.create("sound_mode", soundMode);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics == null) {
               ErrorThrower.fail("firebaseAnalytics");
               throw null;
            } else {
               firebaseAnalytics.logEvent("CropScrRM_Sound_Clicked", bundle);
               return result;
            }
         }

         case 15: {
            VideoCropActivity activity = (VideoCropActivity)target;
            PopupWindow popupWindow = (PopupWindow)payload;
            float speed = (Float)p1;
            // Kind 15 sets the speed and dismisses the popup without logging an analytics event.
            activity.getPlayerHolder().player.setPlaybackSpeed(speed);
            popupWindow.dismiss();
            return result;
         }

         case 16: {
            ViewVideoV2Activity activity = (ViewVideoV2Activity)target;
            PlayerView playerView = (PlayerView)payload;
            ((View)p1).getClass();
            // Flips the flag before logging and before toggleVolume, so both see the new state.
            activity.isMuted = !activity.isMuted;
            String status = activity.isMuted ? "off" : soundOnLabel;
            Bundle bundle = BundleFactory.create("sound_mode", status);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics == null) {
               ErrorThrower.fail("firebaseAnalytics");
               throw null;
            } else {
               firebaseAnalytics.logEvent("ResultPlayerRM_Sound_Clicked", bundle);
               activity.toggleVolume(playerView);
               return result;
            }
         }

         default: {
            // The default branch serves every kind outside 0 to 16 and mirrors kind 1 for the
            // result screen. It uses the same 0.01-tolerance labels and a null-safe player update,
            // but logs under a different event name.
            ViewVideoV2Activity activity = (ViewVideoV2Activity)target;
            PopupWindow popupWindow = (PopupWindow)payload;
            float speed = (Float)p1;
            String speedText = Math.abs(speed - 1.0F) < 0.01F ? normalLabel : (Math.abs(speed - 0.25F) < 0.01F ? "0.25x" : (Math.abs(speed - 0.5F) < 0.01F ? "0.5x" : (Math.abs(speed - 0.75F) < 0.01F ? "0.75x" : (Math.abs(speed - 1.25F) < 0.01F ? "1.25x" : (Math.abs(speed - 1.5F) < 0.01F ? "1.5x" : (Math.abs(speed - 2.0F) < 0.01F ? "2x" : "" + speed + "x"))))));
            Bundle bundle = BundleFactory.create("play_speed", speedText);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics == null) {
               ErrorThrower.fail("firebaseAnalytics");
               throw null;
            } else {
               firebaseAnalytics.logEvent("ResultPlayerRM_PlaybackSpeed_Selected", bundle);
               ExoPlayer pl = activity.player;
               // A null player skips the speed change but still dismisses the popup.
               if (pl != null) {
                  pl.setPlaybackSpeed(speed);
               }

               popupWindow.dismiss();
               return result;
            }
         }
      }
   }
}
