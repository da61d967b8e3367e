/*
 * Serves one banner slot from AdMob, AppLovin MAX and Pangle banners, while the base class decides
 * which network to load and when. The base class calls loadNetworkBanner or
 * silentReloadNetworkBanner with a network and two callbacks. Each network's callbacks are wrapped
 * so that a normal load also calls onNetworkLoaded with the held view, while a silent reload only
 * forwards the callbacks. MAX and Pangle may get an adaptive banner type in place of an inline
 * one, depending on the configured height. showAd places the first already loaded banner, in
 * network list order, into the held view.
 */
package com.obrinex.libads.multi;

import android.content.Context;
import android.util.Log;

import com.obrinex.libads.admob.banner.AdmobBanner;
import com.obrinex.libads.admob.banner.BannerAdListener;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.base.BaseAdGlobal;
import com.obrinex.libads.base.BaseMultiBannerAd;
import com.obrinex.libads.max.banner.MaxBanner;
import com.obrinex.libads.model.NetworkAd;
import com.obrinex.libads.pangle.banner.PangBanner;
import com.obrinex.libads.utils.BannerAdType;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiBannerAd extends BaseMultiBannerAd {
   /**
    * Each banner is built from the application context on first access, and the holder then keeps
    * that one instance.
    */
   private final Lazy admob$delegate;
   private final Lazy max$delegate;
   private final Lazy pangle$delegate;

   public MultiBannerAd(Context applicationContext) {
      super(applicationContext);
      this.admob$delegate = LazyKt.lazy(() -> newAdmob(applicationContext));
      this.max$delegate = LazyKt.lazy(() -> newMax(applicationContext));
      this.pangle$delegate = LazyKt.lazy(() -> newPangle(applicationContext));
   }

   private final AdmobBanner getAdmob() {
      return (AdmobBanner)this.admob$delegate.getValue();
   }

   private final MaxBanner getMax() {
      return (MaxBanner)this.max$delegate.getValue();
   }

   private final PangBanner getPangle() {
      return (PangBanner)this.pangle$delegate.getValue();
   }

   @Override
   public BaseAdGlobal<?> adOf(NetworkAd network) {
      BaseAdGlobal<?> ad;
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

   // On MAX and Pangle, inline slots from 60 up to below 200 sdp high are served as adaptive banners.
   private final BannerAdType getMaxPangleAdType() {
      Integer heightSdp = this.getConfig().getHeightSdp();
      // A missing height counts as 0, which falls outside the range and keeps the configured type.
      int adjustedHeight = heightSdp != null ? heightSdp : 0;
      // Examples: INLINE at height 120 becomes ADAPTIVE, while INLINE at 50 or at 200 stays
      // INLINE. Any non-inline type is returned unchanged.
      return this.getAdType() == BannerAdType.INLINE && 60 <= adjustedHeight && adjustedHeight < 200 ? BannerAdType.ADAPTIVE : this.getAdType();
   }

   @Override
   public void loadAd(final BannerView held) {
      // This guard prevents a second load from starting while one is running or a banner is
      // already loaded.
      if (!this.isLoading() && !this.isLoaded()) {
         this.loadWithStrategy(held);
      }

   }

   @Override
   public void destroy() {
      // Base-class timers stop first. Then each banner is destroyed before its scope is cancelled,
      // and any banner not yet built is created by its getter here.
      this.stopTimers();
      this.getAdmob().destroy();
      this.getMax().destroy();
      this.getPangle().destroy();
      this.getAdmob().cancelScope();
      this.getMax().cancelScope();
      this.getPangle().cancelScope();
   }

   @Override
   public void setUnitId(String admobId, String maxId, String pangleId, String unused) {
      this.getAdmob().setUnitId(admobId);
      this.getMax().setUnitId(maxId);
      this.getPangle().setUnitId(pangleId);
   }

   @Override
   public void applyListenerToNetworks(BannerAdListener listener) {
      // The listener is set directly on all three banners, with no per-network wrapping.
      this.getAdmob().setListener(listener);
      this.getMax().setListener(listener);
      this.getPangle().setListener(listener);
   }

   @Override
   public void installParallelWrappers(BannerAdListener listener) {
      // This does the same as applyListenerToNetworks here: the given listener goes to all three
      // banners unchanged.
      this.getAdmob().setListener(listener);
      this.getMax().setListener(listener);
      this.getPangle().setListener(listener);
   }

   @Override
   public void loadNetworkBanner(NetworkAd network, final BannerView held, final Function0 onFail, final Function0 onLoaded) {
      switch (network.ordinal()) {
         case 0:
            // AdMob always gets the configured type; only MAX and Pangle go through
            // getMaxPangleAdType.
            this.getAdmob().loadAd(held, this.getAdType(), () -> admobFailed(onFail), () -> admobLoaded(onLoaded, this, held));
            break;
         case 1:
            this.getMax().loadAd(held, this.getMaxPangleAdType(), () -> maxFailed(onFail), () -> maxLoaded(onLoaded, this, held));
            break;
         case 2:
            this.getPangle().loadAd(held, this.getMaxPangleAdType(), () -> pangleFailed(onFail), () -> pangleLoaded(onLoaded, this, held));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

   }

   @Override
   public void silentReloadNetworkBanner(NetworkAd network, final BannerView held, final Function0 onFail, final Function0 onLoaded) {
      switch (network.ordinal()) {
         case 0:
            // Silent reload uses the same type rules, but its success wrappers do not call
            // onNetworkLoaded.
            this.getAdmob().silentReload(held, this.getAdType(), () -> admobSilentFailed(onFail), () -> admobSilentLoaded(onLoaded));
            break;
         case 1:
            this.getMax().silentReload(held, this.getMaxPangleAdType(), () -> maxSilentFailed(onFail), () -> maxSilentLoaded(onLoaded));
            break;
         case 2:
            this.getPangle().silentReload(held, this.getMaxPangleAdType(), () -> pangleSilentFailed(onFail), () -> pangleSilentLoaded(onLoaded));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

   }

   // Shows the first network in priority order that already has a loaded banner.
   public final boolean showAd(BannerView held) {
      // The loop stops at the first listed network whose banner reports isLoaded. candidate stays
      // null when none is loaded or the list is empty.
      Iterator iterator = this.getAdNetworks().iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while(!this.adOf((NetworkAd)candidate).isLoaded());

      NetworkAd loaded = (NetworkAd)candidate;
      if (loaded != null) {
         BaseAdGlobal<?> ad = this.adOf(loaded);
         // adOf only returns these three concrete types, so exactly one branch runs.
         if (ad instanceof AdmobBanner) {
            ((AdmobBanner)ad).showIn(held);
         } else if (ad instanceof PangBanner) {
            ((PangBanner)ad).showIn(held);
         } else if (ad instanceof MaxBanner) {
            ((MaxBanner)ad).showIn(held);
         }

         // true means a loaded banner was given the held view. false leaves the view untouched.
         return true;
      } else {
         return false;
      }
   }

   // Entry points for the generated factory and callback classes.
   public static AdmobBanner newAdmob(Context context) {
      return buildAdmobBanner(context);
   }

   public static MaxBanner newMax(Context context) {
      return buildMaxBanner(context);
   }

   public static PangBanner newPangle(Context context) {
      return buildPangBanner(context);
   }

   /**
    * Static bridges used by the lambdas in loadNetworkBanner and silentReloadNetworkBanner.
    */
   public static Unit admobFailed(Function0 failure) {
      return onAdmobBannerFailed(failure);
   }

   public static Unit admobLoaded(Function0 next, MultiBannerAd banner, BannerView held) {
      return notifyAdmobBannerLoaded(next, banner, held);
   }

   public static Unit maxFailed(Function0 failure) {
      return invokeMaxBannerFallback(failure);
   }

   public static Unit maxLoaded(Function0 next, MultiBannerAd banner, BannerView held) {
      return notifyMaxBannerLoaded(next, banner, held);
   }

   public static Unit pangleFailed(Function0 failure) {
      return invokePangleBannerFallback(failure);
   }

   public static Unit pangleLoaded(Function0 next, MultiBannerAd banner, BannerView held) {
      return notifyPangleBannerLoaded(next, banner, held);
   }

   public static Unit admobSilentFailed(Function0 failure) {
      return invokeSilentReloadAdmobFailure(failure);
   }

   public static Unit admobSilentLoaded(Function0 next) {
      return invokeSilentReloadAdmobSuccess(next);
   }

   public static Unit maxSilentFailed(Function0 failure) {
      return invokeSilentReloadMaxFailure(failure);
   }

   public static Unit maxSilentLoaded(Function0 next) {
      return invokeSilentReloadMaxSuccess(next);
   }

   public static Unit pangleSilentFailed(Function0 failure) {
      return invokeSilentReloadPangleFailure(failure);
   }

   public static Unit pangleSilentLoaded(Function0 next) {
      return invokeSilentReloadPangleSuccess(next);
   }

   private static final AdmobBanner buildAdmobBanner(Context context) {
      return new AdmobBanner(context);
   }

   private static final MaxBanner buildMaxBanner(Context context) {
      return new MaxBanner(context);
   }

   private static final PangBanner buildPangBanner(Context context) {
      return new PangBanner(context);
   }

   private static final Unit onAdmobBannerFailed(Function0 failure) {
      // Only the AdMob failure path logs; it writes a warning under tag ADS_BANNER before running
      // the base class's failure callback.
      Log.w("ADS_BANNER", "✗ AdMob failed → next");
      failure.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit notifyAdmobBannerLoaded(Function0 next, MultiBannerAd banner, BannerView held) {
      // The base class's callback runs first, and then the banner records ADMOB as the network
      // that filled the held view.
      next.invoke();
      banner.onNetworkLoaded(NetworkAd.ADMOB, held);
      return Unit.INSTANCE;
   }

   /**
    * Silent-reload success only forwards to the callback and does not call onNetworkLoaded.
    */
   private static final Unit invokeSilentReloadAdmobSuccess(Function0 next) {
      next.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokeMaxBannerFallback(Function0 failure) {
      failure.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit notifyMaxBannerLoaded(Function0 next, MultiBannerAd banner, BannerView held) {
      next.invoke();
      // This follows the same order as AdMob but records MAX as the filling network.
      banner.onNetworkLoaded(NetworkAd.MAX, held);
      return Unit.INSTANCE;
   }

   private static final Unit invokeSilentReloadMaxSuccess(Function0 next) {
      next.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokePangleBannerFallback(Function0 failure) {
      failure.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit notifyPangleBannerLoaded(Function0 next, MultiBannerAd banner, BannerView held) {
      next.invoke();
      // This follows the same order as AdMob but records PAG as the filling network.
      banner.onNetworkLoaded(NetworkAd.PAG, held);
      return Unit.INSTANCE;
   }

   private static final Unit invokeSilentReloadPangleSuccess(Function0 next) {
      next.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Silent-reload failure wrappers only forward to the failure callback, without logging.
    */
   private static final Unit invokeSilentReloadAdmobFailure(Function0 failure) {
      failure.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokeSilentReloadMaxFailure(Function0 failure) {
      failure.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokeSilentReloadPangleFailure(Function0 failure) {
      failure.invoke();
      return Unit.INSTANCE;
   }
}
