/*
 * Shows the rewarded-interstitial ad screen: it inflates its own layout, gives the root view an
 * insets listener built with 28, builds the RewardAdsHandler with its flag true, and subscribes to
 * RewardInterstitialAdsEvent on the default EventBus between onCreate and onDestroy.
 */
package com.obrinex.ads.rewardinterstitial;

import android.os.Bundle;
import android.view.View;

import com.obrinex.cropvideo.R;

import androidx.core.view.ViewCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApplyInsetsListener;
import unnamed.BaseActivity;
import unnamed.RewardAdsHandler;
import unnamed.RewardInterstitialAdsEvent;

public final class EcoRewardInterstitialActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_interstitial);
        View parentView = this.findViewById(R.id.main);
        ApplyInsetsListener callback = new ApplyInsetsListener(28);
        ViewCompat.setOnApplyWindowInsetsListener(parentView, callback);
        new RewardAdsHandler(this, true);
        // Registration follows handler creation, so a sticky RewardInterstitialAdsEvent posted
        // earlier is delivered on the main thread only after the view and handler exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the default bus from holding this destroyed activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onERewardAdsEvent(final RewardInterstitialAdsEvent rewardInterstitialAdsEvent) {
        // Always throws a NullPointerException.
        throw null;
    }
}
