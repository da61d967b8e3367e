/*
 * Routes callbacks from many unrelated interfaces through one class: each instance carries a fixed
 * `kind` and a `target`, and each method casts `target` to the type its role expects and forwards
 * the call there. A method called on an instance built for a different role fails with a
 * ClassCastException, so the kind and target type chosen at construction must match the interface
 * the instance is registered for. Several methods switch on `kind`: 7 routes to a
 * ConvertToMp3Activity, 20 to a VideoCropActivity, and the default branch to a
 * ViewVideoV2Activity; for connections, 22 forwards to a ConnectionForwarder and other kinds use a
 * CacheConnection. The factory methods and the specialised constructors fix particular kinds (0, 5
 * and 12) and wire up their targets. The kind-1 constructor builds a composite of two factories,
 * one of them the shared static factory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.core.CorruptionException;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiRoleHolder implements AdStateListener, PurchaseListener, MenuItemCallback, CorruptionHandler, DrawableTranscoder, ConnectionCallbacks, ObjectConstructor, StringChecker, VolumeListener, PAGRewardedAdInteractionListener, PageChangeListener, StateMixer, MessageCallback {
   /**
    * Shared by every instance; the kind-1 constructor places it second in its factory array, after
    * the generated factory.
    */
   public static final SimpleInfoFactory DEFAULT_INSTANCE = new SimpleInfoFactory(15, (byte)0);
   /**
    * Fixed at construction; the switch-based methods read it on each call to pick the branch and
    * the cast they apply to `target`.
    */
   public final int kind;
   /**
    * Public and mutable; it can be null (kind 10, the default constructor branch, or a watcher
    * whose registration failed), which `hideKeyboard` checks for but most other methods do not.
    */
   public Object target;

   /**
    * Returns a kind-0 holder in every case, whether or not registration succeeded, so the caller
    * cannot tell from the result whether the default network callback is active. The bridge
    * created with kind 1 keeps a reference to the returned holder.
    */
   public static MultiRoleHolder createNetworkWatcher(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      MultiRoleHolder setter = new MultiRoleHolder(0);

      // Without a ConnectivityManager, no callback is registered and the holder is returned with
      // its target still null from the kind-0 constructor.
      if (connectivityManager != null) {
         try {
            connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackBridge(1, setter));
            return setter;
         } catch (RuntimeException ignored) {
            // A RuntimeException from registration is swallowed; the target is cleared while
            // holding the class-wide lock, so the write is ordered with other code synchronized on
            // MultiRoleHolder.class.
            synchronized (MultiRoleHolder.class) {
               setter.target = null;
               return setter;
            }
         }
      }

      return setter;
   }

   /**
    * Checks three child views in a fixed order and keeps only the root layout as the target; the
    * children are looked up only to prove they exist.
    */
   public static MultiRoleHolder bind(View view) {
      RelativeLayout rootView = (RelativeLayout) view;
      int id;

      // `id` always holds the view being looked up, so when a lookup returns null the exception
      // names that view; for example, a missing txtContainAds stops the chain with `id` set to
      // R.id.txtContainAds.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) PrefsUtil.findChildViewById(R.id.progress, view);
      if (progress != null) {
         id = R.id.txtContainAds;
         AppCompatTextView txtContainAds = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtContainAds, view);
         if (txtContainAds != null) {
            id = R.id.txtLoading;
            AppCompatTextView txtLoading = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtLoading, view);
            if (txtLoading != null) {
               // The same layout is passed as both arguments, and the kind-12 constructor stores
               // only the second.
               return new MultiRoleHolder(rootView, rootView);
            }
         }
      }

      Resources resources = view.getResources();
      String name = resources.getResourceName(id);
      // Reached only when one of the three lookups returned null; the message is the fixed prefix
      // followed by the resource name of the first missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   public MultiRoleHolder(int kind) {
      this.kind = kind;
      // The kind selects which role this instance plays.
      switch (kind) {
         // Kind 1 stores a CompositeHolder built with 9 and an array holding the generated factory
         // followed by DEFAULT_INSTANCE; the two statics read before it leave no value in this
         // object.
         case 1: {
            ProtoRuntime runtime = ProtoRuntime.INSTANCE;
            InfoFactory[] factories = new InfoFactory[]{GeneratedInfoFactory.INSTANCE, DEFAULT_INSTANCE};
            CompositeHolder composite = new CompositeHolder(9, factories);
            Charset charset = ProtoInternal.CHARSET;
            this.target = composite;
            return;
         }
         // Kind 10 sets the target to null explicitly; the default branch also leaves it null,
         // because no other assignment runs.
         case 10:
            this.target = null;
            return;
         // Kind 29 holds a new, empty ConcurrentHashMap as its target.
         case 29:
            this.target = new ConcurrentHashMap<>();
            new AtomicInteger(0);
            return;
         default:
            return;
      }
   }

   private final void logMessage(String message) {}

   private final void logEvent(String message) {}

   private final void logStep(String message) {}

   private final void logState(String message) {}

   /**
    * Links the holder and the output both ways: the output is kept as `target`, and the output's
    * field `a` is set to this holder. A null output fails the check before either assignment.
    */
   public MultiRoleHolder(androidx.datastore.preferences.protobuf.d output) {
      this.kind = 5;
      Checks.checkNotNull(output, "output");
      this.target = output;
      output.a = this;
   }

   /**
    * No checks are made here, so the caller must pair each kind with the target type that the
    * methods for that role cast to.
    */
   public MultiRoleHolder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Always kind 12; `rootView` is not stored, and only `root` is kept.
    */
   public MultiRoleHolder(RelativeLayout rootView, RelativeLayout root) {
      this.kind = 12;
      this.target = root;
   }

    /**
     * Requires a target of the output type, as set by the one-argument output constructor, and a
     * value of the message type. Both casts fail before anything is written if either type is
     * wrong.
     */
    public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
       androidx.datastore.preferences.protobuf.d output = (androidx.datastore.preferences.protobuf.d)this.target;
       androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a)value;
       // The schema's writes fall between the two `G` calls on the same field number, with 3
       // before and 4 after; reordering the three calls changes what the output receives.
       output.G(fieldNumber, 3);
       // When this holder came from the output constructor, `output.a` is this holder, so the
       // schema writes back through this object.
       schema.writeTo(message, output.a);
       output.G(fieldNumber, 4);
    }

   /** The in-house interstitial was closed or could not show: the screen goes on. */
   @Override
   public void onEvent(String event) {
      // The event string is ignored; every event takes the same path.
      clearAndFinish();
   }

    /**
     * Each branch nulls the activity's pending reference before moving on, so the activity no
     * longer holds it while the next screen starts or while it finishes.
     */
    public void clearAndFinish() {
       switch (this.kind) {
          // Kind 7 continues to the render screen of the MP3 conversion activity.
          case 7:
             ((ConvertToMp3Activity)this.target).disposable = null;
             ((ConvertToMp3Activity)this.target).openRenderScreen();
             return;
          // Kind 20 continues to the render step of the crop activity.
          case 20:
             ((VideoCropActivity)this.target).pendingTask2 = null;
             ((VideoCropActivity)this.target).launchRender();
             return;
          // Every kind other than 7 and 20 treats the target as the video viewer; it is finished
          // rather than sent forward.
          default:
             ((ViewVideoV2Activity)this.target).pendingJob = null;
             ((ViewVideoV2Activity)this.target).finish();
             // The event is posted after `finish()` is called, so subscribers on the default bus
             // hear about the close even though the activity is already finishing.
             EventBus.getDefault().post(new ViewerClosedEvent());
       }
    }

   /**
    * Does nothing if the view has no delegate. A wrapper is unwrapped, and its inner delegate is
    * what gets passed on.
    */
   public void setMediaContent(MediaContentInfo content) {
      MediaViewDelegate delegate = ((NativeMediaView) this.target).delegate;
      if (delegate == null) {
         return;
      }
      try {
         if (content instanceof MediaContentWrapper) {
            delegate.setMediaContent(((MediaContentWrapper) content).delegate);
            return;
         }
         // Null is passed through so the delegate's content can be cleared.
         if (content == null) {
            delegate.setMediaContent(null);
            return;
         }
         // Any other MediaContentInfo implementation leaves the delegate unchanged and only logs a
         // warning.
         AdsLog.warn("Use MediaContent provided by NativeAd.getMediaContent");
      } catch (RemoteException e) {
         AdsLog.error("Unable to call setMediaContent on delegate", e);
      }
   }

   @Override
   public void onConnectionSuspended(int cause) {
      // Kind 22 forwards the call unchanged; any other kind expects a CacheConnection as the
      // target.
      switch (this.kind) {
         case 22:
            ((ConnectionForwarder) this.target).onConnectionSuspended(cause);
            return;
         default: {
            CacheConnection connection = (CacheConnection) this.target;
            // The service is cleared under the connection's lock, and `notifyAll` wakes every
            // thread waiting on that lock so they see the null service.
            synchronized (connection.lock) {
               connection.service = null;
               connection.lock.notifyAll();
               return;
            }
         }
      }
   }

   @Override
   public void onConnected() {
      // Kind 22 forwards; other kinds fetch the service under the connection's lock.
      switch (this.kind) {
         case 22:
            ((ConnectionForwarder) this.target).onConnected();
            return;
         default: {
            CacheConnection connection = (CacheConnection) this.target;
            synchronized (connection.lock) {
               try {
                  // With no client the service field keeps its old value, but waiters are still
                  // woken below.
                  BaseClient client = (CacheClient) connection.client;
                  if (client != null) {
                     connection.service = (CacheService) client.getService();
                  }
               } catch (DeadObjectException e) {
                  int logLevel = AdsLog.level;
                  AdsLog.error("Unable to obtain a cache service instance.", e);
                  ((CacheConnection) this.target).disconnect();
               }
               ((CacheConnection) this.target).lock.notifyAll();
            }
            return;
         }
      }
   }

   @Override
   public Object handleCorruption(CorruptionException exception) {
      // Hands the exception to the target function and returns whatever that function returns.
      return ((CorruptionFunction) this.target).invoke(exception);
   }

   @Override
   public void onStateChanged(int state) {}

   @Override
   public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
      // The host's listener field `k` may be null, in which case the selection is reported as not
      // handled.
      MenuItemClickListener listener = ((MenuViewHost) this.target).k;
      if (listener != null) {
         // Iterates a copy-on-write list, so the loop runs over a snapshot and providers added or
         // removed meanwhile do not affect it. The menu and item themselves are not passed to the
         // providers.
         for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) ((ToolbarClickBridge) listener).menuProviders) {
            if (entry.provider.isHandled()) {
               // The first provider that reports handled stops the loop; the providers after it
               // are not asked.
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public void onPositionSelected(int position) {}

   @Override
   public void onPositionScrolled(int position, float offset) {}

   /**
    * Records a purchase from the billing offer dialog in analytics, then tells the dialog. A null
    * product id fails at `length()` before anything is logged.
    */
   @Override
   public void onPurchased(PurchaseRecord result) {
      BillingOfferDialog dialog = (BillingOfferDialog) this.target;
      String productId = result.getProductId();
      Bundle bundle = new Bundle();
      bundle.putString("PurchaseLocation", dialog.dialogType);
      // The UI variant is logged as its decimal string, so variant 2 becomes "2".
      bundle.putString("PurchaseUI", String.valueOf(dialog.uiVariant));
      int length = productId.length();
      String emptyLabel = "empty";
      // An empty product id is logged as "empty", so "" gives PurchaseID "empty" and the custom
      // event "Subs_empty", while "pro_year" gives "pro_year" and "Subs_pro_year".
      bundle.putString("PurchaseID", length == 0 ? "empty" : productId);
      // The session value is the stored app-open counter, read with 0 as the default, so a fresh
      // install logs "0".
      bundle.putString("PurchaseSession", String.valueOf(PrefsUtil.getInt(dialog.activity, 0, "PREFS_COUNT_TIME_OPEN_APP")));
      FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
      // AnalyticsHolder.firebaseAnalytics must be set before a purchase completes, or this throws.
      if (analytics == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
         throw null;
      }
      // The analytics event is sent before the dialog's own event and before `onPurchaseSuccess`,
      // so a failure in the dialog does not stop the analytics event from going out.
      analytics.logEvent("Eco_Dialog_Purchase", bundle);
      dialog.logEvent("Subs_" + (productId.length() != 0 ? productId : emptyLabel));
      dialog.onPurchaseSuccess(productId);
   }

   public void hideKeyboard() {
      // A null target makes this a no-op; otherwise the keyboard is hidden for the window that the
      // target view belongs to.
      View view = (View) this.target;
      if (view != null) {
         ((InputMethodManager) view.getContext().getSystemService("input_method"))
               .hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void onAudioSinkError(Exception error) {
      // The error is logged on the calling thread before being handed over.
      PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
      AudioEventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
      Handler handler = dispatcher.handler;
      // If the dispatcher has no handler the error is only logged; otherwise it is delivered later
      // on the handler's thread through a runnable built with 4.
      if (handler != null) {
         handler.post(new AudioEventRunnable(dispatcher, error, 4));
      }
   }

   // Mixes the shared state words in place; the byte arrays are not read.
   @Override
   public void j(byte[] input, byte[] output) {
      MixState state = (MixState) this.target;
      // Everything below starts from this first combination of seven words; for example, if every
      // word is 0, t0 is 0, and with every word equal to -1 it is ((0 & -1 ^ -1) | -1) ^ -1 ^ -1 =
      // -1.
      int t0 = ((state.w0 ^ state.w1) & state.w2 ^ state.w3 | state.w4) ^ state.w5 ^ state.w6;
      int t1 = state.w7;
      int t2 = ~t0 & t1;
      int t3 = state.w8;
      int t4 = ~t3;
      int t5 = ~t2 & t1;
      int w9 = state.w9;
      int t6 = ~t5 & w9;
      int t7 = (t5 ^ state.w10) & w9;
      int t8 = ~t1 & t0;
      int t9 = t8 ^ t3;
      int t10 = t1 | t8;
      int t11 = w9 & t10;
      int t12 = t10 & t4;
      int t13 = t1 ^ t12;
      int t14 = state.w11 ^ t13;
      int w12 = state.w12;
      int t15 = ~t14 & w12;
      int t16 = t8 & t4;
      int t17 = t1 ^ t16;
      int t18 = w12 | w9 & t0;
      int t19 = t0 ^ t1;
      // `state.w13` is read here and overwritten further down, so this expression uses the value
      // from before the call.
      int t20 = ((t19 ^ state.w13) & w9 ^ t2 & t4) & w12;
      int t22 = t3 | t0;
      int t23 = t0 | t1;
      int t24 = ~(t23 ^ t12) & w9 ^ t13 ^ state.w14;
      int w15 = state.w15;
      int t25 = t3 | t23;
      int t26 = ~w15;
      int t27 = t0 & t4 ^ t1;
      int t28 = t6 ^ t27;
      int t29 = t0 & t1;
      int t30 = t29 ^ state.w16;
      int t31 = (t7 ^ t30) & w12 ^ (t9 ^ ~(t0 ^ t25) & w9) ^ (w9 & (t23 ^ t25) ^ t15 | w15) ^ state.w17;
      // Written back at once, and the same value t31 is reused by many later expressions rather
      // than re-read from the state.
      state.w17 = t31;
      int t32 = (~(t29 ^ t25) & w9 ^ t20 | w15) ^ (t28 ^ t18) ^ state.w18;
      state.w18 = t32;
      int t33 = state.w19;
      // This overwrites the `w13` read earlier; moving the write above that read would change t20.
      state.w13 = t33 & t32;
      int t34 = t29 ^ t22;
      // The chained assignment stores the new `w20` and keeps the same value in t35 for later use.
      int t35 = state.w20 = (t17 ^ (t30 & w9 ^ t27) & w12 | w15) ^ (t34 ^ t11 ^ ~t28 & w12) ^ state.w20;
      int t36 = t34 & w9 ^ (t19 ^ t16) ^ state.w21 ^ t24 & t26 ^ state.w22;
      state.w22 = t36;
      int t37 = state.w23;
      int t38 = t37 & t36;
      int w24 = state.w24;
      int t39 = ~t36;
      int t40 = w24 & t39;
      int t41 = state.w25;
      int t42 = ~state.w26 & t41;
      int t43 = state.w27 ^ t42;
      int t44 = state.w28 & t41;
      int t45 = state.w29 ^ t44;
      int t46 = state.w30;
      int t47 = state.w31 ^ (t46 | t45) ^ state.w32;
      state.w32 = t47;
      int t48 = state.w33 | t47;
      int w34 = state.w34;
      int t49 = w34 ^ t48;
      int t50 = state.w35 & t47;
      int t51 = (state.w36 ^ t50) & t3;
      int t52 = state.w37;
      int t53 = ~(t52 ^ (t47 | t1)) & t3;
      int t54 = ~state.w38;
      int t55 = (state.w39 ^ t47 & t54) & t3;
      int t56 = ~state.w40;
      int t57 = ~(state.w41 ^ t47 & t56) & t3;
      int t58 = state.w42 | t47;
      int t59 = ~state.w43;
      int t60 = state.w44 ^ t47 & t59;
      // `w45` is read here before it is reassigned just below from t32 and t64, so t64 depends on
      // the old value.
      int t61 = state.w45;
      int t62 = ~t47;
      int w46 = state.w46;
      int w47 = state.w47;
      int t63 = ~state.w48;
      int t64 = state.w49 ^ t47 & t63 ^ t57 ^ w47 & ~(t49 ^ (w46 ^ t61 & t62) & t3) ^ state.w50;
      state.w50 = t64;
      // Derives five words from t32 and t64; for example, t32 = 0b1100 and t64 = 0b1010 give w45 =
      // 0b0110, w40 = 0b1110, w48 = 0b0100, w49 = 0b0010 and w33 = 0b0100.
      int t65 = state.w45 = t32 ^ t64;
      int t66 = state.w40 = t32 | t64;
      int t67 = ~t64;
      int t68 = state.w48 = t66 & t67;
      int t69 = ~t32;
      int t70 = state.w49 = t64 & t69;
      int t71 = state.w33 = t67 & t32;
      int t72 = t64 & t32;
      state.w41 = t72;
      int t73 = t64 & ~t72;
      int t74 = ~t73 & t33;
      int t75 = t47 & ~state.w51;
      int t76 = ~(state.w52 ^ t75) & t3;
      int t77 = w34 ^ t47 & ~state.w53 ^ ~(state.w54 & t62) & t3 ^ w47 & (t58 ^ ~(t47 | state.w55) & t3) ^ state.w56;
      state.w56 = t77;
      int t78 = state.w57 & t47;
      int t79 = t60 ^ t55 ^ w47 & ~(state.w58 ^ t78 ^ t53) ^ state.w59;
      state.w59 = t79;
      int t80 = w46 ^ t47 ^ t51 ^ w47 & ~(t52 ^ t47 & state.w60 ^ t76) ^ state.w61;
      state.w61 = t80;
      int t81 = t31 & t80;
      int t82 = state.w62;
      int t83 = t80 | t82;
      int t84 = t80 & t82;
      int t85 = t82 & ~t80;
      int t86 = t80 ^ t82;
      int t87 = ~state.w63 & t41;
      int t88 = t43 ^ (t46 | state.w64 ^ t87) ^ state.w65;
      state.w65 = t88;
      int t89 = t82 & ~t84;
      int w66 = state.w66;
      int t90 = ~t82;
      int t92 = ~t88 & w66;
      int t93 = state.w67;
      int t95 = t93 | t92;
      int w68 = state.w68;
      int t96 = ~w68;
      int t97 = state.w69;
      int t98 = t88 & ~w66;
      int t99 = t88 & ~t98;
      int t100 = t93 | t99;
      int t101 = (t88 ^ t100) & w68;
      int t102 = t99 ^ t93;
      int t103 = state.w70 ^ t102 & t96;
      int t104 = state.w71;
      int t105 = ~t104;
      int t106 = state.w72;
      int t107 = t98 ^ t100;
      int t108 = t99 ^ t95;
      int t109 = w66 ^ t88;
      int t110 = t92 ^ w68 & ~(t109 ^ state.w73) & t105 | t106;
      int t111 = state.w74 = t97 ^ t98 ^ (w68 | t102) ^ (t104 | t92 ^ (t93 | t109) ^ t99 & t96)
            ^ (t106 | t103 ^ t103 & t105) ^ state.w74;
      int t112 = t109 ^ t93 ^ w68;
      int t113 = t93 | t88;
      int t114 = w66 ^ t113 ^ t95 & t96 ^ (t104 | w68 & ~(t109 ^ t100)) ^ t110 ^ state.w75;
      state.w75 = t114;
      int t115 = t104 | t99 ^ w66 & t88 & ~t93 & t96;
      int w76 = state.w76;
      int t116 = t114 ^ w76;
      int t117 = t88 & t96;
      int t118 = ~t77 & t114;
      int t119 = ~t118;
      int t120 = t37 & t118;
      int t121 = t37 & t119;
      int t122 = w76 | t114;
      int t123 = ~w76;
      int t124 = t77 ^ t114;
      int t125 = t37 & ~t124;
      int t126 = t77 ^ t125;
      int t127 = ~t114;
      int t128 = t77 & t127;
      int t129 = t37 & t128;
      int t130 = w66 | t88;
      int t131 = t93 | t130;
      int t132 = t88 ^ t131;
      int t133 = t112 ^ t115 ^ (state.w77 ^ (t104 | t132 ^ t117) | t106) ^ t41;
      // t133 is stored into `w64`, which was already read earlier in this call for t88; the next
      // call reads the new value.
      state.w64 = t133;
      int t134 = t37 & ~t128;
      int t135 = state.w78 & t133;
      int w79 = state.w79;
      // `w79` was captured in a local before this point, and the later assignment to `state.w79`
      // uses that captured old value, not the one this line writes.
      state.w78 = w79 ^ t135;
      int t136 = state.w80 & t133;
      int w81 = state.w81;
      state.w80 = w81 ^ t136;
      state.w82 = ~state.w82 & t133;
      // The compound assignments combine each word's previous value with t133 in place.
      state.w83 &= t133;
      state.w84 |= t133;
      int t137 = ~state.w85;
      int w86 = state.w86;
      state.w85 = w86 ^ t133 & t137;
      int t138 = state.w87 & t133;
      int w88 = state.w88;
      state.w87 = w88 ^ t138;
      int t139 = state.w89;
      int t140 = ~t133;
      state.w89 = t139 & t140;
      state.w70 = t133 & ~state.w90;
      int t141 = t133 & ~state.w91;
      state.w91 = state.w92 ^ t141;
      state.w93 = w81 ^ t133 & state.w93;
      int t142 = t133 & ~state.w94;
      state.w94 = state.w95 ^ t142;
      state.w79 = w88 ^ t133 & ~w79;
      state.w86 = w86 & t133 ^ state.w96;
      int t143 = t99 ^ t131 ^ state.w97;
      int t144 = state.w98
            ^ (t108 ^ (w68 | t88 ^ t113) ^ (t104 | t132 ^ t101) ^ (t143 ^ (t104 | t107 ^ (w68 | t130))) & ~t106);
      state.w98 = t144;
      int t145 = t31 ^ t144;
      int w99 = state.w99;
      int t146 = ~t144;
      int t147 = w99 & t146;
      int t148 = t31 | t144;
      int t149 = ~t31;
      int t150 = t144 & t149;
      int t151 = t31 & t146;
      int t152 = ~t150;
      int t153 = ~state.w100 & t41 ^ state.w101 ^ state.w102 ^ state.w103;
      state.w103 = t153;
      int t154 = state.w104 ^ t153;
      int t155 = state.w105;
      int t156 = t153 & t155;
      int w106 = state.w106;
      int t157 = state.w107 & t153;
      int t158 = state.w108 ^ t157 ^ state.w109;
      state.w109 = t158;
      int t159 = ~w106;
      int w110 = state.w110;
      int t160 = ~t158;
      int w111 = state.w111;
      int w112 = state.w112;
      int t161 = t32 | w112 ^ t158 & w99;
      int t162 = w111 ^ t158 & state.w113;
      int t163 = state.w114 & t160;
      int t164 = state.w115;
      int t165 = t156 & t159;
      int t166 = w111 ^ w110 & t160 ^ (t163 ^ t164) & t69 | t79;
      int t167 = t158 & state.w116;
      int t168 = state.w117;
      int t169 = t168 ^ t167;
      int t170 = t158 & state.w118;
      int w119 = state.w119;
      int t171 = t158 & state.w120;
      int t172 = state.w121 ^ t171 ^ (t32 | w119 ^ t170) | t79;
      int t173 = t158 & ~state.w122;
      int t174 = (state.w123 ^ t173) & t69;
      int t175 = state.w124;
      int t176 = ~t79;
      int t177 = t158 & ~state.w125;
      int t178 = state.w126 ^ t177 ^ t174 ^ t166 ^ w12;
      state.w12 = t178;
      // The chained assignment writes `w47` and keeps the result in t179; the local w47 used on
      // the right still holds the value read at the start.
      int t179 = state.w47 = t158 & ~t164 ^ state.w127 ^ (t32 | w111 ^ t158 & t175) ^ t172 ^ w47;
      int t180 = state.w128 ^ t158 & ~t175;
      int t181 = t158 & ~state.w129;
      int t182 = t32 | state.w130 ^ t181;
      int t183 = (t168 ^ (t158 | state.w131)) & t69;
      int t184 = state.w132 ^ (w119 ^ t158 ^ t182 ^ (t180 ^ t183) & t176);
      state.w132 = t184;
      int t185 = state.w72 = t162 ^ (w112 ^ t158 & ~state.w133) & t69 ^ (t169 ^ t161) & t176 ^ t106;
      int t186 = t155 | t153;
      int t187 = w106 | t186;
      int w134 = state.w134;
      int t188 = t186 ^ t165;
      int t189 = ~t188 & w134;
      int t190 = t153 & t159;
      int t191 = t156 ^ t190;
      int t192 = ~(t153 ^ t187) & w134;
      int t193 = t155 ^ t190;
      int w135 = state.w135;
      int t194 = t114 & t123;
      int t195 = t83 & t90;
      int t196 = state.w136 ^ w135 & t153 ^ state.w137;
      state.w137 = t196;
      int t197 = ~w134;
      int t198 = ~t196;
      int t199 = t114 & t198;
      int t200 = t199 & t123;
      int t201 = t196 & t127;
      int t202 = t201 ^ w76;
      int t203 = t114 ^ t196;
      int t204 = w76 | t203;
      int t205 = state.w138;
      int t206 = t205 & t204;
      int t207 = t114 & t196;
      int t208 = t207 & t123;
      int t209 = ~t207;
      int t210 = w76 | t207;
      int t211 = t114 | t196;
      int t212 = t211 & t123;
      int t213 = t211 ^ t204;
      int t214 = t205 & t213;
      int t215 = w76 | t211;
      int t216 = w76 | t211 & t198;
      int t217 = t114 ^ t212;
      int t218 = t211 ^ t122;
      int t219 = w76 | t196;
      int t220 = t196 & t123;
      int t221 = ~state.w139 & t153;
      int t222 = state.w140 ^ t221 ^ state.w141;
      state.w141 = t222;
      int t223 = t89 ^ (t222 | t84);
      int t224 = ~t222;
      int t225 = t83 ^ t85 & t224;
      int t226 = t222 | t89;
      int t227 = t82 & t224;
      int t228 = t80 ^ t227 & t149;
      int t229 = t89 ^ t227;
      int t230 = t84 & t224;
      int t231 = t84 ^ t230;
      int t232 = t222 | t80;
      int w142 = state.w142;
      int t233 = t86 ^ t31 & ~t226 ^ (t133 | t231 ^ t31 & t222)
            ^ (w142 | (t31 | t229) ^ (t133 | t229 ^ t31 & ~(t83 ^ (t222 | t86)))) ^ t0;
      state.w6 = t233;
      int t234 = t86 ^ t227;
      int t235 = t195 ^ t226 ^ t31 & ~t231 ^ (t133 | (t85 ^ t86 & t224) & t149) ^ (w142 | t234 ^ t234 & t149 & t140)
            ^ state.w143;
      state.w143 = t235;
      int t236 = t193 & t197;
      int t237 = t191 ^ t192;
      int t238 = t191 & t197;
      int t239 = t195 ^ t227;
      int t240 = t223 ^ t31 & (t80 ^ t230) ^ (t86 ^ (t31 | t231)) & t140 ^ (w142 | t228 ^ (t133 | t239 ^ t81)) ^ t93;
      state.w67 = t240;
      int t241 = (w142 | t239 ^ t239 & t149 ^ (t232 ^ t31 & ~t239) & t140)
            ^ (t84 ^ t222 ^ t31 ^ (t133 | t225 ^ t31 & (t222 | t82))) ^ w134;
      state.w46 = t241;
      // The inner assignment runs first: `w38` takes t241 & t184, and then `w60` takes the bits of
      // t184 not in w38. For example, t241 = 0b1100 and t184 = 0b1010 give w38 = 0b1000 and w60 =
      // 0b0010, the same value the next line stores in `w25`.
      state.w60 = ~(state.w38 = t241 & t184) & t184;
      int t242 = state.w25 = ~t241 & t184;
      int t243 = t241 ^ t184;
      int t244 = state.w36 = t241 & ~t184;
      int t245 = state.w121 = t241 | t184;
      int t246 = t155 ^ t153;
      int t247 = t246 & t159;
      int t248 = w106 | t246;
      int w144 = state.w144;
      int t249 = (t186 ^ t248) & t197;
      int t250 = ~(t153 ^ w134 & (t155 ^ t248)) & w144;
      int t251 = t246 ^ state.w145;
      int t252 = t188 ^ (w134 | t251);
      int t253 = ~t155 & t153;
      int t254 = ~t253 & t153;
      int t255 = w106 | t254;
      state.w100 = w144 & (t154 ^ (t254 ^ t255) & t197);
      int t256 = (t251 ^ w134 & ~t255) & w144;
      state.w131 = w106 | t253;
      state.w145 = w134 | t253;
      int t257 = t253 ^ state.w146 | w134;
      int t258 = state.w147;
      state.w140 = t237 ^ (t154 ^ t257) & w144 | t258;
      int t259 = ~(t155 ^ t257) & w144;
      int t260 = w134 & (t254 ^ t248);
      int t261 = ~state.w148 & t153;
      int t262 = state.w149 ^ t261;
      int w150 = state.w150;
      int t263 = t253 ^ t247 ^ t236;
      int t264 = t114 ^ t134;
      int t265 = t128 ^ t134;
      int t266 = t128 ^ t120;
      int t267 = t118 ^ t129;
      int t268 = t114 ^ t125;
      int t269 = t114 & t119 ^ t121;
      int t270 = t262 ^ w150;
      state.w150 = t270;
      int t271 = t37 & t270;
      int t272 = t270 ^ t271;
      int t273 = ~t272 & w24;
      int t274 = ~w24;
      int t275 = ~(t270 ^ t38) & w24;
      int t276 = t270 | t36;
      int t277 = t37 & ~t276;
      int t278 = w24 & (t36 ^ t271);
      int t279 = t270 | t129;
      int t280 = t270 & t36;
      int t281 = t37 & t280;
      // Combines three terms that were already computed; `w21` was read earlier in this call for
      // t36, so that read saw the old value.
      state.w21 = t280 ^ t281 ^ t40;
      int t282 = t36 ^ t281;
      int t283 = w24 & t280;
      int t284 = t263 ^ t256;
      int t285 = ~t270;
      int t286 = t36 & t285;
      int t287 = w24 & (t286 ^ t37 & t286);
      int t288 = ~t286;
      int t289 = t36 & t288;
      state.w88 = t289 ^ t37 ^ w24;
      int t290 = state.w101 = t276 ^ t37 & t285 ^ w24 & ~(t276 ^ t37);
      int t291 = t268 & t285;
      int t292 = t37 & t288;
      int w151 = state.w151;
      int t293 = t124 & t285;
      int t294 = ~(t134 ^ t291) & w151;
      int t295 = w24 & t270;
      int t296 = t270 & t77;
      int t297 = ~(t269 ^ t293) & w151;
      int t298 = t126 ^ (t270 | t266);
      int t299 = ~(t114 ^ t291) & w151;
      int t300 = t270 & t39;
      int t301 = t300 ^ t38;
      int t302 = ~(t264 ^ t293) & w151;
      int t303 = t301 ^ state.w152;
      int t304 = t37 & (t36 | t300);
      int t305 = w24 & (t270 ^ t304);
      int t306 = t270 ^ t36;
      int t307 = t306 ^ t37;
      int t308 = t37 & t306;
      state.w104 = w24 & (t300 ^ t277) ^ (t289 ^ t37 & ~t306);
      int t309 = t155 & ~t153;
      state.w54 = t309;
      int t310 = t309 ^ t187;
      int t311 = t310 ^ t189 ^ t259;
      int t312 = ~t258;
      int t313 = state.w153;
      int t314 = t264 ^ t296;
      int t315 = t267 ^ t265 & t285;
      int t316 = t267 ^ t279;
      int t317 = t196 & t209;
      int t318 = t207 ^ t220;
      int t319 = t196 ^ t219;
      int t320 = w144 & ~(t153 ^ (w134 | t310));
      int t321 = t317 ^ t216;
      int t322 = t201 ^ t212;
      int t323 = t199 ^ t212;
      int t324 = t203 ^ t210;
      int t325 = t199 ^ t208;
      int t326 = t199 ^ t200;
      int t327 = t114 ^ t122;
      int t328 = t284 ^ t311 & t312 ^ t313;
      state.w153 = t328;
      int t329 = t328 & t198;
      int t330 = t316 ^ t297;
      int t331 = t314 ^ t299;
      int t332 = t35 & ~(t218 ^ t328 & t321 ^ t214);
      int t333 = t331 ^ (t328 | t330) ^ t1;
      state.w7 = t333;
      int t334 = t315 ^ t294;
      int t335 = t205 & ~(t207 ^ t194 ^ ~t324 & t328);
      int t336 = t298 ^ t302;
      int t337 = t178 & t333;
      int t338 = ~t333;
      int t339 = t178 & t338;
      int t340 = t333 | t178;
      int t341 = ~t233;
      int t342 = t178 ^ t333;
      int t343 = t333 & ~t178;
      int t344 = t333 & ~t343;
      int t345 = t233 | t344;
      state.w53 = t334 ^ ~t336 & t328 ^ t258;
      state.w154 = t331 ^ t328 & t330 ^ state.w154;
      int t346 = t334 ^ ~t328 & t336 ^ w68;
      state.w68 = t346;
      state.w34 = t346 & t240;
      int t347 = ~t240;
      int t348 = t205 & ~(t318 ^ ~t327 & t328);
      // Both words receive the same value, t346 with the bits of t240 cleared.
      state.w58 = state.w81 = t346 & t347;
      state.w28 = ~t185 & t346;
      int t349 = t213 ^ t328 & t215;
      int t350 = t324 ^ ~t326 & t328 ^ t335 ^ t35 & ~(w76 ^ t326 & t328 ^ t205 & (t325 ^ t328 & t122)) ^ w15;
      state.w15 = t350;
      int t351 = t350 & t338;
      int t352 = t233 | t351;
      int t353 = t205 & ~(t319 ^ t323 & t328);
      int t354 = ~t340 & t350 ^ t340;
      int t355 = t350 & t343;
      state.w117 = t355 ^ (t354 | t233);
      int t356 = ~t339 & t350 ^ t342;
      int t357 = t351 & t341;
      state.w136 = t356 ^ t357;
      state.w127 = t344 ^ t350 & t339 ^ (t337 ^ t351) & t341;
      int t358 = t333 | t339;
      int t359 = t333 & t341;
      int t360 = t203 ^ t194;
      int t361 = t350 & t342;
      state.w135 = t343 ^ t361 ^ t357;
      state.w139 = t342 ^ t350;
      state.w37 = t358 ^ t350 & t358 ^ t345;
      state.w113 = (t333 ^ t361) & t341;
      int t362 = t247 ^ t260;
      int t363 = t333 ^ t351;
      state.w92 = t354 ^ t233 & ~t363;
      state.w112 = t363 & t341 ^ t356;
      // `w111` is assigned inside the expression first, and then `w128` takes t233 with those bits
      // cleared.
      state.w128 = t233 & ~(state.w111 = t343 ^ t355);
      int t364 = ~t344 & t350;
      state.w146 = t337 ^ t364 ^ t352;
      state.w31 = t364 ^ t342 ^ t359;
      int t365 = t350 & t337 ^ t340;
      state.w133 = t365 ^ t233;
      state.w4 = t365 ^ t233 & ~(~t342 & t350);
      state.w27 = (t333 ^ t355 | t233) ^ t342;
      int t366 = t322 ^ t329 ^ t353 ^ t35 & ~(t207 ^ ~t317 & t328 ^ t205 & (t325 ^ t116 & t328)) ^ w106;
      state.w73 = t366;
      int t367 = t360 ^ ~t321 & t328 ^ t206 ^ t332 ^ state.w155;
      state.w155 = t367;
      int t368 = t367 | t240;
      int t369 = t367 ^ t240;
      int t370 = t240 & t367;
      int t371 = ~t370 & t240;
      int t372 = ~t367 & t240;
      int t373 = t367 & t347;
      int t374 = t205 & (t217 ^ ~t204 & t328) ^ t349 ^ t35 & ~(t122 ^ (t328 | t202) ^ t348) ^ t104;
      state.w71 = t374;
      state.w29 = t374 ^ t235;
      // `w119` is set to t235 without the bits of t374, and then `w124` keeps the bits of t235 not
      // in w119; for example, t374 = 0b0110 and t235 = 0b1100 give w119 = 0b1000 and w124 =
      // 0b0100.
      state.w124 = ~(state.w119 = ~t374 & t235) & t235;
      state.w69 = t374 | t235;
      int t375 = state.w118 = t374 & ~t235;
      int t376 = t144 | t151;
      int t377 = t144 & t152;
      state.w123 = t375 | t235;
      int t378 = w134 | t309 ^ state.w156;
      int t379 = (t258 | w144 & ~(t309 ^ t378) ^ (t247 ^ t238)) ^ (t362 ^ t320) ^ state.w157;
      state.w157 = t379;
      int t380 = t379 & t149;
      int t381 = ~t377 & t379;
      int t382 = t145 ^ t381;
      int t383 = w99 & (t144 ^ t379);
      int t384 = w99 & (t151 ^ t380);
      int t385 = t151 ^ t379;
      int t386 = t144 ^ t380;
      int w158 = state.w158;
      int t387 = w99 & t386;
      int t388 = t31 ^ t379;
      int t389 = w99 & ~t386 ^ (t377 ^ t379) ^ w158;
      int t390 = t379 & t31;
      int t391 = w99 & ~(t148 ^ t390);
      int t392 = t222 & ~(t151 ^ w99 & ~t385 ^ w158 & (t376 ^ t380 ^ t391));
      int t393 = t386 ^ w99 & ~(t31 ^ t390);
      int t394 = t393 ^ w158 & ~(t385 ^ w99 & (t31 ^ t379 & t144)) ^ t222 & ~(t384 ^ w158 & (t379 & t151 ^ w99 & t385)) ^ t3;
      state.w8 = t394;
      int t395 = t150 ^ t381;
      int t396 = t393 ^ (~t151 & t379 ^ t151 ^ w99 & t388) & ~w158 ^ (t384 ^ (w158 | t395 ^ t391)) & t222 ^ t155;
      state.w105 = t396;
      state.w126 = t366 ^ t396;
      // The nested assignments store `w42` and `w96` before the outer words that are built from
      // them.
      state.w102 = ~(state.w42 = ~t366 & t396) & t396;
      state.w52 = (state.w96 = ~t396 & t366) | t396;
      state.w57 = t396 & t366;
      state.w30 = t366 | t396;
      int w159 = state.w159;
      int t397 = t308 ^ t305;
      int t398 = t286 ^ t304 ^ t283;
      int t399 = t301 ^ (t286 ^ t292) & t274;
      int t400 = t252 ^ t250;
      state.w159 = t389 ^ (w158 & (t395 ^ t147) ^ (t382 ^ t387)) & t222 ^ w159;
      int t401 = t388 ^ t383 ^ w158 & (t379 & t150 ^ w99 & t380) ^ t392 ^ state.w160;
      state.w160 = t401;
      int t402 = ~t401;
      state.w97 = t367 ^ t372 & t402;
      state.w55 = t368 ^ t401;
      state.w130 = t369 | t401;
      state.w1 = t240 & t402 ^ t240;
      int t403 = t368 & t402;
      state.w26 = t373 ^ t403;
      int t404 = t367 & t402;
      state.w161 = t367 ^ t404;
      state.w35 = t240 | t401;
      state.w162 = t403 ^ t371;
      state.w63 = t370 ^ t401;
      state.w122 = t402 & t370 ^ t373;
      state.w115 = t370 ^ t404;
      state.w129 = (t401 | t368) ^ t372;
      int t405 = t400 ^ (t258 | t249 ^ w144 & (w106 ^ t378)) ^ state.w163;
      state.w163 = t405;
      state.w39 = t72 ^ (t405 | t68) ^ t74;
      int t406 = ~t405;
      int t407 = t71 & t406;
      int t408 = t405 | t32;
      state.w110 = t408;
      state.w147 = t66 ^ t66 & t406;
      int t409 = t64 & ~((t405 | t398) ^ t397);
      int t410 = (t33 & (t70 & t406) ^ (t65 ^ t408)) & state.w164;
      int t411 = t70 ^ (t405 | t72);
      state.w120 = t410 ^ (t411 ^ t33);
      state.w44 = t111 & ~(t33 & (t64 ^ (t405 | t73)) ^ t411);
      state.w14 = t111 & ~(t33 & (t32 ^ t408) ^ t407);
      state.w95 = t64 & (t303 ^ (t405 | t290));
      state.w152 = t33 & ~(t68 ^ t407);
      int w165 = state.w165;
      int t412 = t307 ^ t272 & t274;
      int t413 = t272 ^ t273;
      int t414 = (t405 | t286) ^ t399 ^ t64 & ~(t287 ^ t278 & t406) ^ w165;
      state.w165 = t414;
      state.w107 = t414 & t394;
      state.w5 = t394 | t414;
      state.w156 = t179 & ~(state.w116 = t414 ^ t394);
      // `w106` becomes ~t414 & t394, and t415 holds its complement for the next two lines.
      int t415 = ~(state.w106 = ~t414 & t394);
      state.w134 = t179 & t415;
      state.w114 = t415 & t394;
      // The innermost assignment runs first: `w125` = t414 & ~t394, then `w77` = t394 | w125, then
      // `w0` = t179 & w77; for example, t414 = 0b1010 and t394 = 0b0110 give w125 = 0b1000 and w77
      // = 0b1110.
      state.w0 = t179 & (state.w77 = t394 | (state.w125 = t414 & ~t394));
      int t416 = (t282 ^ t295) & t406 ^ (t307 ^ t275) ^ t409 ^ state.w166;
      state.w166 = t416;
      int t417 = ~t416;
      // From here the remaining words are derived from t416 together with t184, t241, t242, t243,
      // t244 and t245, all computed earlier in this call.
      state.w108 = t184 ^ t184 & t417;
      state.w16 = t245 ^ t243 & t417;
      state.w167 = t245 ^ (t416 | t184);
      int t418 = t416 | t241;
      state.w168 = t418;
      state.w3 = t242 ^ t418;
      state.w11 = t245 ^ t418;
      state.w10 = t416 | t243;
      state.w2 = t241 ^ t416;
      state.w51 = t243 ^ t416;
      state.w169 = t184 ^ t418;
      state.w170 = t245 ^ t244 & t417;
      int t419 = t241 & t417;
      state.w171 = t244 ^ t419;
      state.w172 = t242 ^ t419;
      // The last two writes use t405, t408, t412 and t413, so they have to stay after those values
      // are computed.
      state.w149 = (t405 | t413) ^ t412;
      state.w148 = t70 ^ t408;
   }

   @Override
   public void onPurchaseCanceled() {
      // Restores the purchase button after a cancelled purchase, but only for the offer-3 layout;
      // a null or different layout is left as it is.
      BillingOfferDialog dialog = (BillingOfferDialog) this.target;
      PlanViewState listener = dialog.offerLayout;
      if (listener != null && listener instanceof LayoutDialogBillingOffer3Binding) {
         AppCompatTextView view = ((LayoutDialogBillingOffer3Binding) listener).btnContinue;
         // `getClass()` throws NullPointerException when the button is null, so a missing button
         // fails here before any visibility change.
         view.getClass();
         Assertions.hide(((LayoutDialogBillingOffer3Binding) listener).loadingView);
         Assertions.visible(view);
         // Making the button clickable again lets the user start another purchase from the same
         // dialog.
         view.setClickable(true);
      }
      // Logged for every cancellation, whatever layout the dialog uses.
      Log.d("devlog", "listenerCancelBilling: cancel");
   }

   public void onPurchaseUpdated(PurchaseRecord result) {}

   /**
    * Each rewarded-ad callback below reads the ad's callback afresh and does nothing while it is
    * null.
    */
   public void onAdClicked() {
      RewardedAdCallback callback = ((PangleRewardedAd) this.target).callback;
      if (callback != null) {
         callback.reportAdClicked();
      }
   }

   public void onAdDismissed() {
      RewardedAdCallback callback = ((PangleRewardedAd) this.target).callback;
      if (callback != null) {
         callback.onAdClosed();
      }
   }

   /**
    * The opened notice is sent before the impression is reported.
    */
   public void onAdShowed() {
      PangleRewardedAd ad = (PangleRewardedAd) this.target;
      RewardedAdCallback callback = ad.callback;
      if (callback != null) {
         callback.onAdOpened();
         ad.callback.reportAdImpression();
      }
   }

   public void onUserEarnedReward(PAGRewardItem item) {
      AdEventCallback callback = ((PangleRewardedAd) this.target).callback;
      if (callback != null) {
         callback.onRewarded();
      }
   }

   /**
    * A failed reward is only logged as a mediation error; the ad's callback is not told.
    */
   public void onUserEarnedRewardFail(int code, String message) {
      MediationError error = ErrorFactory.create(code, "Failed to reward user: " + message);
      Log.d(PangleMediationAdapter.TAG, error.toString());
   }

   @Override
   public void onVolumeChanged(float volume) {
      // Applies a volume change to the renderer's volume state through `E0.b`.
      com.google.android.gms.internal.ads.b renderer = (com.google.android.gms.internal.ads.b) this.target;
      VolumeState volumeState = renderer.E0.b;
      // The state is updated only when the exact float value changes; repeating the same volume
      // skips `update(false)`.
      if (volumeState.volume != volume) {
         volumeState.volume = volume;
         volumeState.update(false);
      }
      // This call runs on every volume callback, whether or not the value changed.
      renderer.h0(renderer.N);
   }

   public void consume(long timeUs, ParsableBuffer buffer) {
      // Forwards the timestamp and buffer together with the reader's outputs array, cast to track
      // output sinks.
      SeiUtil.consume(timeUs, buffer, (TrackOutputSink[]) ((SeiPayloadReader) this.target).outputs);
   }

   @Override
   public void openPaywall() {
      // Opens the paywall with a screen tag that names the calling screen.
      switch (this.kind) {
         case 7: {
            ConvertToMp3Activity activity;
            Intent intent = new Intent(activity = (ConvertToMp3Activity) this.target, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "InterCrossConvertMp3");
            // Kinds 7 and 20 go through the activity's `renderLauncher`, so the paywall's result
            // returns to that launcher.
            activity.renderLauncher.launch(intent);
            return;
         }
         case 20: {
            VideoCropActivity activity;
            Intent intent = new Intent(activity = (VideoCropActivity) this.target, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "InterCrossCrop");
            activity.renderLauncher.launch(intent);
            return;
         }
         default: {
            Context activity;
            // Any other kind uses a plain `startActivity`, so no result comes back from the
            // paywall.
            Intent intent = new Intent(activity = (ViewVideoV2Activity) this.target, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "InterCrossViewVideo");
            activity.startActivity(intent);
            return;
         }
      }
   }

   @Override
    public SizedResource wrap(SizedResource resource, TranscodeOptions options) {
       // The resources are taken from the target; the transcode options are not used.
       Resources resources = (Resources) this.target;
       // A null resource gives null instead of a wrapper; any other resource is wrapped lazily
       // together with the target resources.
       if (resource == null) {
          return null;
       } else {
          return new LazyDrawableResource(resources, resource);
       }
    }

   @Override
   public void checkValue(String s) {
      // The only effect is a NullPointerException when `s` is null; any non-null string passes.
      s.getClass();
   }

   /**
    * Passes the field number and bytes straight to the output's `u`; it needs the same output
    * target as `writeMessage`.
    */
   public void writeBytes(int fieldNumber, ProtoBytes value) throws IOException {
      ((androidx.datastore.preferences.protobuf.d) this.target).u(fieldNumber, value);
   }

   /**
    * On ad failure, kinds 7 and 20 go forward without clearing their pending references, unlike
    * `clearAndFinish`; every other kind does nothing, so the viewer is not finished. The message
    * is ignored.
    */
   public void onAdFailed(String message) {
      switch (this.kind) {
         case 7:
            ((ConvertToMp3Activity) this.target).openRenderScreen();
            return;
         case 20:
            ((VideoCropActivity) this.target).launchRender();
            return;
         default:
            return;
      }
   }

   @Override
   public void onMenuModeChange(MenuModel menu) {
      // The host's callback field `f` may be null, in which case the change is dropped.
      MenuModeCallback callback = ((MenuViewHost) this.target).f;
      if (callback != null) {
         callback.onMenuModeChange(menu);
      }
   }

   @Override
   public void onMessage(String message) {
      // Reads the kind but has no effect.
      int currentKind = this.kind;
   }

   @Override
   public Object construct() {
      // The target must be a Class; the instance is allocated through Gson's UnsafeAllocator
      // without running any constructor, so its fields keep their default values.
      Class type = (Class) this.target;
      try {
         return UnsafeAllocator.INSTANCE.newInstance(type);
      } catch (Exception e) {
         // Any allocation failure is rethrown unchecked, with the type and the usual remedies in
         // the message and the original exception as the cause.
         throw new RuntimeException("Unable to create instance of " + type
               + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
               e);
      }
   }
}
