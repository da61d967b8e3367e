package com.obrinex.ads.listapp;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CoroutineSuspendLambda;
import unnamed.b8;
import unnamed.MultiCallback;
import unnamed.i80;
import unnamed.DeferredAction;
import unnamed.TaskCoroutine;
import unnamed.InsetsHandler;
import unnamed.mc0;
import unnamed.mr2;
import unnamed.n43;
import unnamed.TokenRequestHandler;
import unnamed.ListAppClickListener;
import unnamed.ok0;
import unnamed.ListAppBackCallback;
import unnamed.ImageLoader;
import unnamed.tb6;
import unnamed.us6;
import unnamed.vt;
import unnamed.w43;
import unnamed.zh1;

public final class EcoListAppActivity extends b8 {
    public static final int DEFAULT_CODE = 0;
    public TokenRequestHandler moreAppAds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        InsetsHandler insetsHandler = new InsetsHandler(0, this);
        View decorView = this.getWindow().getDecorView();
        MultiCallback insetsListener = new MultiCallback(15, insetsHandler);
        // read only for its class initialization
        WeakHashMap viewMap = w43.a;
        n43.k(decorView, insetsListener);
        ok0.b().j(this);
    }

    @Override
    public final void onDestroy() {
        ok0.b().m(this);
        super.onDestroy();
    }

    @mr2(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMoreAppAdsEvent(TokenRequestHandler data) {
        this.moreAppAds = data;
        ImageLoader.setLightStatusBar(this, vt.d(Color.parseColor(data.primaryColor)) > 0.5);

        View toolbar = (AppCompatImageView) this.findViewById(R.id.ivToolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.parseColor(data.primaryColor));
        }

        ImageView backIcon = (AppCompatImageView) this.findViewById(R.id.ivBack);
        if (backIcon != null) {
            backIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        }

        TextView title = (AppCompatTextView) this.findViewById(R.id.tvTitle);
        if (title != null) {
            title.setTextColor(Color.parseColor("#FFFFFF"));
        }

        View closeBackground = this.findViewById(R.id.bgButtonClose);
        if (closeBackground != null) {
            closeBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.closeButtonBackgroundColor)));
        }

        ImageView closeIcon = (AppCompatImageView) this.findViewById(R.id.ivCloseAd);
        if (closeIcon != null) {
            closeIcon.setColorFilter(Color.parseColor(data.closeIconColor));
        }

        m().a(this, new ListAppBackCallback(this, 0));
        View closeLayout = this.findViewById(R.id.layoutCloseAd);
        if (closeLayout != null) {
            closeLayout.setOnClickListener(new ListAppClickListener(this, 0));
        }

        View backButton = this.findViewById(R.id.ivBack);
        if (backButton != null) {
            backButton.setOnClickListener(new ListAppClickListener(this, 1));
        }

        TokenRequestHandler current = this.moreAppAds;
        if (current != null) {
            current.errorHandler = new DeferredAction(current, 3, this);
        }

        if (!data.endpoint.isEmpty()) {
            us6.i(tb6.e(mc0.b), null, new CoroutineSuspendLambda(data, this, null, 5), 3);
        } else {
            // read only for its class initialization
            i80 defaultDispatcher = mc0.a;
            us6.i(tb6.e(zh1.a), null, new TaskCoroutine(data, null, 5), 3);
        }

        ok0.b().k(data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        TokenRequestHandler ads = this.moreAppAds;
        if (ads != null) {
            ads.sessionState.onFullscreenAdsResume();
        }

    }
}
