/*
 * Handles taps on the settings screen: one listener class serves every button, and index, fixed at
 * construction, picks the action that invoke runs for the tapped View. Most actions first build a
 * Bundle from the view and log a named Firebase Analytics event. They then open an email chooser,
 * a privacy page, a share sheet, the about screen or the paywall. Index 4 goes back. Any other
 * index builds a TokenRequestHandler and stores it on the activity, then opens EcoListAppActivity
 * when a WebView works and a network is up, or falls back to cached ads. invoke always returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.about_us.AboutUsActivity;
import com.obrinex.cropvideo.screen.setting.SettingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingClickListener implements Function1<Object, Object> {
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        SettingActivity activity = this.activity;

        // Every case casts the argument to View, so invoke must receive a View; any other object
        // throws ClassCastException.
        switch (this.index) {
            case 0: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                Bundle bundle = BundleFactory.createBundle(view);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The analytics instance must be set up before any tap that logs; when it is null,
                // throwUninitializedProperty reports the property name and no action runs.
                if (firebaseAnalytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("SettingScr_Feedback_Clicked", bundle);
                // SENDTO with a mailto URI limits the chooser to email apps, which open pre-filled
                // with a fixed subject and body.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@mail.example", null));
                intent.putExtra("android.intent.extra.SUBJECT", "Subject");
                intent.putExtra("android.intent.extra.TEXT", "Body");
                activity.startActivity(Intent.createChooser(intent, "Send email..."));
                return result;
            }

            case 1: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                Bundle bundle = BundleFactory.createBundle(view);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("SettingScr_Privacy_Clicked", bundle);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://policy.example/privacy-policy"));
                    // resolveActivity returns null when no app can show the page, so the user sees
                    // the not_browser toast instead of a launch failure; any exception shows the
                    // same toast.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                }
                return result;
            }

            case 2: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                Bundle bundle = BundleFactory.createBundle(view);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("SettingScr_Share_Clicked", bundle);
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app\n\n");
                    // Any failure while opening the share chooser is caught and ignored, so the
                    // tap then shows nothing.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_one)));
                } catch (Exception e) {
                }
                return result;
            }

            case 3: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                Bundle bundle = BundleFactory.createBundle(view);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("SettingScr_About_Clicked", bundle);
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return result;
            }

            case 4: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                // This only checks the view for null; the back action logs no event.
                view.getClass();
                activity.onBackPressed();
                return result;
            }

            case 5: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                Bundle bundle = BundleFactory.createBundle(view);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("SettingScr_IAPBanner_Clicked", bundle);
                // The paywall opens only after its event has been logged.
                activity.openPaywall();
                return result;
            }

            // Reached for any index other than 0 to 5.
            default: {
                View view = (View) p0;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                view.getClass();

                AppConfig appConfig = new AppConfig(12);
                ActivityCallback callback = new ActivityCallback(6, activity);
                SessionState state = new SessionState(1, activity);
                TokenRequestHandler handler = new TokenRequestHandler();
                // These first five colour assignments are overwritten below with resolveColor
                // results, so only those results remain on the handler.
                handler.backgroundColor = "#FFFFFF";
                handler.accentColor = "#0085FF";
                handler.buttonTextColor = "#FFFFFF";
                handler.textColor = "#2A3C5D";
                handler.secondaryTextColor = "#64738D";
                handler.context = activity;
                handler.appId = "343";
                handler.appConfig = appConfig;
                handler.callback = callback;
                handler.sessionState = state;
                handler.statusBarColor = "#1A1A1A";
                handler.navigationBarColor = "#1A1A1A";
                handler.toolbarColor = "#1A1A1A";
                // resolveColor receives the handler itself, after its context, config, callback
                // and other colour fields have been set.
                handler.backgroundColor = TokenRequestHandler.resolveColor(handler, "#1A1A1A");
                handler.accentColor = TokenRequestHandler.resolveColor(handler, "#4450FF");
                handler.buttonTextColor = TokenRequestHandler.resolveColor(handler, "#FFFFFF");
                handler.textColor = TokenRequestHandler.resolveColor(handler, "#FFFFFF");
                handler.secondaryTextColor = TokenRequestHandler.resolveColor(handler, "#FFFFFF");
                // Stored on the activity before either path below runs, so the activity keeps the
                // handler whichever branch is taken.
                activity.stateHolder = handler;

                // Probe whether a WebView can be created on this device
                Object webViewResult;
                try {
                    // Constructing a WebView can throw; the throwable is kept and read as false,
                    // which skips the list screen.
                    new WebView(activity);
                    webViewResult = Boolean.TRUE;
                } catch (Throwable th) {
                    webViewResult = th;
                }

                if ((Boolean) (webViewResult instanceof Throwable ? Boolean.FALSE : webViewResult)) {
                    // A null manager, no active network or missing capabilities all fall through
                    // to the cached-ad path.
                    ConnectivityManager connectivityManager = AdsCacheManager.connectivityManager;
                    if (connectivityManager != null) {
                        Network currentNetwork = connectivityManager.getActiveNetwork();
                        if (currentNetwork != null) {
                            NetworkCapabilities nwCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                            // Transports 0 to 3 are cellular, Wi-Fi, Bluetooth and Ethernet in
                            // NetworkCapabilities, so any one of them counts as online.
                            if (nwCapabilities != null && (nwCapabilities.hasTransport(1) || nwCapabilities.hasTransport(0)
                                    || nwCapabilities.hasTransport(3) || nwCapabilities.hasTransport(2))) {
                                // Posted as a sticky EventBus event, which stays available to
                                // subscribers that register after this post.
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(handler);
                                Intent intent = new Intent(activity, EcoListAppActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                return result;
                            }
                        }
                    }
                }

                AdsCacheManager cacheManager = AdsCacheManager.INSTANCE;
                // Without a working WebView or network, a cached ad is shown only if one exists;
                // otherwise the tap ends with no screen change.
                if (AdsCacheManager.hasCachedAd()) {
                    Context context = handler.context;
                    AdRequester requester = new AdRequester();
                    requester.context = context;
                    requester.adUnitId = "";
                    // The requester is linked to the handler and shares its callback before
                    // showCachedAds is called with both.
                    handler.requester = requester;
                    requester.callback = handler.callback;
                    AdsCacheManager.showCachedAds(context, new CacheCallback(handler, requester, context));
                }
                return result;
            }
        }
    }
}
