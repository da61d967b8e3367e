/*
 * One class implements many listener and callback interfaces, and each instance holds a single
 * delegate that the called method casts to the type it expects, so an instance only works with the
 * callbacks that match what it was built with. The kind field, set by every constructor, switches
 * behaviour in onSelection and onFailure (22 versus any other value) and picks the collection the
 * int constructor creates. getInstance keeps one shared instance whose delegate is the m94
 * singleton, which setPublisherOption then edits. Other methods build ad requests, send Binder
 * transactions, drive billing and purchase flows, track the crop screen's seek bar and forward
 * task results.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.remote_config.IapConfig;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.android.billingclient.api.BillingClient;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestHolder
        implements AdStateListener, eb,
        fn0,
        wf0,
        ah0,
        a52,
        OnCompleteListener,
        jw1,
        BillingEventListener,
        PurchaseListener,
        IndicatorSeekBarListener,
        TimedValueListener,
        sa2,
        d67,
        fq5 {

    /**
     * Shared instance, created lazily by getInstance while holding the class lock.
     */
    public static AdRequestHolder instance;
    /**
     * Behaviour selector: the Context constructor sets 0, the gc5 constructor 6, and the other
     * constructors take it as an argument.
     */
    public final int kind;
    /**
     * Untyped target of every callback. Each method casts it to its own expected type, so calling
     * a method that does not match the stored object throws ClassCastException.
     */
    public Object delegate;

    /**
     * Creates the m94.d singleton on first use and shares it as the delegate. There is no locking
     * here; getInstance supplies it by calling this under the class lock.
     */
    public AdRequestHolder(Context context) {
        super();
        kind = 0;
        if (m94.d == null) {
            m94.d = new m94(context);
        }
        delegate = m94.d;
    }

    public final void onProcessingFinished() {
        VoiceChangeActivity act = (VoiceChangeActivity) delegate;
        // The disposable is cleared before rendering starts, so the activity no longer holds the
        // finished job.
        act.disposable = null;
        act.moveToRender();
    }

    /**
     * Scans the cd2 entries in order under this instance's lock and returns b of the first entry
     * whose a is cls or a supertype of it, or null if none matches. Example: with entries for
     * Object and then String, a query for String returns the Object entry because it comes first.
     * This needs the ArrayList that the kind 13 constructor creates.
     */
    public final bd2 findByClass(Class cls) {
        synchronized (this) {
            int i = 0;
            int n = ((ArrayList) this.delegate).size();
            while (i < n) {
                cd2 cd = (cd2) ((ArrayList) this.delegate).get(i);
                if (cd.a.isAssignableFrom(cls)) {
                    return cd.b;
                }
                ++i;
            }
            return null;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Marshals the request into a Parcel and sends it to the service binder, then completes
        // the task with null.
        try {
            mj serviceHelper = (tf3) obj;
            TaskCompletionSource completionSource = (TaskCompletionSource) obj2;

            se3 service = (pf3) serviceHelper.t();
            du2 request = (du2) delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c);
            int i = bf3.a;
            // The leading int tells the reader whether a request follows: 0 means null, and 1
            // means the parcelled request comes after it.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }

            try {
                // Transaction code 1 is sent with flag 1 (IBinder.FLAG_ONEWAY) and no reply
                // parcel, so the call does not wait for a result.
                service.b.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws. In that case setResult is
                // skipped.
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, is rethrown unchanged to the
            // caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final he1 buildRequest() {
        jg5 source = (jg5) delegate;

        i64 flag = q64.qc;
        dz3 settings = dz3.e;
        // When flag qc is on, the id is lowercased with Locale.ROOT so the result does not depend
        // on the device locale.
        String adUnitId = (Boolean) settings.c.a(flag) != false
                ? source.e.g.toLowerCase(Locale.ROOT)
                : source.e.g;

        Bundle bundle;
        flag = q64.k2;
        if (((Boolean) settings.c.a(flag)).booleanValue()) {
            w65 adConfig = source.h;
            // The extras are copied while holding the adConfig lock, so a concurrent change to
            // adConfig.a cannot be half-seen by the copy.
            synchronized (adConfig) {
                bundle = new Bundle(adConfig.a);
            }
        } else {
            bundle = new Bundle();
        }

        // Stays "" when flag c5 is off. Otherwise it is "EMPTY" if consent.e is empty or consent.g
        // is null, else "VALID" or "INVALID" depending on consent.b().
        String consentState = "";
        flag = q64.c5;
        if (((Boolean) settings.c.a(flag)).booleanValue()) {
            bl4 consent = x57.C.h.g().n();
            if (!TextUtils.isEmpty(consent.e) && consent.g != null) {
                if (consent.b()) {
                    consentState = "VALID";
                } else {
                    consentState = "INVALID";
                }
            } else {
                consentState = "EMPTY";
            }
        }

        List list = new ArrayList();
        // Three ways to build the adapters: explicit JSON configs when present, otherwise a
        // requested map, either plain or merged (when flag t2 is on).
        JSONArray adapterConfigs = source.e.w;
        if (adapterConfigs != null) {
            Map map = new HashMap();
            int i3 = 0;
            // For each config, the first rtb_adapters name is the key, and entries without a name
            // are skipped. data values are copied as strings, and a later duplicate name replaces
            // the earlier one. A malformed entry is reported and skipped, and the loop moves on.
            while (i3 < adapterConfigs.length()) {
                try {
                    JSONObject jSONObject = adapterConfigs.getJSONObject(i3);
                    String adapterName = "";
                    JSONArray adapterNames = jSONObject.optJSONArray("rtb_adapters");
                    if (adapterNames != null && adapterNames.length() > 0) {
                        adapterName = adapterNames.getString(0);
                    }

                    if (!TextUtils.isEmpty(adapterName)) {
                        JSONObject jSONObject2 = jSONObject.optJSONObject("data");
                        Bundle bundle2 = new Bundle();
                        if (jSONObject2 != null) {
                            Iterator iterator = jSONObject2.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                bundle2.putString(key, jSONObject2.optString(key, ""));
                            }
                        }
                        map.put(adapterName, new nc5(adapterName, true, true, false, bundle2));
                    }
                } catch (JSONException e) {
                    x57.C.h.d("RecursiveRtbAdapterMap.parseAdapters", new JSONException("Malformed RTB adapter config."));
                    j55.b("Malformed RTB adapter config.", e);
                }
                ++i3;
            }
            // In this path list is still empty, so only the map carries adapters.
            source.a(list, map);
        } else {
            i64 recursiveFlag = q64.t2;
            boolean useRecursiveMap = (Boolean) settings.c.a(recursiveFlag);
            kc5 adapterSource = source.c;
            String requestId = source.i;
            if (!useRecursiveMap) {
                // Adds one list entry per requested id, passing that id's bundle from source.e.d.m
                // when one exists, else null.
                for (Map.Entry entry : (Iterable<Map.Entry>) (m16) adapterSource.a(requestId, adUnitId).entrySet()) {
                    String id = ((String) entry.getKey());
                    List mappings = (List) entry.getValue();
                    Bundle bundle2 = source.e.d.m;
                    Bundle bundle4 = bundle2 != null ? bundle2.getBundle(id) : null;
                    list.add(source.c(id, mappings, bundle4, true, true));
                }

                p16 adapters;
                synchronized (adapterSource) {
                    // With an empty consent.e, the fixed p16.g is used instead of a copy of
                    // adapterSource.b.
                    if (TextUtils.isEmpty(x57.C.h.g().n().e)) {
                        adapters = p16.g;
                    } else {
                        adapters = p16.a(adapterSource.b);
                    }
                }

                source.a(list, adapters);
            } else {
                HashMap map;
                // Only keys both requested and available are kept. Each keeps the available
                // adapter's b, c and d flags but takes the first requested bundle, or an empty
                // Bundle when the requested list is null or empty.
                synchronized (adapterSource) {
                    p16 requested = adapterSource.a(requestId, adUnitId);
                    p16 available = adapterSource.i(adUnitId);
                    map = new HashMap();
                    for (Map.Entry entry : (Iterable<Map.Entry>) (m16) requested.entrySet()) {
                        String key = (String) entry.getKey();
                        if (available.containsKey(key)) {
                            nc5 adapterInfo = (nc5) available.get(key);
                            List value = (List) entry.getValue();
                            map.put(key,
                                    new nc5(key, adapterInfo.b, adapterInfo.c, adapterInfo.d,
                                    value != null && !value.isEmpty() ? (Bundle) value.get(0) : new Bundle()));
                        }
                    }
                    // Adapters flagged in nc5.d are added even when not requested
                    Iterator iterator = available.entrySet().c();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        if (!map.containsKey(key) && ((nc5) entry.getValue()).d) {
                            map.put(key, (nc5) entry.getValue());
                        }
                    }
                }
                source.a(list, map);
            }
        }

        p06 requests = p06.x(list);
        lh3 requestInfo = new lh3(10, list, bundle, consentState);
        ml4 executor = source.a;
        i46 result = new i46(requests, true, false);
        // p is attached before v() is called, so the start already sees the request info and
        // executor.
        result.p = new h46(result, requestInfo, executor);
        result.v();
        return result;
    }

    public final void sendSessionEvent(hj2 sessionEvent) {
        // Gets a transport from the l62 provider under the name FIREBASE_APPQUALITY_SESSION with
        // json encoding. The event is then sent with e42.DEFAULT and an m50 transformer that wraps
        // this holder.
        ky2 factory = (ky2) ((l62) delegate).get();
        nj0 encoding = new nj0("json");
        m50 transformer = new m50(this);
        ((ly2) factory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).a(
                new qg(sessionEvent, e42.DEFAULT, null), new o82(13));
    }

    @Override
    public final synchronized void onEvent() {
        fq5 listener = (fq5) delegate;
        if (listener != null) {
            listener.onEvent();
        }
    }

    public final void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        View view = recyclerView.getChildAt(index);
        if (view != null) {
            // dispatchChildDetached is invoked reflectively before the animation is cleared. When
            // there is no child at the index, both steps are skipped but removeViewAt still runs.
            LibraryLambdas.run(RecyclerView.class, "dispatchChildDetached", recyclerView, view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public final Object applyToDatabase(Object obj) {
        n67 callback = (n67) delegate;
        // Passes the database to s95.h together with the stored n67. The null return carries no
        // result.
        s95.h((SQLiteDatabase) obj, callback);
        return null;
    }

    @Override
    public final Object get() {
        q60 holder = (q60) delegate;
        Context context = (Context) holder.a;
        p41 first = new p41(18);
        p41 second = new p41(15);
        return new tj5(7, context, first, second);
    }

    @Override
    public final void onBillingReady() {
        OnboardActivity onboardActivity = (OnboardActivity) delegate;
        IapClient le = onboardActivity.billingClient;
        if (le != null) {
            le.restorePurchases();
        }

        IapConfig subscription = null;
        Iterator iterator = OfferConfigCache.allOfferProducts.iterator();
        while (iterator.hasNext()) {
            IapConfig iapConfig = (IapConfig) iterator.next();
            if (Intrinsics.areEqual(iapConfig.getType(), "sub")) {
                subscription = iapConfig;
                break;
            }
        }
        String str = "";
        if (subscription != null) {
            str = subscription.getProductID();
            if (str == null) {
                str = "";
            }
        }

        IapClient le2 = onboardActivity.billingClient;
        if (le2 != null) {
            le2.queryProducts(Collections.singletonList(str), BillingClient.ProductType.SUBS);
        }
    }

    @Override
    public final void onIndicatorChanged(SeekParams indicator) {
        // Only a null check: getClass throws NullPointerException for a null argument and
        // otherwise has no effect.
        indicator.getClass();
    }

    /**
     * Takes the same class lock as getInstance. Disabling the option also removes the four stored
     * paid and vendor-scoped id keys, while enabling it leaves them in place.
     */
    public final void setPublisherOption(boolean z) {
        synchronized (AdRequestHolder.class) {
            m94 prefs = (m94) delegate;
            prefs.q(z, "paidv2_publisher_option");
            if (!z) {
                prefs.y("paidv2_creation_time");
                prefs.y("paidv2_id");
                prefs.y("vendor_scoped_gpid_v2_id");
                prefs.y("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    @Override
    public final void onSelection(Object obj) {
        // Kind 22 ignores obj and calls E(true). Every other kind casts both the delegate and obj
        // and passes the value on.
        switch (kind) {
            case 22:
                ((gu4) delegate).f.E(true);
                return;
            default:
                fj5 value = (fj5) obj;
                ((u85) delegate).c.S(value);
                return;
        }
    }

    @Override
    public final void onPurchased(PurchaseRecord purchase) {
        onPurchaseChanged(true);
    }

    @Override
    public final void onPurchaseCanceled() {
    }

    /**
     * On the paywall, true is handled by onPurchaseSuccess(""), so PREFS_PURCHASED is written here
     * only for false.
     */
    public final void onPurchaseChanged(boolean z) {
        // Onboarding (kind 9) holds the activity itself: the purchase state is stored as reported.
        if (delegate instanceof OnboardActivity) {
            PrefsUtil.putValue((OnboardActivity) delegate, "PREFS_PURCHASED", Boolean.valueOf(z));
            return;
        }
        PaywallActivity paywallActivity = (PaywallActivity) delegate;
        if (z) {
            int i = PaywallActivity.defaultCode;
            paywallActivity.onPurchaseSuccess("");
        } else {
            PrefsUtil.putValue(paywallActivity, "PREFS_PURCHASED", Boolean.FALSE);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {}

    @Override
    public final void onComplete(Task task) {
        qp continuation = (qp) delegate;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.e(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(new ud2(exception));
        }
    }

    @Override
    public final void onInitializeSuccess() {
        vr5 adapter = (vr5) delegate;
        adapter.getClass();
        try {
            ((cc4) adapter.b).c();
        } catch (RemoteException remoteException) {
            j55.g("", remoteException);
        }
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        VideoCropActivity videoCropActivity = (VideoCropActivity) delegate;
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("CropScr_Slider_Clicked", bundle);
            videoCropActivity.hasPendingAd = false;
            videoCropActivity.getPlayerHolder().player.seekTo(indicatorSeekBar.getProgress());
            if (videoCropActivity.isAdShown) {
                videoCropActivity.resumePlayback();
            } else {
                videoCropActivity.pausePlayback();
            }
        } else {
            // Without firebaseAnalytics this throws before the player is touched.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public final void onTimedValue(long newTime, TimedValue timedValue) {
        rp3 owner = (rp3) delegate;
        rp3.C(newTime, timedValue, owner.I);
    }

    @Override
    public final void openPaywall() {
        VoiceChangeActivity voiceChangeActivity = (VoiceChangeActivity) delegate;
        Intent intent = new Intent(voiceChangeActivity, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "InterCrossVoiceChanger");
        voiceChangeActivity.resultLauncher.launch(intent);
    }

    @Override
    public final synchronized void onViewEvent(View view) {
        fq5 listener = (fq5) delegate;
        if (listener != null) {
            listener.onViewEvent(view);
        }
    }

    @Override
    public final void onBillingSetupFailed(int i) {
        Log.e("IAP", "Billing setup failed: " + i);
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 22:
                ((gu4) delegate).f.E(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEvent(String str) {
        ((VoiceChangeActivity) delegate).moveToRender();
    }

    public final void logAdFailure(String str) {}

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        VideoCropActivity videoCropActivity = (VideoCropActivity) delegate;
        int defaultMode = VideoCropActivity.STABILITY;
        videoCropActivity.isAdShown = videoCropActivity.getPlayerHolder().player.isPlaying();
        videoCropActivity.hasPendingAd = true;
        videoCropActivity.pausePlayback();
    }

    @Override
    public final synchronized void onReset() {
        fq5 listener = (fq5) delegate;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void attachToStream(Object obj) {
        ((cy4) obj).N0((j54) delegate);
    }

    @Override
    public final Object createSubscriber() {
        ml3 source = (ml3) delegate;
        return new WindowHolder(23, (ml3) source.a);
    }

    /**
     * Kind 13 gets the ArrayList used by findByClass, and kind 28 leaves the delegate null. Any
     * other kind gets a HashSet.
     */
    public AdRequestHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                delegate = new ArrayList();
                break;
            case 28:
                break;
            default:
                delegate = new HashSet();
                break;
        }
    }

    /**
     * Copies gc5.b into a new map and wraps it read-only, so later changes to gc5.b do not reach
     * this holder.
     */
    public AdRequestHolder(gc5 gc5) {
        kind = 6;
        HashMap map = (HashMap) gc5.b;
        HashMap hashMap = new HashMap(map);
        delegate = Collections.unmodifiableMap(hashMap);
    }

    public AdRequestHolder(int kind, Object creator) {
        this.kind = kind;
        this.delegate = creator;
    }

    /**
     * The class lock ensures only one instance is ever created, even when several threads call
     * this at once.
     */
    public static final AdRequestHolder getInstance(Context context) {
        synchronized (AdRequestHolder.class) {
            if (AdRequestHolder.instance == null) {
                AdRequestHolder.instance = new AdRequestHolder(context);
            }
            AdRequestHolder holder = AdRequestHolder.instance;
            return holder;
        }
    }

    private void handleError(Throwable th) {}

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
