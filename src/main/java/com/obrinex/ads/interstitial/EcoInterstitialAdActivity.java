/*
 * Shows an interstitial ad whose request arrives as a sticky EventBus event carrying an
 * AdRequester. onCreate sets the layout and registers on the bus, and the sticky event is then
 * handled on the main thread. The handler fills either a WebView with HTML from the intent or an
 * offline layout with an icon, then tells the request's full-screen callback that the ad is
 * showing. It removes the sticky event afterwards, so it is delivered only once. adData is the
 * state shared with onResume, which forwards resumes to the same callback once the event has been
 * handled.
 */
package com.obrinex.ads.interstitial;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;

import com.obrinex.cropvideo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdResponse;
import com.bumptech.glide.Glide;
import unnamed.AdRequester;
import unnamed.Assertions;
import unnamed.DeferredAction;
import unnamed.AdJavascriptInterface;
import unnamed.ApplyInsetsListener;
import unnamed.BackCallback;
import unnamed.ImageLoader;
import unnamed.OfflineAdData;
import unnamed.FullScreenCallback;
import unnamed.BundleFactory;

public final class EcoInterstitialAdActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public WebView webView;
    /**
     * Null until the sticky event is handled, which is why onResume checks it.
     */
    public AdRequester adData;
    /**
     * White has luminance 1.0, which is above 0.5, so setLightStatusBar is always passed true
     * here.
     */
    public final String defaultStatusBarColor = "#FFFFFF";
    public ConstraintLayout offlineLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        View root = findViewById(R.id.main);
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(26);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // Registration comes after setContentView because a sticky event already posted is
        // delivered during register, and the handler needs the layout's views.
        EventBus.getDefault().register(this);

        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(1, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding on to and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onIntersAdsEvent(AdRequester data) {
        data.deferredAction = new DeferredAction(data, 2, this);
        this.adData = data;
        this.webView = findViewById(R.id.webView);
        this.offlineLayout = findViewById(R.id.layoutAdsOffline);

        String statusBarColor = defaultStatusBarColor;
        this.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        ImageLoader.setLightStatusBar(this, ColorUtils.calculateLuminance(Color.parseColor(statusBarColor)) > 0.5);

        // A missing extra defaults to false, so the offline branch is the fallback.
        if (this.getIntent().getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            // Gson returns null for a null JSON string, which is why the HTML is null-checked
            // below.
            AdResponse response = new Gson().fromJson(this.getIntent().getStringExtra("data_res"), AdResponse.class);

            this.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            ImageLoader.setLightStatusBar(this, ColorUtils.calculateLuminance(Color.parseColor(statusBarColor)) > 0.5);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            // Page scripts reach this object as the global "android".
            webView.addJavascriptInterface(new AdJavascriptInterface(this, this.adData), "android");

            if (this.offlineLayout != null) {
                Assertions.hide(this.offlineLayout);
            }

            Assertions.show(webView);
            // A missing response or HTML loads an empty page instead of failing.
            webView.loadDataWithBaseURL(null, response != null && response.html != null ? response.html : "", "text/html", "utf-8", null);
        } else {
            if (this.offlineLayout != null) {
                Assertions.show(this.offlineLayout);
            }

            Assertions.hide(this.webView);
            // The offline data is optional; without it the icon keeps whatever the layout sets.
            if (this.getIntent().getStringExtra("data_offline") != null) {
                OfflineAdData offline = new Gson().fromJson(this.getIntent().getStringExtra("data_offline"), OfflineAdData.class);
                ImageView imgIcon = (ImageView) this.findViewById(R.id.imgIcon);
                Glide.with(this).load(offline.icon).into(imgIcon);
            }
        }

        AdRequester ad = this.adData;
        if (ad != null) {
            // Runs after either branch has chosen what is visible, so the callback fires in both
            // cases.
            if (ad.fullScreenCallback != null) {
                ad.fullScreenCallback.onAdShowedFullScreenContent();
            }
        }

        // Removal stops a later registration from receiving the same request again.
        EventBus.getDefault().removeStickyEvent(data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adData != null) {
            FullScreenCallback callback = this.adData.fullScreenCallback;
            if (callback != null) {
                callback.onFullscreenAdsResume();
            }
        }

    }
}
