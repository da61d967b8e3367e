/*
 * Drives an app open ad across the app's lifecycle. The constructor registers this object for
 * activity callbacks and process lifecycle events, gives the ad config a session count provider,
 * and starts the first load. Activity callbacks keep currentActivity and screen pointing at the
 * latest started, resumed or paused activity. Process ON_PAUSE and ON_START then use that state to
 * preload the ad or schedule showing it. The ad object comes from a lazy holder on first getAd()
 * and is reused after.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.setting.SettingActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.libads.multi.MultiAppOpenAd;
import com.obrinex.libads.utils.AdsStatics;
import com.obrinex.libads.utils.MultiAdConfig;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
   public final CropVideoApplication app;
   public final AdKey purchaseStore;
   public Activity currentActivity;
   /**
    * The last activity of BaseActivity type; unlike currentActivity it is not cleared when an
    * activity is destroyed.
    */
   public BaseActivity screen;
   public final LazyValue adLazy;
   public boolean paused;
   public boolean adShown;

   public AppOpenAdManager(CropVideoApplication app, AdKey purchaseStore) {
      this.app = app;
      this.purchaseStore = purchaseStore;
      this.adLazy = new LazyBannerHolder(new AppOpenCallback(this, 0));
      app.registerActivityLifecycleCallbacks(this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      MultiAdConfig.INSTANCE.setSessionCountProvider(new AppOpenCallback(this, 1));
      this.loadAdIfNeeded();
   }

   public final MultiAppOpenAd getAd() {
      return (MultiAppOpenAd)this.adLazy.getValue();
   }

   /**
    * A load starts only when the ad is neither loaded nor loading, so repeated lifecycle events
    * don't stack requests.
    */
   public final void loadAdIfNeeded() {
      boolean loaded = this.getAd().isLoaded();
      boolean loading = this.getAd().isLoading();
      if (!loaded && !loading) {
         this.getAd().loadAd();
      }

   }

   /**
    * True while the application reports being in the foreground or while any full-screen ad is
    * showing; onStart shows and loads nothing in either case.
    */
   public final boolean isAdBlocked() {
      return this.app.isForeground || AdsStatics.INSTANCE.isShowingFullScreenAd();
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // Cleared on any destroy, even of an activity that is not the current one; onStart then sees
      // null and does nothing.
      this.currentActivity = null;
   }

   @Override
   public void onActivityPaused(Activity activity) {
      this.currentActivity = activity;
      if (activity instanceof BaseActivity) {
         this.screen = (BaseActivity)activity;
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
      if (activity instanceof BaseActivity) {
         this.screen = (BaseActivity)activity;
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
      if (activity instanceof BaseActivity) {
         this.screen = (BaseActivity)activity;
      }

   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public final void onPause() {
      this.paused = true;
      // When the process pauses, a user who has not purchased gets the ad preloaded so it can be
      // ready on return.
      if (!this.purchaseStore.getBoolean("PREFS_PURCHASED") && !this.getAd().isLoaded()) {
         this.loadAdIfNeeded();
      }

   }

   // Shows the app open ad when the app returns to one of its own screens.
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      this.paused = false;
      if (!this.purchaseStore.getBoolean("PREFS_PURCHASED")) {
         Activity activity = this.currentActivity;
         // The current activity must be one of the listed screens and the ad must not be blocked;
         // otherwise nothing is loaded or shown.
         if ((activity instanceof RenderActivity || activity instanceof ConvertToMp3Activity || activity instanceof ListVideoActivity
               || activity instanceof VideoCropActivity || activity instanceof PreviewActivity || activity instanceof PreviewV2Activity
               || activity instanceof ViewVideoActivity || activity instanceof ViewVideoV2Activity
               || activity instanceof TrimVideoActivity || activity instanceof VoiceChangeActivity
               || activity instanceof SettingActivity || activity instanceof CompressVideoActivity
               || activity instanceof CompressVideoV2Activity || activity instanceof MyVideosActivity
               || activity instanceof MainActivity) && !this.isAdBlocked() && !this.isAdBlocked()) {
            // Shows only an ad that is loaded and not yet shown; in every other case, including an
            // ad already shown, a load is started instead.
            if (!this.adShown && this.getAd().isLoaded()) {
               Activity current = this.currentActivity;
               BaseActivity host;
               // Only a BaseActivity can host the ad; any other screen gets no ad and no load.
               if (current instanceof BaseActivity) {
                  host = (BaseActivity)current;
               } else {
                  host = null;
               }
               if (host != null) {
                  // Showing is posted 50 ms later on a Handler bound to the calling thread's
                  // looper, through DelayedAction selector 6 carrying the host screen.
                  new Handler().postDelayed(new DelayedAction(this, 6, host), 50L);
                  return;
               }
            } else {
               this.loadAdIfNeeded();
            }
         }
      }

   }
}
