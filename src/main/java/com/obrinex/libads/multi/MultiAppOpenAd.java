/*
 * Runs app-open ads from AdMob, AppLovin MAX and Pangle as a single waterfall. Loading starts at
 * index 0 of the base class's getAdNetworks(). Each time the current network invokes its callback,
 * loading moves to the next index until the list runs out. Showing prefers an already loaded AdMob
 * ad; otherwise it asks each listed network in order and stops at the first that returns true, or
 * reports false. The three per-network ads are built lazily from the application context, and
 * listener, unit ids and destroy calls go to all three.
 */
package com.obrinex.libads.multi;

import android.content.Context;

import com.obrinex.libads.admob.appopen.AdmobAppOpen;
import com.obrinex.libads.base.BaseFullscreenAd;
import com.obrinex.libads.base.BaseMultiFullScreenAd;
import com.obrinex.libads.base.FullScreenAdListener;
import com.obrinex.libads.max.appopen.MaxAppOpen;
import com.obrinex.libads.model.NetworkAd;
import com.obrinex.libads.pangle.appopen.PangAppOpen;
import com.obrinex.libads.utils.AdsStatics;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import androidx.activity.ComponentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiAppOpenAd extends BaseMultiFullScreenAd {
   /**
    * Each network ad is built only on first access, and the holder then returns that one instance
    * for this object's lifetime.
    */
   private final Lazy admob$delegate;
   private final Lazy max$delegate;
   private final Lazy pangle$delegate;

   public MultiAppOpenAd(Context applicationContext) {
      super(applicationContext);
      this.admob$delegate = LazyKt.lazy(() -> newAdmob(applicationContext));
      this.max$delegate = LazyKt.lazy(() -> newMax(applicationContext));
      this.pangle$delegate = LazyKt.lazy(() -> newPangle(applicationContext));
   }

   private final AdmobAppOpen getAdmob() {
      return (AdmobAppOpen)this.admob$delegate.getValue();
   }

   private final MaxAppOpen getMax() {
      return (MaxAppOpen)this.max$delegate.getValue();
   }

   private final PangAppOpen getPangle() {
      return (PangAppOpen)this.pangle$delegate.getValue();
   }

   @Override
   public void loadAd() {
      // This guard keeps a repeated call from restarting the waterfall while a load is running or
      // an ad is already loaded.
      if (!this.isLoading() && !this.isLoaded()) {
         this.loadAdAtIndex(0);
      }

   }

   // Loads the network at the given position; on no fill the next network in the list is tried.
   private final void loadAdAtIndex(int index) {
      // getOrNull gives null past the end of the list, which ends the waterfall quietly. Example:
      // with [ADMOB, PAG], index 2 yields null and nothing more loads.
      NetworkAd network = (NetworkAd)CollectionsKt.getOrNull(this.getAdNetworks(), index);
      if (network != null) {
         // Captures the current index, so the callback loads index + 1. A callback at index 0
         // continues with index 1, and so on through the list.
         Function0 onNoFill = () -> loadNext(this, index);
         // Cases follow NetworkAd ordinals: 0 is ADMOB, 1 is MAX, 2 is PAG.
         switch (network.ordinal()) {
            case 0:
               this.getAdmob().loadAd(() -> admobRetry(onNoFill));
               break;
            case 1:
               this.getMax().loadAd(() -> maxRetry(onNoFill));
               break;
            case 2:
               this.getPangle().loadAd(() -> pangleRetry(onNoFill));
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

   }

   @Override
   public void maybeShowAd(ComponentActivity activity, Function1 onComplete) {
      // When the global full-screen gate refuses, no network is asked and the caller gets false at
      // once.
      if (!AdsStatics.INSTANCE.allowShowFullScreenAd()) {
         onComplete.invoke(false);
      } else if (this.getAdmob().isLoaded()) {
         this.getAdmob().maybeShowAd(activity, onComplete);
      } else {
         Iterator iterator = this.getAdNetworks().iterator();

         while(true) {
            while(iterator.hasNext()) {
               NetworkAd it = (NetworkAd)iterator.next();
               switch (it.ordinal()) {
                  case 0:
                     // A true result ends the search. A false result moves on to the next network
                     // in list order.
                     if (this.getAdmob().maybeShowAd(activity, onComplete)) {
                        return;
                     }
                     break;
                  case 1:
                     if (this.getMax().maybeShowAd(activity, onComplete)) {
                        return;
                     }
                     break;
                  case 2:
                     if (this.getPangle().maybeShowAd(activity, onComplete)) {
                        return;
                     }
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            // This is reached only when every listed network returned false, or when the list is
            // empty.
            onComplete.invoke(false);
            return;
         }
      }
   }

   @Override
   public void setListener(FullScreenAdListener listener) {
      // The same listener goes to all three ads, so events arrive from whichever network is
      // active.
      this.getAdmob().setListener(listener);
      this.getMax().setListener(listener);
      this.getPangle().setListener(listener);
   }

   @Override
   public void setUnitId(String admobId, String maxId, String pangleId, String unused) {
      this.getAdmob().setUnitId(admobId);
      this.getMax().setUnitId(maxId);
      this.getPangle().setUnitId(pangleId);
   }

   @Override
   public BaseFullscreenAd adOf(NetworkAd network) {
      // Calling this builds the chosen network's ad if it does not exist yet.
      BaseFullscreenAd ad;
      switch (network.ordinal()) {
         case 0:
            ad = this.getAdmob();
            break;
         case 1:
            ad = this.getMax();
            break;
         case 2:
            ad = this.getPangle();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return ad;
   }

   @Override
   public void destroy() {
      // Because each getter goes through its lazy holder, any ad not yet built is created here
      // before being destroyed.
      this.getAdmob().destroy();
      this.getMax().destroy();
      this.getPangle().destroy();
   }

   // Entry points for the generated factory and callback classes.
   public static AdmobAppOpen newAdmob(Context context) {
      return buildAdmobAppOpen(context);
   }

   public static MaxAppOpen newMax(Context context) {
      return buildMaxAppOpen(context);
   }

   public static PangAppOpen newPangle(Context context) {
      return buildPangAppOpen(context);
   }

   /**
    * Static bridge used by the onNoFill lambda; it advances the waterfall by one index.
    */
   public static Unit loadNext(MultiAppOpenAd ad, int index) {
      return advanceAdAtIndex(ad, index);
   }

   /**
    * Each network's callback wrapper simply runs the shared onNoFill function.
    */
   public static Unit admobRetry(Function0 next) {
      return invokeAdmobRetry(next);
   }

   public static Unit maxRetry(Function0 next) {
      return invokeMaxRetry(next);
   }

   public static Unit pangleRetry(Function0 next) {
      return invokePangleRetry(next);
   }

   private static final AdmobAppOpen buildAdmobAppOpen(Context context) {
      return new AdmobAppOpen(context);
   }

   private static final MaxAppOpen buildMaxAppOpen(Context context) {
      return new MaxAppOpen(context);
   }

   private static final PangAppOpen buildPangAppOpen(Context context) {
      return new PangAppOpen(context);
   }

   /**
    * The waterfall advances through these callbacks, one step per callback, rather than through a
    * loop.
    */
   private static final Unit advanceAdAtIndex(MultiAppOpenAd ad, int index) {
      ad.loadAdAtIndex(index + 1);
      return Unit.INSTANCE;
   }

   private static final Unit invokeAdmobRetry(Function0 next) {
      next.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokeMaxRetry(Function0 next) {
      next.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokePangleRetry(Function0 next) {
      next.invoke();
      return Unit.INSTANCE;
   }
}
