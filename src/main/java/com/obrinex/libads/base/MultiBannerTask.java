/*
 * An Initializer that, when invoked, calls one notification on its BaseMultiBannerAd, chosen by
 * mode: 0 for parallel success, 1 for parallel failure, and any other value for refetch failure.
 */
package com.obrinex.libads.base;

import unnamed.Initializer;

public final class MultiBannerTask implements Initializer {
   public final int mode;
   public final BaseMultiBannerAd bannerAd;

   public MultiBannerTask(BaseMultiBannerAd bannerAd, int mode) {
      this.mode = mode;
      this.bannerAd = bannerAd;
   }

   // dispatches to one of the banner callbacks selected by mode
   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         bannerAd.notifyParallelSuccess();
         return kotlin.Unit.INSTANCE;
      case 1:
         bannerAd.notifyParallelFailure();
         return kotlin.Unit.INSTANCE;
      // Covers every mode other than 0 and 1, for example 2 or -1.
      default:
         bannerAd.notifyRefetchFailure();
         return kotlin.Unit.INSTANCE;
      }
   }
}
