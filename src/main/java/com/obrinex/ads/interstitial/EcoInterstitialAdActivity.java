package com.obrinex.ads.interstitial;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.R;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.b8;
import unnamed.CoroutineErrors;
import unnamed.AdRequester;
import unnamed.DeferredAction;
import unnamed.AdJavascriptInterface;
import unnamed.InsetsListener;
import unnamed.mr2;
import unnamed.n43;
import unnamed.BackCallback;
import unnamed.ok0;
import unnamed.ImageLoader;
import unnamed.OfflineAdData;
import unnamed.JsonConverter;
import unnamed.vt;
import unnamed.w43;
import unnamed.FullScreenCallback;
import unnamed.CollectionUtils;
import unnamed.BundleFactory;

public final class EcoInterstitialAdActivity extends b8 {
    public static final int DEFAULT_CODE = 0;
    public WebView webView;
    public AdRequester adData;
    public final String defaultStatusBarColor = "#FFFFFF";
    public ConstraintLayout offlineLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        View root = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(26);
        // read only for its class initialization
        WeakHashMap viewMap = w43.a;
        n43.k(root, insetsListener);
        ok0.b().j(this);

        m().a(this, new BackCallback(1, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ok0.b().m(this);
    }

    @mr2(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onIntersAdsEvent(AdRequester data) {
        data.deferredAction = new DeferredAction(data, 2, this);
        this.adData = data;
        this.webView = findViewById(R.id.webView);
        this.offlineLayout = findViewById(R.id.layoutAdsOffline);

        String statusBarColor = defaultStatusBarColor;
        this.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        ImageLoader.setLightStatusBar(this, vt.d(Color.parseColor(statusBarColor)) > 0.5);

        if (this.getIntent().getBooleanExtra("EXTRA_IS_ONLINE", false)) {
            if (this.getIntent().getStringExtra("data_res") != null
                    && new JsonConverter(1).fromJson(CollectionUtils.class, this.getIntent().getStringExtra("data_res")) != null) {
                CoroutineErrors.handleOnlineData();
                return;
            }

            this.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            ImageLoader.setLightStatusBar(this, vt.d(Color.parseColor(statusBarColor)) > 0.5);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.addJavascriptInterface(new AdJavascriptInterface(this, this.adData), "android");

            if (this.offlineLayout != null) {
                ImageLoader.hide(this.offlineLayout);
            }

            ImageLoader.show(webView);
        } else {
            if (this.offlineLayout != null) {
                ImageLoader.show(this.offlineLayout);
            }

            ImageLoader.hide(this.webView);
            if (this.getIntent().getStringExtra("data_offline") != null) {
                BundleFactory.checkNotNull(new JsonConverter(1).fromJson(OfflineAdData.class, this.getIntent().getStringExtra("data_offline")));
                ImageView imgIcon = (ImageView) this.findViewById(R.id.imgIcon);
                // always fails with a NullPointerException
                throw null;
            }
        }

        AdRequester ad = this.adData;
        if (ad != null) {
            if (ad.fullScreenCallback != null) {
                ad.fullScreenCallback.onAdShowedFullScreenContent();
            }
        }

        ok0.b().k(data);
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
