/*
 * Adapts an AdInitializer-based app-open ad to the BaseFullscreenAd lifecycle. buildEcoAppOpenAd
 * creates the AdInitializer once from the context, the ad unit id and a load callback.
 * getEcoAppOpenAd hands it out, or calls ErrorThrower.throwUninitialized if it was never built, so
 * building must come first, and isLoaded and loadAd take care of that. loadAd stores onError,
 * resets the flags and launches a coroutine, on the main dispatcher for an empty ad unit id and
 * otherwise on IO. showAd installs fullscreen and remove-all-ads callbacks before calling show,
 * and completion reports true for dismissal and false otherwise.
 */
package com.obrinex.libads.cross.appopen;

import android.content.Context;

import com.obrinex.libads.base.BaseFullscreenAd;
import com.obrinex.libads.base.FullScreenAdListener;

import unnamed.AdInitializer;
import unnamed.AdListenerAdapter;
import androidx.activity.ComponentActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.EcoAdLoadCallback;
import unnamed.CoroutineSuspendLambda;
import unnamed.DeferredAction;
import unnamed.ErrorThrower;
import unnamed.FullScreenCallback;
import kotlin.jvm.functions.Function0;
import unnamed.TaskCoroutine;

public final class EcoAppOpen extends BaseFullscreenAd {
   /**
    * Null until buildEcoAppOpenAd or setEcoAppOpenAd assigns it.
    */
   public AdInitializer ecoAppOpenAd;
   /**
    * Kept per loadAd call, because the load callback is created only once in buildEcoAppOpenAd and
    * must read the latest one when a load fails.
    */
   private Function0 onError;

   public EcoAppOpen(Context context) {
      super(context);
   }

   private final void buildEcoAppOpenAd() {
      // Builds only once; later calls keep the existing instance and its callback.
      if (this.ecoAppOpenAd == null) {
         Context context = this.getContext();
         EcoAdLoadCallback callback = new EcoAdLoadCallback() {
            // Clears loading, sets the error flag, notifies the listener and then runs the onError
            // saved by the most recent loadAd.
            public void onAdFailToLoad(String adError) {
               EcoAppOpen.this.setMIsLoading(false);
               EcoAppOpen.this.setMIsError(true);
               FullScreenAdListener listener = EcoAppOpen.this.getMListener();
               if (listener != null) {
                  listener.onAdFailedToLoad(adError);
               }

               Function0 errorCallback = EcoAppOpen.this.onError;
               if (errorCallback != null) {
                  errorCallback.invoke();
               }

            }

            // Only clears loading and notifies the listener; the ecoAd argument is not stored,
            // since this instance already holds the ad.
            public void onAdLoaded(AdInitializer ecoAd) {
               EcoAppOpen.this.setMIsLoading(false);
               FullScreenAdListener listener = EcoAppOpen.this.getMListener();
               if (listener != null) {
                  listener.onAdLoaded();
               }

            }
         };
         String adUnitId = this.getAdUnitId();
         AdInitializer appOpenAd = new AdInitializer();
         appOpenAd.context = context;
         appOpenAd.adUnitId = adUnitId;
         appOpenAd.listener = callback;
         // Starts unset; displayAd installs a new one on every show.
         appOpenAd.removeAllAdCallback = null;
         this.setEcoAppOpenAd(appOpenAd);
      }
   }

   private final void displayAd(ComponentActivity activity, final Function1 onComplete) {
      // Replaced on every display so that it captures the current onComplete.
      this.getEcoAppOpenAd().fullScreenCallback = new FullScreenCallback() {
         @Override
         public void onAdDismissedFullScreenContent() {
            EcoAppOpen.this.setMIsShowing(false);
            EcoAppOpen.this.notifyAdComplete(true, onComplete);
         }

         @Override
         public void onAdFailedToShowFullScreenContent(String adError) {
            EcoAppOpen.this.setMIsShowing(false);
            EcoAppOpen.this.notifyAdComplete(false, onComplete);
         }

         @Override
         public void onAdShowedFullScreenContent() {
            EcoAppOpen.this.setMIsShowing(true);
            FullScreenAdListener listener = EcoAppOpen.this.getMListener();
            if (listener != null) {
               listener.onAdShowedFullScreen();
            }

         }
      };
      this.getEcoAppOpenAd().removeAllAdCallback = new AdListenerAdapter() {
         @Override
         public void onRemoveAllAdsClicked() {
            FullScreenAdListener listener = EcoAppOpen.this.getMListener();
            if (listener != null) {
               listener.onRemoveAllAdsClicked();
            }

         }
      };
      // Called only after both callbacks are installed, so every show event is delivered.
      this.getEcoAppOpenAd().show(activity);
   }

   private final void resetAdState() {
      // Requires the AdInitializer to exist, which is why loadAd builds it before calling this.
      this.getEcoAppOpenAd().fullScreenCallback = null;
      this.setMIsShowing(false);
      this.setMIsLoading(false);
      this.setMIsError(false);
   }

   public final void closeEcoAd() {
      // When no close action is set, the call does nothing.
      DeferredAction closeAction = this.getEcoAppOpenAd().closeAction;
      if (closeAction != null) {
         closeAction.invoke();
      }

   }

   @Override
   public void destroy() {
      super.destroy();
   }

   public final AdInitializer getEcoAppOpenAd() {
      AdInitializer appOpenAd = this.ecoAppOpenAd;
      if (appOpenAd != null) {
         return appOpenAd;
      } else {
         ErrorThrower.throwUninitialized("ecoAppOpenAd");
         return null;
      }
   }

   @Override
   public boolean isLoaded() {
      // Building first lets isLoaded be called before any loadAd without reaching the
      // uninitialized path.
      this.buildEcoAppOpenAd();
      return this.getEcoAppOpenAd().loaded;
   }

   @Override
   public void loadAd(Function0 onError) {
      if (!this.isLoaded() && !this.getMIsLoading()) {
         this.onError = onError;
         this.buildEcoAppOpenAd();
         // Clears the flags and the old fullscreen callback before the new load marks itself as
         // loading.
         this.resetAdState();
         this.setMIsLoading(true);
         AdInitializer appOpenAd = this.getEcoAppOpenAd();
         Context context = this.getContext();
         // Set to false before launching, so isLoaded reports false until the new load completes.
         appOpenAd.loaded = false;
         // an empty ad unit id is handled on the main dispatcher, otherwise loading runs on the IO dispatcher
         if (appOpenAd.adUnitId.length() == 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TaskCoroutine(appOpenAd, null, 2));
            // Returning here ensures that an empty ad unit id never starts the IO load.
            return;
         }
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineSuspendLambda(appOpenAd, context, null, 3));
      }

   }

   /**
    * After this is assigned, buildEcoAppOpenAd keeps the new value instead of creating its own.
    */
   public final void setEcoAppOpenAd(AdInitializer ecoAppOpenAd) {
      this.ecoAppOpenAd = ecoAppOpenAd;
   }

   @Override
   public void showAd(ComponentActivity activity, Function1 onComplete) {
      // A call made during a show is ignored; if no ad is ready, onComplete gets false right away.
      if (!this.getMIsShowing()) {
         if (!this.isReady()) {
            this.notifyAdComplete(false, onComplete);
         } else {
            this.displayAd(activity, onComplete);
         }

      }
   }
}
