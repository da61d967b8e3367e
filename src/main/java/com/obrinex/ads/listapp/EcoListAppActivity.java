/*
 * Shows a themed "more apps" screen configured by a sticky TokenRequestHandler event. onCreate
 * registers on the bus, and the main-thread handler does the rest. It colours the toolbar and
 * close button from the event's colour strings, wires back press, the close layout and the back
 * icon, and attaches an error handler. It then launches a coroutine, on the IO dispatcher when an
 * endpoint is set and on Main otherwise. The event is then removed so it is not redelivered.
 * onResume forwards resumes to the event's sessionState once moreAppAds is set.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CoroutineSuspendLambda;
import unnamed.DeferredAction;
import unnamed.TaskCoroutine;
import unnamed.InsetsHandler;
import unnamed.TokenRequestHandler;
import unnamed.ListAppClickListener;
import unnamed.ListAppBackCallback;
import unnamed.ImageLoader;

public final class EcoListAppActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays null until the sticky event arrives, so onResume guards on it.
     */
    public TokenRequestHandler moreAppAds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        InsetsHandler insetsHandler = new InsetsHandler(0, this);
        View decorView = this.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsHandler);
        // Must come after setContentView: a pending sticky event is delivered during register, and
        // the handler looks up views.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onMoreAppAdsEvent(TokenRequestHandler data) {
        this.moreAppAds = data;
        // Color.parseColor throws on a string it cannot parse, so primaryColor must be a valid
        // colour string. For example "#FFFFFF" has luminance 1.0 and passes true, while "#000000"
        // gives 0 and passes false.
        ImageLoader.setLightStatusBar(this, ColorUtils.calculateLuminance(Color.parseColor(data.primaryColor)) > 0.5);

        // Every view is null-checked, so a layout without one of these ids is skipped instead of
        // crashing.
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

        // Registered each time the event is handled, so a second delivery would add a second
        // callback.
        getOnBackPressedDispatcher().addCallback(this, new ListAppBackCallback(this, 0));
        View closeLayout = this.findViewById(R.id.layoutCloseAd);
        if (closeLayout != null) {
            // One listener class serves both buttons, told apart by the int: 0 for the close
            // layout and 1 for the back icon.
            closeLayout.setOnClickListener(new ListAppClickListener(this, 0));
        }

        View backButton = this.findViewById(R.id.ivBack);
        if (backButton != null) {
            backButton.setOnClickListener(new ListAppClickListener(this, 1));
        }

        TokenRequestHandler current = this.moreAppAds;
        if (current != null) {
            // Attached before either coroutine below is launched.
            current.errorHandler = new DeferredAction(current, 3, this);
        }

        // endpoint must be non-null because isEmpty is called on it. A non-empty value takes the
        // IO branch and an empty one takes the Main branch.
        if (!data.endpoint.isEmpty()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineSuspendLambda(data, this, null, 5));
        } else {
            // read only for its class initialization
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TaskCoroutine(data, null, 5));
        }

        EventBus.getDefault().removeStickyEvent(data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        TokenRequestHandler ads = this.moreAppAds;
        if (ads != null) {
            // Only moreAppAds is null-checked, so sessionState must be non-null once the event has
            // been handled.
            ads.sessionState.onFullscreenAdsResume();
        }

    }
}
