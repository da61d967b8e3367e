/*
 * Wraps a Google Mobile Ads rewarded ad in the BaseFullscreenAd lifecycle. loadAd requests an ad
 * only when none is held and none is loading, and the load callback then stores it through
 * handleAdLoaded or clears state through handleAdFailed. showAd displays the held ad with a fresh
 * CustomRewardResult that records the reward amount and type and whether the ad was dismissed, and
 * passes it to notifyAdComplete on dismissal or show failure. The held RewardedAd and the loading,
 * showing and error flags are shared state, and resetAdState clears them after each show so the
 * next loadAd can fetch a new ad.
 */
package com.obrinex.libads.admob.reward;

import android.content.Context;
import android.os.RemoteException;

import com.obrinex.libads.base.BaseFullscreenAd;
import com.obrinex.libads.base.FullScreenAdListener;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdmobReward extends BaseFullscreenAd {
   /**
    * Non-null exactly while a loaded ad is held, which is what isLoaded reports; it is cleared
    * after a show, on load failure and on destroy.
    */
   private RewardedAd ad;

   public AdmobReward(Context context) {
      super(context);
   }

   /**
    * Public static entry to the same handling that the reward listener in displayAd uses.
    */
   public static void onRewardEarned(CustomRewardResult result, Function1 onEarned, AdmobReward reward, RewardItem event) {
      handleRewardEarned(result, onEarned, reward, event);
   }

   private final void displayAd(Activity activity, RewardedAd ad, final Function1 onComplete, final Function1 onEarned) {
      // A new result is made for each display and shared by the content callback and the reward
      // listener, so each show reports only its own reward.
      final CustomRewardResult result = new CustomRewardResult();
      FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
         @Override
         public void onAdDismissedFullScreenContent() {
            // Only dismissal marks the ad as displayed, so a show failure completes with a result
            // where it was never set.
            result.setDisplayedAd(true);
            // Resetting before notifying clears the ad and the loading flag, so an onComplete that
            // calls loadAd again passes its guard and starts a new request.
            AdmobReward.this.resetAdState();
            AdmobReward.this.notifyAdComplete(result, onComplete);
         }

         @Override
         public void onAdFailedToShowFullScreenContent(AdError adError) {
            AdmobReward.this.resetAdState();
            AdmobReward.this.notifyAdComplete(result, onComplete);
         }

         @Override
         public void onAdShowedFullScreenContent() {
            // While this flag is set, showAd returns without doing anything, which blocks a second
            // show of the same ad.
            AdmobReward.this.setMIsShowing(true);
            FullScreenAdListener listener = AdmobReward.this.getMListener();
            if (listener != null) {
               listener.onAdShowedFullScreen();
            }

         }
      };
      // The callback is attached before show so that every show event reaches it.
      ad.setFullScreenContentCallback(contentCallback);
      ad.show(activity, item -> handleRewardEarned(result, onEarned, this, item));
   }

   /**
    * Marks the result as rewarded and copies the amount and type, each read on its own guard, so a
    * failed read is logged and its default is kept; for example, a null item gives rewarded true,
    * amount 0 and type null, and an item with amount 10 gives amount 10. onEarned and then the
    * listener receive true.
    */
   private static final void handleRewardEarned(CustomRewardResult $result, Function1 $onEarned, AdmobReward this$0, RewardItem rewardEvent) {
      String type = null;
      $result.setRewardedAd(true);
      RewardItem rewardItem = rewardEvent;
      int amount = 0;
      if (rewardItem != null) {
         try {
            amount = rewardItem.getAmount();
         } catch (RuntimeException e) {
            Log.w("AdmobReward", "Could not forward getAmount to RewardItem", (Throwable)e);
         }
      }

      $result.setAmount(amount);
      if (rewardItem != null) {
         try {
            type = rewardItem.getType();
         } catch (RuntimeException e) {
            Log.w("AdmobReward", "Could not forward getType to RewardItem", (Throwable)e);
         }
      }

      $result.setType(type);
      if ($onEarned != null) {
         $onEarned.invoke(true);
      }

      FullScreenAdListener listener = this$0.getMListener();
      if (listener != null) {
         listener.onReward(true);
      }

   }

   /**
    * Clears loading, sets the error flag and drops any held ad so isLoaded is false, then calls
    * the caller's onError before the listener's onAdFailedToLoad.
    */
   private final void handleAdFailed(String error, Function0 onError) {
      this.setMIsLoading(false);
      this.setMIsError(true);
      this.ad = null;
      if (onError != null) {
         onError.invoke();
      }

      FullScreenAdListener listener = this.getMListener();
      if (listener != null) {
         listener.onAdFailedToLoad(error);
      }

   }

   private final void handleAdLoaded(RewardedAd ad) {
      this.setMIsLoading(false);
      this.setMIsError(false);
      // Immersive mode is requested only on Android 15 or above; if the call throws, the error is
      // logged and the ad is still stored below, so a failure here does not lose a loaded ad.
      boolean android15OrAbove = this.isAndroid15OrAbove();
      try {
         ad.setImmersiveMode(android15OrAbove);
      } catch (RuntimeException e) {
         Log.e("AdmobReward", "#007 Could not call remote method.", (Throwable)e);
      }
      this.ad = ad;
      FullScreenAdListener listener = this.getMListener();
      if (listener != null) {
         listener.onAdLoaded();
      }

   }

   private final void resetAdState() {
      // Detaches the content callback so the discarded ad no longer holds it.
      RewardedAd currentAd = this.ad;
      if (currentAd != null) {
         currentAd.setFullScreenContentCallback(null);
      }

      this.ad = null;
      this.setMIsShowing(false);
      this.setMIsLoading(false);
      this.setMIsError(false);
   }

   @Override
   public void destroy() {
      super.destroy();
      this.resetAdState();
   }

   @Override
   public boolean isLoaded() {
      boolean loaded;
      if (this.ad != null) {
         loaded = true;
      } else {
         loaded = false;
      }

      return loaded;
   }

   @Override
   public boolean isReady() {
      boolean ready;
      // Ready means an ad is held and not currently showing.
      if (this.isLoaded() && !this.isShowing()) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   @Override
   public void loadAd(final Function0 onError) {
      // The guard keeps duplicate requests from being sent while one is in flight or an ad is
      // already held.
      if (!this.isLoaded() && !this.getMIsLoading()) {
         this.setMIsLoading(true);
         Context context = this.getContext();
         String adUnitId = this.getAdUnitId();
         RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            public void onAdLoaded(RewardedAd rewardedAd) {
               // Results that arrive after destroy are ignored, leaving the state that destroy
               // reset untouched.
               if (!AdmobReward.this.getMIsDestroy()) {
                  AdmobReward reward = AdmobReward.this;
                  reward.getAdUnitId();
                  reward.handleAdLoaded(rewardedAd);
               }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
               if (!AdmobReward.this.getMIsDestroy()) {
                  AdmobReward.this.getAdUnitId();
                  AdmobReward reward = AdmobReward.this;
                  String message = loadAdError.getMessage();
                  reward.handleAdFailed(message, onError);
               }

            }

         });
      }

   }

   @Override
   public void showAd(Activity activity, Function1 onComplete, Function1 onEarned) {
      // A call made while an ad is showing is ignored and onComplete is not invoked.
      if (!this.getMIsShowing()) {
         if (!this.isReady()) {
            // With no ready ad, the caller still gets an empty result right away so its flow can
            // continue.
            this.notifyAdComplete(new CustomRewardResult(), onComplete);
         } else {
            RewardedAd currentAd = this.ad;
            if (currentAd != null) {
               this.displayAd(activity, currentAd, onComplete, onEarned);
            } else {
               this.notifyAdComplete(new CustomRewardResult(), onComplete);
            }

         }
      }
   }
}
