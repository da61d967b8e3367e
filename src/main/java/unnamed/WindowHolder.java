/*
 * Gathers many unrelated callbacks and helpers into one class whose role is fixed at construction:
 * the kind number and the single target object decide which methods may be called, because each
 * method casts target to the one type it needs. Some helpers build and probe cache file names
 * under the app cache directory, build track labels from media3 Format fields and string
 * resources, build view-model keys, and check a billing product list. Other methods are listeners
 * that pass ad and billing events on, drive a preview player from a seek bar, or lay out views
 * from window insets. The billing setup callback chains work: it starts product and purchase
 * queries, then tries in-app messages once per client. One method rewrites many int fields of an
 * iz3 object with bitwise formulas, so its statement order is part of its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.service.RenderService;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.QueryPurchasesParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Every instance holds exactly one target, and its type follows from the constructor used: kind 4
 * holds a platform AudioAttributes, 8 Resources, 18 SharedPreferences, 19 a RenderRequest, 20 a
 * ViewModelProviderImpl, 24 a File, 26 an ed4, 27 a qr4, and the (int, Object) constructor holds
 * whatever it is given. A method whose cast does not match target throws ClassCastException, so
 * callers must pair each method with the matching construction.
 */
public final class WindowHolder implements AdStateListener, DashSegmentIndex, FileSupplier, WebViewProviderFactory, ReleaseCallback, StateMixer, ActivityResultCallback, ValueConsumer, BufferSupplier, PAGAppOpenAdInteractionListener, BillingClientStateListener, IndicatorSeekBarListener, ThrowableCallback, KeyholeListFactory, OnApplyWindowInsetsListener {
    /**
     * Second factory in the default constructor branch whenever
     * DescriptorMessageInfoFactory.getInstance cannot be reached by reflection.
     */
    public static final aw0 FALLBACK_FACTORY = new aw0(1);
    /**
     * Always the second element of the factory array built for kind 2, placed after ly6.f.
     */
    public static final zs6 SECONDARY_FALLBACK_FACTORY = new zs6(18);
    /**
     * Set once by each constructor. Only g_3 reads it, and it only tells kind 26 apart from every
     * other value; all other methods depend on target's runtime type instead.
     */
    public final int kind;
    /**
     * Reassigned only by the constructors and setProducts; the other methods read it or change
     * fields of the object it points to.
     */
    public Object target;

    /**
     * Kinds 2 and 19 get their own targets, and kind 15 returns with target left null. Every other
     * value takes the default branch and gets an ai1 composite, including values such as 8 or 26
     * that other constructors also use.
     */
    public WindowHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                int initialized = g17.a;
                n47[] factories = {ly6.f, SECONDARY_FALLBACK_FACTORY};
                // The factories keep their array order, ly6.f before the fallback.
                cj5 composite = new cj5(factories);
                Charset charset = s37.a;
                this.target = composite;
                return;
            }
            case 15:
                return;
            case 19: {
                // Empty strings and Boolean.FALSE give prepareOutputPath a non-null isAudio to
                // unbox, which selects the DCIM directory until the caller sets TRUE; service and
                // outputPath are left for the caller to set.
                RenderRequest request = new RenderRequest();
                request.inputPath = "";
                request.startTime = "";
                request.endTime = "";
                request.isAudio = Boolean.FALSE;
                this.target = request;
                return;
            }
            default: {
                zo1 descriptorFactory;
                try {
                    // Any failure of the reflective lookup, such as the class being absent,
                    // getInstance throwing or the cast failing, is caught as Exception and
                    // replaced by FALLBACK_FACTORY, so construction does not fail on it.
                    descriptorFactory = (zo1) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                    descriptorFactory = FALLBACK_FACTORY;
                }
                // aw0.b is placed before whichever descriptor factory was chosen.
                zo1[] factories = {aw0.b, descriptorFactory};
                ai1 composite = new ai1();
                composite.a = factories;
                Charset charset = b51.a;
                this.target = composite;
                return;
            }
        }
    }

    public static String cacheFileName(String str, do0 extension, boolean isTemp) {
        String suffix = extension.a;
        if (isTemp) {
            // Temp names put '.temp' before the extension, so a file still being written never
            // matches the names findCachedFile probes.
            suffix = ".temp".concat(suffix);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // Example: a 5-character suffix leaves room for 237 key characters; a 300-character
        // stripped key is then hashed into 32 hex characters instead.
        int length = 242 - suffix.length();
        if (replaceAll.length() > length) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = replaceAll.getBytes();
                byte[] digest = messageDigest.digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Each of the 16 digest bytes becomes exactly two lowercase hex digits,
                    // negative bytes included, so the hashed key part is always 32 characters
                    // long.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Reached only if the runtime has no MD5; the stripped key is then cut to exactly
                // the length limit, so long keys that share that prefix map to the same name.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + replaceAll + suffix;
    }

    @Override
    public boolean A() {
        return true;
    }

    /**
     * Target must be a MainActivity; the ad is not shown once the activity is finishing.
     */
    public void refreshMain() {
        MainActivity activity = (MainActivity) this.target;
        if (!activity.isFinishing()) {
            AdHelper.show(activity);
        }
    }

    /**
     * adLoader is cleared before checkStorageAndRender runs, so that call sees no loader on the
     * activity.
     */
    public void resetCompression() {
        CompressVideoActivity activity = (CompressVideoActivity) this.target;
        activity.adLoader = null;
        activity.checkStorageAndRender();
    }

    @Override
    public long D() {
        return 0L;
    }

    /**
     * Needs a Resources target (kind 8). Each set bit adds one localized word, joined in the order
     * alternate, supplementary, commentary, closed captions through joinNonEmpty. Example:
     * roleFlags 6 has bits 2 and 4, giving the alternate string joined with the supplementary
     * string through exo_item_list; roleFlags 0 gives ''.
     */
    public String getRoleFlagsLabel(Format format) {
        Resources resources = (Resources) this.target;
        int roleFlags = format.roleFlags;
        String str;
        if ((roleFlags & 2) != 0) {
            str = resources.getString(R.string.exo_track_role_alternate);
        } else {
            str = "";
        }
        if ((roleFlags & 4) != 0) {
            str = joinNonEmpty(str, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            str = joinNonEmpty(str, resources.getString(R.string.exo_track_role_commentary));
        }
        // 1088 is 64 plus 1024, so either of those bits adds the closed-captions word, and both
        // together add it only once.
        if ((roleFlags & 1088) != 0) {
            return joinNonEmpty(str, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return str;
    }

    @Override
    public long G(long value) {
        return 1L;
    }

    @Override
    public long H(long value, long limit) {
        return 1L;
    }

    /**
     * Builds the key 'androidx.lifecycle.ViewModelProvider.DefaultKey:' plus a qualified name and
     * asks the ViewModelProviderImpl target for the model under it, so two calls for the same
     * class use the same key. Example: a top-level class a.b.MyModel for which p3.b returns null
     * is keyed by its canonical name, giving '...DefaultKey:a.b.MyModel'.
     */
    public h53 getViewModel(Class modelClass) {
        ks modelType = y92.a(modelClass);
        ViewModelProviderImpl provider = (ViewModelProviderImpl) this.target;
        Map simpleNames = ks.b;
        Class javaClass = modelType.a;
        String qualifiedName;
        // Anonymous and local classes get a null name here, so they reach the failure below and
        // never produce a key.
        if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
            qualifiedName = null;
        } else if (javaClass.isArray()) {
            Class componentType = javaClass.getComponentType();
            String primitiveName;
            // For a primitive component such as int, the key ends in the name p3.b returns plus
            // 'Array'; any other array, object arrays included, and any primitive that p3.b
            // returns null for, falls back to 'kotlin.Array'.
            if (componentType.isPrimitive() && (primitiveName = p3.b(componentType.getName())) != null) {
                qualifiedName = primitiveName.concat("Array");
            } else {
                qualifiedName = null;
            }
            if (qualifiedName == null) {
                qualifiedName = "kotlin.Array";
            }
        } else {
            // getCanonicalName is used only when p3.b returns null for the class name.
            qualifiedName = p3.b(javaClass.getName());
            if (qualifiedName == null) {
                qualifiedName = javaClass.getCanonicalName();
            }
        }
        if (qualifiedName != null) {
            return provider.E(modelType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        Checks.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Probes the JSON, ZIP and GZIP names in that order and returns the first file that exists, or
     * null when none does. Only non-temp names are tried, so a file written by writeToCache under
     * its temp name is never returned. Each probe calls getNetworkCacheDir, which may create the
     * directory as a side effect.
     */
    public File findCachedFile(String cacheKey) {
        File jsonFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, do0.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, do0.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, do0.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Empty parts are skipped; the first non-empty part is taken as it is, and each later one is
     * merged with the running text through the exo_item_list format string. Example: ('',
     * 'English', 'Commentary') gives getString(exo_item_list, 'English', 'Commentary'). A null
     * part throws NullPointerException at length(), and the Resources target is needed only once a
     * second non-empty part appears.
     */
    public String joinNonEmpty(String... strArr) {
        String sb = "";
        for (String str : strArr) {
            if (str.length() > 0) {
                if (TextUtils.isEmpty(sb)) {
                    sb = str;
                } else {
                    sb = ((Resources) this.target).getString(R.string.exo_item_list, sb, str);
                }
            }
        }
        return sb;
    }

    /**
     * Target must be an s81 whose a field holds the Context. A plain file sitting on the directory
     * path is deleted first so mkdirs can create the directory; the results of delete and mkdirs
     * are not checked.
     */
    public File getNetworkCacheDir() {
        Context context = ((s81) this.target).a;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Checks the product list, then stores mc4.s(list) as target so createRequest can run
     * afterwards. Every product must share one b value, and 'play_pass_subs' entries are left out
     * of that check. Example: b values {'subs', 'play_pass_subs'} pass; {'inapp', 'subs'} reach
     * the failure and leave target unchanged.
     */
    public void setProducts(ArrayList list) {
        if (list.isEmpty()) {
            Checks.fail("Product list cannot be empty.");
            return;
        }
        // Using a set makes duplicates count once: three 'subs' products still give size 1.
        HashSet set = new HashSet();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            i72 product = (i72) list.get(i);
            if (!"play_pass_subs".equals(product.b)) {
                set.add(product.b);
            }
        }
        if (set.size() > 1) {
            Checks.fail("All products should be of the same product type.");
            return;
        }
        this.target = mc4.s(list);
    }

    /**
     * Copies the stream into the cache directory under the temp name and returns that file. The
     * outer finally closes the input even when opening the output throws, and the inner finally
     * closes the output first, on success and on IOException alike.
     */
    public File writeToCache(String name, InputStream is, do0 extension) throws IOException {
        String fileName = cacheFileName(name, extension, true);
        File cacheFile = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(cacheFile);
            try {
                // Exactly len bytes are written each round, so a final short read of, say, 300
                // bytes is not padded to 1024.
                byte[] buffer = new byte[1024];
                while (true) {
                    int len = is.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    output.write(buffer, 0, len);
                }
                output.flush();
                return cacheFile;
            } finally {
                output.close();
            }
        } finally {
            is.close();
        }
    }

    @Override
    public long a(long value) {
        return 0L;
    }

    /**
     * Returns the File given to the kind 24 constructor.
     */
    @Override
    public File b() {
        return (File) this.target;
    }

    @Override
    public long c(long first, long second) {
        // Returns second unchanged, whatever first is.
        return second;
    }

    /**
     * Target must be a WebViewProviderFactoryBoundaryInterface; its createWebView result is passed
     * to vm.b together with the boundary interface class, and the return value is cast to that
     * interface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) vm.b(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public String[] d() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    public void onSkip() {
    }

    /**
     * Valid only after setProducts has stored an mc4; with a null target it reaches the failure,
     * and with a target of another type the cast throws.
     */
    public bt1 createRequest() {
        if (((mc4) this.target) != null) {
            return new bt1(this);
        }
        Checks.fail("Product list must be set to a non empty list.");
        return null;
    }

    /**
     * Kind 26 casts the argument, logs, and then works on its own ed4 target; every other kind
     * casts the argument to hx4 and passes target to its d method.
     */
    @Override
    public void g_3(Object obj) {
        switch (this.kind) {
            case 26:
                gd4 engine = (gd4) obj;
                j55.a("Releasing engine reference.");
                ((ed4) this.target).d.B();
                return;
            default:
                ((hx4) obj).d((t57) this.target);
                return;
        }
    }

    /**
     * Same pattern as createWebView, applied to the profile store object.
     */
    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) vm.b(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    /**
     * Same pattern as createWebView, applied to the statics object.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) vm.b(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public long h(long first, long second) {
        return 0L;
    }

    @Override
    public void onIndicatorChanged(SeekParams seekParams) {
    }

    // Mixes the state words in place; the array arguments are not read.
    @Override
    public void j(byte[] input, byte[] output) {
        // All input comes from, and all output goes to, the iz3 object in target. Many fields are
        // read into locals early and overwritten later in the same call, so statement order is
        // part of the result: for example, b2 is read into tmp6 here before it is reassigned after
        // the e update.
        iz3 state = (iz3) this.target;
        int j1 = state.j1;
        int a = state.a;
        // Only &, |, ^ and ~ are used, with no shifts or arithmetic, so each of the 32 bit
        // positions of every output depends only on the same bit position of the inputs.
        int tmp0 = (j1 | a) ^ state.o0;
        int c0 = state.c0;
        int tmp1 = state.w1 & c0 ^ state.J0 | a;
        int tmp2 = ~state.K0 & c0 ^ state.w0 ^ state.N0;
        int tmp3 = ~state.O0 & c0;
        int tmp4 = ~a;
        int tmp5 = state.p1 & c0 ^ state.H0;
        int tmp6 = c0 & state.b2 ^ state.y0;
        int t1 = state.t1;
        int h = state.h;
        int tmp7 = ~h;
        int x = state.x;
        int tmp8 = (t1 & tmp7 | x) ^ state.q1;
        int tmp9 = state.F;
        int tmp10 = tmp8 & tmp9;
        int tmp11 = state.T;
        int tmp12 = tmp11 ^ h;
        int tmp13 = state.I0 ^ tmp12 ^ state.r1;
        int tmp14 = state.D;
        int tmp15 = state.D1;
        int tmp16 = tmp15 ^ (tmp14 | tmp12);
        int tmp17 = tmp16 ^ state.A ^ state.v1;
        int tmp18 = state.L;
        int tmp19 = ~tmp17 & tmp18;
        int tmp20 = tmp16 ^ state.A0;
        int j0 = state.j0;
        int tmp21 = state.d2 ^ (j0 | tmp20);
        int tmp22 = tmp14 | h;
        int tmp23 = tmp22 ^ state.m1;
        int tmp24 = ~j0;
        int tmp25 = ~(state.L1 ^ tmp23 & tmp24) & tmp18;
        int tmp26 = state.N;
        int tmp27 = state.M0 ^ tmp26 & tmp7;
        int tmp28 = ~(tmp27 ^ state.P0) & tmp9;
        int tmp29 = state.q0 ^ tmp28;
        int tmp30 = tmp26 ^ h ^ state.i2 ^ tmp10 ^ state.W0 ^ state.G;
        // G is overwritten here; every later use reads the new value through tmp30, not through
        // the field.
        state.G = tmp30;
        int f2 = state.f2;
        int tmp31 = tmp30 | f2;
        int e0 = state.e0;
        int tmp32 = e0 ^ (tmp30 | e0);
        int c = state.c;
        int tmp33 = c & tmp32;
        int tmp34 = state.O;
        int tmp35 = tmp30 | tmp34;
        int tmp36 = state.C1;
        int tmp37 = tmp36 ^ tmp35;
        int b1 = state.b1;
        int tmp38 = b1 ^ tmp35;
        int y = state.y;
        int tmp39 = ~c;
        int tmp40 = ~y;
        int tmp42 = c & (f2 ^ (tmp30 | b1));
        int g1 = state.g1;
        int tmp43 = tmp30 | g1;
        int tmp44 = c & (tmp36 ^ tmp43);
        int e1 = state.e1;
        int tmp45 = e1 ^ tmp30;
        int tmp46 = tmp45 ^ state.B1;
        int tmp47 = e1 ^ tmp43 | c;
        int tmp48 = ~tmp30;
        int tmp49 = b1 & tmp48;
        int tmp50 = y | tmp32 ^ (tmp36 ^ tmp49 | c);
        int tmp51 = tmp31 ^ tmp30 & tmp39;
        int tmp52 = tmp34 & tmp48;
        int tmp53 = e0 ^ tmp52 ^ c;
        int tmp54 = y | c & ~tmp52;
        int tmp55 = y | e0 ^ tmp35 ^ state.X1;
        int tmp56 = g1 ^ e1 & tmp48;
        int tmp110 = state.i1;
        int tmp57 = tmp110 ^ (c | tmp56);
        int tmp58 = y | tmp56 ^ tmp42;
        int tmp59 = c & (tmp110 ^ tmp49);
        int tmp60 = tmp110 ^ tmp35;
        int tmp61 = y | tmp60 & tmp39;
        int tmp62 = e0 ^ c & (g1 ^ tmp35);
        int c2 = state.c2;
        int tmp63 = state.V1 ^ tmp9 & (c2 ^ j0 & tmp7);
        int p = state.p;
        // Compound assignment: Y becomes old Y xor the right side, and tmp64 carries the new value
        // onward.
        int tmp64 = state.Y ^= tmp29 ^ tmp63 & ~p;
        int v0 = state.v0;
        int tmp65 = tmp64 & v0;
        int tmp66 = ~v0;
        int tmp67 = ~tmp14;
        int b0 = state.b0;
        int tmp68 = tmp21 ^ (state.K1 ^ h & tmp67 & b0 & tmp24) & tmp18 ^ state.e;
        state.e = tmp68;
        int u = state.u;
        int tmp69 = tmp68 | u;
        int tmp71 = state.K;
        int tmp73 = ~tmp71;
        int tmp74 = tmp71 & tmp69;
        int tmp75 = tmp68 ^ v0;
        int tmp76 = ~tmp68;
        int tmp77 = state.Z0;
        int tmp78 = ~tmp75;
        int tmp79 = tmp68 | v0;
        int tmp80 = ~tmp77;
        int tmp81 = tmp79 & tmp66;
        int tmp82 = ~tmp79;
        int tmp83 = tmp68 & tmp66;
        int tmp84 = tmp83 ^ tmp64 & tmp75;
        int tmp85 = tmp81 ^ tmp64 & tmp66;
        // b2 was already read into tmp6 at the start; moving this store above that read would
        // change tmp270, and through it j0 further down.
        state.b2 = tmp85 ^ tmp84 & tmp80;
        int tmp86 = tmp68 & v0;
        int tmp87 = ~tmp81;
        int tmp88 = tmp64 & tmp86;
        int tmp89 = ~tmp86;
        int tmp90 = ~(v0 & tmp89);
        int tmp91 = v0 ^ tmp64 & tmp90;
        int tmp92 = tmp86 ^ tmp64;
        int tmp94 = tmp64 & tmp89;
        int tmp95 = tmp68 & u;
        int tmp96 = tmp71 & ~tmp95;
        int tmp97 = tmp68 ^ u;
        int tmp98 = v0 & tmp76;
        int tmp99 = tmp64 & tmp98;
        int tmp100 = tmp11 & tmp7;
        int tmp101 = tmp100 & tmp67;
        // The trailing state.w is the old value, because the right side is evaluated before the
        // store.
        int tmp102 = state.w = state.h1 ^ ~b0 & (tmp100 ^ tmp101) ^ (j0 | tmp22 ^ (b0 | tmp15 ^ tmp101)) ^ tmp25 ^ state.w;
        int tmp103 = tmp13 ^ (tmp12 ^ tmp101 ^ state.r0) & tmp24 ^ tmp19 ^ state.q;
        state.q = tmp103;
        int tmp104 = tmp103 | tmp30;
        int tmp105 = ~tmp103;
        int tmp106 = tmp30 & tmp105;
        int tmp107 = tmp30 ^ tmp106;
        int tmp108 = y | tmp107;
        int tmp109 = y | tmp30 ^ tmp104;
        int tmp111 = tmp30 ^ tmp103;
        int tmp112 = state.F1 ^ (tmp27 ^ (c2 & tmp7 | x)) ^ state.n0 ^ state.C;
        state.C = tmp112;
        int tmp113 = ~tmp112;
        int tmp114 = tmp69 & tmp113;
        int tmp115 = tmp71 & (tmp97 ^ tmp95 & tmp113);
        int tmp116 = u & tmp113;
        int tmp117 = tmp97 & tmp113;
        int tmp118 = tmp68 ^ tmp117;
        int tmp119 = tmp68 ^ (tmp112 | tmp97);
        int tmp120 = tmp71 & ~(tmp69 ^ tmp114);
        int m = state.m;
        int tmp121 = tmp95 ^ (tmp112 | u) ^ tmp74;
        int tmp122 = ~(tmp119 ^ tmp96) & m;
        int tmp123 = m & (tmp119 ^ tmp69 & tmp73);
        int tmp124 = tmp71 & (tmp69 ^ (tmp112 | tmp69));
        int tmp125 = m & ~(tmp69 ^ tmp116 ^ tmp71 & (tmp69 ^ tmp117));
        int tmp126 = m & ~(tmp68 ^ tmp116 ^ tmp71 & tmp117);
        int tmp127 = state.Q;
        int tmp128 = state.J1 | tmp127;
        int tmp129 = state.H1;
        int tmp130 = tmp64 & tmp78;
        int tmp131 = tmp129 ^ tmp128;
        int g0 = state.g0;
        int tmp132 = tmp118 ^ tmp115;
        int tmp133 = tmp97 ^ tmp112 ^ tmp120;
        int tmp134 = tmp97 ^ tmp114;
        int tmp135 = state.o1 ^ ~tmp131 & g0 ^ state.s1 ^ state.L0 ^ state.V;
        state.V = tmp135;
        int l0 = state.l0;
        int tmp136 = l0 | tmp135;
        int tmp137 = ~tmp135;
        int tmp138 = tmp9 & tmp137;
        int tmp139 = state.p0 ^ tmp138;
        int tmp140 = ~l0;
        int tmp141 = ~tmp138;
        int tmp142 = tmp9 & tmp141;
        int tmp143 = l0 | tmp142 ^ tmp26;
        int d0 = state.d0;
        int tmp144 = tmp26 & tmp141;
        int tmp145 = l0 | tmp138 ^ tmp144;
        int tmp146 = tmp135 & tmp9;
        int tmp147 = tmp26 & tmp146;
        int tmp148 = tmp146 ^ state.Q0;
        int tmp149 = tmp148 & l0;
        int tmp150 = tmp26 & tmp137;
        int tmp151 = tmp135 | tmp9;
        int tmp152 = ~d0;
        int tmp153 = tmp135 ^ tmp9;
        int tmp154 = tmp9 ^ tmp26 & tmp153;
        int tmp155 = tmp26 & ~tmp151;
        int tmp156 = tmp26 & tmp135;
        int tmp157 = tmp151 ^ tmp156;
        int tmp158 = l0 | tmp157;
        int b2 = state.b;
        int tmp159 = l0 | tmp142 ^ tmp26 & ~tmp153;
        int tmp160 = tmp135 & ~tmp9;
        int tmp161 = tmp9 | tmp160;
        int tmp162 = tmp26 & tmp161;
        int tmp163 = tmp9 ^ tmp162;
        int tmp164 = ~b2;
        int m0 = state.m0;
        int tmp165 = tmp121 ^ tmp126;
        int tmp166 = tmp134 ^ tmp124 ^ tmp122;
        int tmp167 = tmp133 ^ tmp125;
        int tmp168 = tmp132 ^ tmp123;
        int tmp169 = tmp83 ^ tmp88;
        int tmp170 = tmp75 ^ tmp130;
        int tmp171 = tmp161 ^ tmp150;
        int tmp172 = tmp171 ^ tmp159 ^ m0 ^ (tmp147 ^ tmp158 ^ (tmp146 ^ tmp147 ^ tmp148 & tmp140) & tmp152) & tmp164 ^ state.i;
        state.i = tmp172;
        int tmp173 = ~tmp172;
        int tmp174 = tmp111 ^ y & tmp173;
        int tmp175 = tmp30 ^ tmp172;
        int tmp176 = tmp175 ^ tmp106;
        int tmp177 = tmp172 & tmp48;
        int tmp178 = tmp177 ^ tmp106;
        int tmp179 = tmp178 & tmp40;
        int tmp180 = y & ~tmp178;
        int tmp181 = y | tmp172 & ~tmp177 ^ tmp106;
        int tmp182 = tmp172 ^ tmp104;
        int tmp183 = tmp172 & tmp30;
        int tmp184 = tmp183 & tmp105 & y;
        int tmp185 = (tmp172 ^ tmp177 & tmp105) & tmp40;
        int tmp186 = tmp30 ^ y & ~(tmp183 ^ (tmp103 | tmp175));
        int tmp187 = y & ~(tmp30 | tmp172);
        int tmp188 = tmp111 ^ tmp187;
        int tmp189 = tmp172 ^ tmp109;
        int tmp190 = tmp30 & tmp173;
        int tmp191 = tmp190 & tmp105;
        int tmp192 = (tmp190 ^ (tmp103 | tmp190)) & tmp40;
        int tmp193 = tmp190 ^ (tmp103 | tmp172);
        int tmp194 = tmp193 & y;
        int tmp195 = tmp193 ^ tmp108;
        int tmp196 = tmp26 & ~tmp160;
        int tmp197 = tmp139 & tmp140;
        // The old k is kept because the store into state.k below xors it into the new value.
        int k = state.k;
        int tmp198 = tmp64 & tmp68;
        int tmp199 = tmp64 & tmp76;
        int tmp200 = tmp64 & tmp87;
        int tmp201 = tmp64 & tmp82;
        int tmp202 = tmp68 ^ tmp198;
        int tmp203 = tmp68 ^ tmp199;
        // tmp204 keeps the new k for the later tmp424 and M1 updates.
        int tmp204 = state.k = tmp138 ^ tmp150 ^ (tmp161 ^ tmp155) & tmp140 ^ tmp143 & tmp152 ^ (tmp154 ^ tmp145 ^ (tmp196 ^ tmp197) & tmp152 | b2)
                ^ k;
        int tmp205 = tmp153 ^ tmp162 ^ tmp171 & tmp140 ^ (d0 | tmp196 ^ state.d1)
                ^ (b2 | tmp142 ^ tmp156 ^ (tmp153 ^ tmp26 & tmp160) & tmp140 ^ (tmp163 ^ tmp197) & tmp152) ^ g0;
        // K1 was read into tmp68 earlier in this call; from here on the field holds tmp205.
        state.K1 = tmp205;
        int tmp206 = state.b0 = tmp167 ^ tmp205 & tmp168 ^ b0;
        int tmp207 = ~tmp205;
        int tmp208 = state.X = tmp165 ^ tmp166 & tmp207 ^ state.X;
        int tmp209 = (tmp170 ^ tmp205 & tmp90) & tmp80;
        int tmp210 = (tmp169 ^ tmp205 & tmp79) & tmp80;
        int tmp211 = state.J;
        int tmp212 = (tmp157 ^ tmp149) & tmp152;
        int tmp213 = tmp153 ^ tmp144 ^ tmp136;
        int tmp214 = tmp98 ^ tmp200;
        int tmp215 = tmp75 ^ tmp94;
        int tmp216 = tmp86 ^ tmp198;
        int tmp217 = tmp75 ^ tmp201;
        int tmp218 = tmp165 ^ tmp205 & ~tmp166 ^ tmp211;
        state.J = tmp218;
        state.g1 = tmp75 ^ tmp99 ^ tmp205 & tmp64 ^ (tmp202 ^ tmp205 & tmp203 | tmp77);
        state.O1 = tmp92 ^ tmp205 & tmp215 ^ (tmp79 ^ tmp199 ^ tmp205 & ~tmp215) & tmp80;
        state.B1 = tmp65 ^ tmp205 & ~tmp91 ^ (tmp169 ^ tmp205 & tmp75) & tmp80;
        int tmp219 = (tmp79 ^ (tmp75 ^ tmp199) & tmp207) & tmp80;
        int tmp220 = tmp205 & tmp85;
        int tmp221 = state.e1 = (v0 ^ tmp205 & tmp88 | tmp77) ^ (tmp214 ^ tmp205 & ~tmp88);
        int tmp222 = tmp167 ^ (tmp168 | tmp205) ^ l0;
        state.A0 = tmp222;
        int tmp223 = tmp84 ^ tmp205 & ~tmp201;
        int tmp224 = tmp213 ^ (tmp171 ^ tmp135 & l0) & tmp152 ^ ((tmp135 ^ tmp150) & tmp140 ^ tmp212) & tmp164 ^ state.i0;
        state.i0 = tmp224;
        int tmp225 = state.M;
        int tmp226 = tmp224 | tmp225;
        int z0 = state.z0;
        int o = state.o;
        int tmp227 = ~o;
        int j2 = state.j2;
        int tmp228 = ~tmp224;
        int tmp229 = o | j2 & tmp228;
        int tmp230 = state.E;
        int tmp231 = tmp230 | o & ~(tmp224 | z0);
        int tmp232 = z0 ^ (tmp224 | state.Y0);
        int tmp233 = tmp225 ^ tmp226;
        int tmp234 = ~tmp230;
        int tmp235 = state.G1;
        int tmp236 = tmp224 | tmp235;
        int tmp237 = state.x0 ^ tmp236;
        int tmp238 = tmp102 & ~(z0 ^ (z0 ^ tmp226) & tmp227 ^ (tmp237 ^ state.c1 | tmp230));
        int tmp239 = state.F0 ^ (tmp224 ^ o & (tmp235 ^ tmp236)) & tmp234;
        int tmp240 = tmp112 & tmp228;
        int tmp241 = state.U1;
        int tmp242 = tmp235 & tmp228;
        int g = state.g;
        int tmp243 = tmp239 ^ tmp102 & (tmp224 ^ g & tmp228 & tmp227 ^ (tmp230 | tmp235 ^ tmp242)) ^ state.H;
        state.H = tmp243;
        // Uses the d0 local read before this section, so the new d0 is old d0 xor the rest of the
        // expression.
        int tmp244 = state.d0 = tmp232 ^ o & ~(tmp241 ^ tmp226) ^ tmp231 ^ tmp238 ^ d0;
        state.c1 = tmp244 & tmp222;
        int tmp245 = state.S;
        int tmp246 = state.a1 ^ tmp242;
        int tmp247 = tmp237 ^ o & tmp246 ^ (z0 ^ o & ~tmp246) & tmp234 ^ tmp102 & ~(tmp242 ^ tmp233 & tmp234) ^ tmp14;
        state.g2 = tmp247;
        int tmp248 = ~tmp245;
        // c2 was captured in a local at the start and used in tmp63, so this store takes effect
        // only in the next call; U1, stored two lines below, was likewise read into tmp241 before
        // being replaced.
        int tmp249 = state.c2 = tmp206 & tmp247;
        int tmp250 = ~tmp247;
        state.U1 = tmp247 ^ tmp206 & tmp250;
        state.K0 = tmp247 ^ tmp249;
        int tmp251 = tmp112 ^ tmp240;
        int tmp252 = tmp224 | tmp112;
        int tmp253 = j2 ^ tmp224 ^ tmp229 ^ (tmp230 | z0 ^ (tmp224 | tmp241) ^ (g ^ tmp241 & tmp228) & tmp227)
                ^ tmp102 & (tmp232 ^ (g ^ z0 & tmp228) & tmp234) ^ state.Z;
        state.Z = tmp253;
        int tmp254 = tmp253 ^ tmp218;
        int tmp255 = tmp218 | tmp253;
        int tmp256 = ~tmp218;
        int tmp257 = state.R1 ^ tmp129 & ~tmp127;
        int tmp258 = state.I;
        int tmp259 = tmp131 ^ (tmp127 | state.B0) & ~g0 ^ (tmp257 | tmp258) ^ state.s0 ^ state.v;
        state.v = tmp259;
        int f = state.f;
        int tmp260 = tmp259 | f;
        int n = state.n;
        int tmp261 = tmp18 & (n | tmp260);
        int tmp262 = n | tmp259;
        int tmp263 = ~tmp260 & tmp18;
        int tmp264 = ~f & tmp259;
        int tmp265 = f | tmp264;
        int tmp266 = ~n;
        int tmp267 = tmp18 & (tmp265 & tmp266);
        int tmp268 = state.V0 ^ tmp259;
        int tmp269 = tmp259 ^ f;
        int e2 = state.e2;
        int tmp270 = tmp6 ^ tmp3 & tmp4;
        int tmp271 = tmp269 & tmp266;
        int tmp272 = tmp14 | tmp268 ^ tmp18 & tmp271;
        int tmp273 = tmp259 & f;
        int tmp274 = tmp273 ^ state.t0;
        int tmp275 = ~tmp259 & f;
        int tmp276 = ~tmp275 & f;
        int tmp277 = tmp18 & ~(tmp276 ^ tmp271);
        int tmp278 = state.X0 ^ tmp277;
        int tmp279 = tmp276 ^ (n | tmp269);
        int h0 = state.h0;
        int tmp280 = tmp264 ^ tmp262 ^ tmp18 & (tmp276 ^ (n | tmp276)) ^ (tmp279 ^ tmp263) & tmp67;
        int k0 = state.k0;
        int tmp281 = tmp269 ^ e2 ^ tmp261 ^ (tmp14 | tmp274 ^ tmp277);
        int tmp282 = tmp281 ^ h0 & tmp280 ^ k0;
        state.k0 = tmp282;
        int tmp283 = (tmp279 ^ tmp273 & ~tmp18) & tmp67;
        int tmp284 = tmp270 ^ (state.f1 | tmp282) ^ j0;
        state.j0 = tmp284;
        int tmp285 = tmp284 | tmp247;
        state.f1 = tmp285;
        state.Q0 = tmp285 & tmp250 ^ tmp249;
        state.a1 = tmp285 ^ tmp249;
        int tmp286 = tmp206 & ~tmp285;
        state.O0 = tmp285 ^ tmp286;
        int tmp287 = state.s0 = tmp206 & tmp285;
        int tmp288 = tmp284 ^ tmp247;
        state.H1 = tmp206 & tmp288;
        state.t0 = tmp285 ^ tmp206 & ~tmp288;
        state.p1 = tmp288 ^ tmp287;
        state.Q = tmp288 ^ tmp206;
        int tmp289 = tmp284 & tmp247;
        int tmp290 = tmp247 & ~tmp289;
        state.R0 = tmp289 ^ tmp206 & ~tmp290;
        state.X0 = tmp290 ^ tmp206 & tmp289;
        state.G1 = tmp289 ^ tmp249;
        int tmp291 = tmp284 & tmp250;
        state.C1 = tmp289 ^ tmp206 & tmp291;
        state.o0 = tmp291 ^ tmp206;
        state.g0 = tmp291 ^ tmp286;
        int tmp292 = ~tmp284;
        state.k1 = tmp289 ^ tmp206 & tmp292;
        state.S1 = tmp289 ^ tmp206 & tmp284;
        int tmp293 = tmp2 ^ (state.E1 | tmp282);
        state.j ^= tmp293;
        int tmp294 = tmp253 & tmp256;
        int tmp295 = tmp176 ^ tmp194;
        int tmp296 = tmp190 ^ tmp179;
        int tmp297 = tmp190 ^ tmp180;
        int tmp298 = tmp172 ^ tmp192;
        int tmp299 = tmp182 ^ tmp187;
        int tmp300 = tmp178 ^ tmp185;
        int tmp301 = tmp176 ^ tmp181;
        int tmp302 = ~tmp282;
        state.j1 = tmp5 ^ tmp1 ^ tmp0 & tmp302 ^ h0;
        int tmp303 = state.Q1 & tmp302;
        state.l = state.T0 ^ tmp303 ^ state.l;
        int tmp304 = tmp189 ^ (tmp282 | tmp190 ^ tmp191 ^ tmp184) ^ a & (tmp188 ^ tmp107 & tmp302) ^ state.u0;
        state.u0 = tmp304;
        int tmp305 = tmp208 & ~tmp304;
        state.r0 = tmp305;
        // r0, h2 and T0 all receive the same value, tmp305.
        state.h2 = tmp305;
        state.h1 = tmp208 ^ tmp243 & tmp304;
        state.Q1 = tmp243 & tmp305;
        state.T0 = tmp305;
        state.q1 = (tmp304 ^ tmp305) & tmp243;
        state.I1 = a & (tmp297 & tmp302 ^ tmp299) ^ (tmp186 & tmp302 ^ tmp295) ^ n;
        int tmp306 = tmp174 ^ (tmp282 | tmp300) ^ a & ~(tmp296 ^ tmp301 & tmp302) ^ tmp9;
        state.F = tmp306;
        // The inner assignment runs first: m1 = ~tmp222 & tmp306, then m0 = ~m1 & tmp306, which
        // simplifies to tmp222 & tmp306, the same value V1 gets on the next line.
        state.m0 = ~(state.m1 = ~tmp222 & tmp306) & tmp306;
        state.W1 = tmp244 & (state.V1 = tmp222 & tmp306);
        int tmp307 = tmp284 ^ tmp306;
        state.w1 = tmp284 & tmp306;
        int tmp308 = ~tmp306;
        int tmp309 = tmp284 & tmp308;
        state.E1 = tmp309;
        int tmp310 = tmp306 & tmp292;
        int tmp311 = state.y0 = tmp306 | tmp284;
        // A gets ~tmp306 & tmp222, and z1 = A | tmp306 simplifies to tmp222 | tmp306.
        state.z1 = (state.A = tmp308 & tmp222) | tmp306;
        state.a2 = tmp222 ^ tmp306;
        int tmp312 = state.B ^ (a & ~(tmp296 ^ tmp282 & tmp195) ^ (tmp174 ^ tmp298 & tmp282));
        state.B = tmp312;
        int tmp313 = ~tmp312;
        int tmp314 = tmp253 & tmp313;
        int tmp315 = tmp314 & tmp256;
        int tmp316 = tmp218 | tmp314;
        int tmp317 = tmp314 | tmp312;
        int tmp318 = tmp317 & tmp256;
        int tmp319 = tmp218 | tmp312;
        int tmp320 = tmp312 & tmp253 & tmp256;
        int tmp321 = tmp312 & tmp256;
        // tmp321 is tmp312 & ~tmp218, so tmp312 & ~tmp321 simplifies to tmp312 & tmp218, the same
        // value as tmp336 below.
        int tmp322 = state.u1 = tmp312 & ~tmp321;
        int tmp323 = tmp253 | tmp312;
        int tmp324 = tmp253 ^ tmp312;
        int tmp325 = tmp324 ^ tmp218;
        int tmp326 = tmp324 & tmp256;
        int tmp327 = tmp253 ^ tmp326;
        int tmp328 = tmp253 ^ (tmp218 | tmp324);
        int tmp329 = state.d2 = tmp218 ^ tmp312;
        int tmp330 = tmp218 & tmp313;
        int tmp331 = state.s1 = tmp330 | tmp312;
        int tmp332 = tmp312 & ~tmp253;
        int tmp333 = tmp218 | tmp332;
        int tmp334 = tmp332 & tmp256;
        int tmp335 = tmp332 ^ tmp218;
        int tmp336 = tmp312 & tmp218;
        int tmp337 = ~tmp332;
        int tmp338 = tmp281 ^ (tmp280 | h0) ^ state.a0;
        state.a0 = tmp338;
        int tmp339 = tmp338 & tmp113;
        state.D = tmp339;
        int tmp340 = tmp339 & tmp248;
        int tmp341 = (tmp338 ^ tmp240) & tmp245;
        int tmp342 = tmp112 | tmp338;
        int tmp343 = tmp342 & tmp248;
        int tmp344 = tmp342 ^ tmp240;
        int tmp345 = tmp224 | tmp342;
        int tmp346 = tmp245 | tmp112 ^ tmp345;
        int tmp347 = tmp342 & tmp113;
        int tmp348 = (tmp347 ^ tmp252) & tmp248;
        int tmp349 = tmp338 ^ tmp112;
        int tmp350 = tmp224 | tmp349;
        int tmp351 = g & ~(tmp342 ^ tmp245 & ~(tmp347 ^ tmp240));
        int tmp352 = tmp349 & tmp228;
        int tmp353 = tmp349 ^ tmp224;
        int tmp354 = state.x = tmp353 ^ tmp346 ^ g & tmp346 ^ (tmp350 ^ g & ~(tmp338 ^ tmp350 ^ tmp245)) & tmp73 ^ x;
        int tmp355 = tmp312 & tmp337;
        int tmp356 = tmp355 ^ tmp319;
        int tmp357 = tmp355 ^ tmp320;
        int tmp358 = tmp323 ^ tmp333;
        int tmp359 = tmp332 ^ tmp326;
        int tmp360 = tmp224 & tmp248;
        state.y2 = tmp284 ^ tmp354 & ~tmp309;
        int tmp361 = tmp354 & tmp309;
        state.v2 = tmp306 ^ tmp361;
        state.u2 = tmp361;
        state.A2 = tmp284 ^ tmp361;
        state.B2 = tmp354 & tmp307 ^ tmp309;
        int tmp362 = tmp354 & ~tmp310;
        state.C2 = tmp306 ^ tmp362;
        state.D2 = tmp354 & tmp284 ^ tmp310;
        int tmp363 = tmp354 & tmp292;
        state.E2 = tmp363;
        state.F2 = tmp284 ^ tmp363;
        state.G2 = tmp362 ^ tmp307;
        state.H2 = tmp307 ^ tmp363;
        state.I2 = tmp311 ^ tmp354;
        state.P1 = tmp354 & ~tmp307 ^ tmp310;
        int tmp364 = tmp338 & tmp112;
        int tmp365 = tmp342 ^ (tmp224 | tmp364);
        int tmp366 = tmp112 & ~tmp364;
        int tmp367 = state.t2 = tmp366 ^ tmp343;
        int tmp368 = tmp332 ^ tmp333;
        int tmp369 = tmp324 ^ tmp321;
        int tmp370 = tmp323 ^ tmp316;
        int tmp371 = tmp317 ^ tmp318;
        int tmp372 = tmp314 ^ tmp294;
        int tmp373 = tmp245 | (tmp224 | tmp366);
        int tmp374 = tmp71 | tmp341 ^ g & (tmp353 ^ tmp348);
        // N0 is stored inside this expression; f here is the local read before this section, so
        // the new f is built on the old one.
        int tmp375 = (g & ((state.N0 = tmp339 ^ tmp364 & tmp228) ^ tmp340) ^ tmp367 | tmp71)
                ^ (g & ~((tmp339 ^ tmp338 & tmp228) & tmp245) ^ (tmp344 ^ tmp348)) ^ f;
        state.f = tmp375;
        state.s2 = tmp375 & tmp356 ^ tmp335;
        state.V0 = tmp315 ^ ~tmp359 & tmp375;
        state.F1 = tmp357 ^ ~tmp327 & tmp375;
        state.n2 = tmp320 ^ tmp375 & tmp334;
        state.d1 = tmp329 ^ tmp375 & tmp369;
        int tmp376 = ~tmp375;
        state.t1 = tmp369 ^ tmp357 & tmp376;
        state.k2 = tmp371 ^ tmp358 & tmp376;
        state.E0 = tmp375 & tmp337 ^ tmp314;
        state.o1 = tmp359 ^ tmp375 & tmp333;
        state.z0 = tmp369 ^ tmp254 & tmp376;
        state.r2 = tmp328 ^ ~(tmp355 ^ tmp321) & tmp375;
        state.H0 = tmp325 ^ tmp375 & tmp255;
        state.o2 = tmp370 ^ ~tmp335 & tmp375;
        state.r1 = tmp372 ^ ~tmp314 & tmp375;
        state.S0 = tmp368 ^ tmp375 & tmp371;
        int tmp377 = tmp112 & ~tmp338;
        int tmp378 = tmp377 & tmp228;
        int tmp379 = state.d = tmp364 ^ tmp345 ^ tmp245 ^ g & ~(tmp251 ^ (tmp377 ^ tmp352) & tmp248) ^ (tmp366 ^ tmp378 ^ tmp351 | tmp71) ^ state.d;
        int tmp380 = tmp365 ^ tmp360 ^ g & ~(tmp364 ^ tmp378 ^ tmp373) ^ tmp374 ^ state.r;
        state.r = tmp380;
        int tmp381 = tmp243 ^ tmp380;
        int tmp382 = ~tmp380 & tmp243;
        int tmp383 = ~tmp243;
        int tmp384 = tmp380 & tmp383;
        state.l2 = tmp384;
        int tmp385 = ~tmp384;
        int tmp386 = tmp243 & tmp380;
        int tmp387 = state.z2 = tmp380 | tmp243;
        int tmp388 = tmp278 ^ tmp272;
        int tmp389 = tmp62 ^ tmp55;
        int tmp390 = tmp60 ^ tmp59 ^ tmp61;
        int tmp391 = tmp53 ^ tmp58;
        int tmp392 = tmp46 ^ tmp57 & tmp40;
        int tmp393 = tmp45 ^ tmp44 ^ tmp54;
        int tmp394 = tmp38 ^ (tmp38 ^ tmp38 & tmp39) & tmp40;
        int tmp395 = tmp265 ^ tmp275 & tmp266 ^ tmp267 ^ tmp283;
        int tmp396 = state.W ^ (tmp388 ^ ~tmp395 & h0);
        state.W = tmp396;
        int tmp397 = state.t ^ (tmp37 ^ tmp47 ^ tmp51 & tmp40 ^ tmp396 & (tmp33 ^ tmp50));
        state.t = tmp397;
        int tmp398 = ~tmp397;
        int tmp399 = tmp218 & tmp398;
        state.q0 = tmp379 & ~tmp399;
        int tmp400 = tmp397 | tmp319;
        state.B0 = tmp330 ^ tmp321 & tmp398;
        int tmp401 = tmp329 ^ tmp399;
        state.J1 = tmp322 ^ tmp397;
        int tmp402 = state.R1 = tmp329 ^ (tmp397 | tmp312);
        int tmp403 = tmp380 | tmp382;
        int tmp404 = tmp380 & tmp385;
        int tmp405 = tmp217 ^ tmp220 ^ tmp209;
        int tmp406 = tmp397 | tmp218;
        state.w2 = tmp321 ^ tmp406;
        state.D1 = tmp218 ^ (tmp397 | tmp322);
        state.b1 = tmp331 ^ tmp397;
        int tmp407 = tmp330 & tmp398;
        state.l0 = tmp329 ^ tmp407;
        int tmp408 = tmp336 & tmp398;
        state.P = tmp319 ^ tmp406;
        state.D0 = tmp336 ^ tmp407;
        state.p2 = tmp312 ^ tmp408;
        state.n0 = tmp329 ^ tmp331 & tmp398;
        int tmp409 = state.L1 = tmp397 | tmp330;
        state.p = tmp391 ^ tmp396 & ~tmp394 ^ p;
        state.L = tmp396 & ~tmp389 ^ tmp392 ^ tmp18;
        int tmp410 = tmp393 ^ tmp396 & ~tmp390 ^ b2;
        state.b = tmp410;
        int tmp411 = tmp410 & tmp243;
        state.i1 = tmp381 ^ tmp411;
        int tmp412 = tmp383 & tmp410;
        state.W0 = tmp403 ^ tmp412;
        int tmp413 = state.X1 = tmp410 & tmp403;
        state.f2 = ~tmp387 & tmp410;
        state.I0 = tmp410 & tmp381 ^ tmp384;
        state.M0 = tmp411;
        state.p0 = tmp382 ^ tmp412;
        state.C0 = tmp410 & tmp384 ^ tmp384;
        int tmp414 = tmp385 & tmp410;
        state.N1 = tmp386 ^ tmp414;
        int tmp415 = ~tmp382 & tmp410;
        state.q2 = tmp384 ^ tmp415;
        state.v1 = tmp386 ^ tmp415;
        state.L0 = tmp382 ^ tmp413;
        state.m2 = tmp404 ^ tmp411;
        state.x2 = tmp412;
        state.x0 = tmp410 & ~tmp381 ^ tmp386;
        state.F0 = tmp381 ^ tmp414;
        int tmp416 = tmp388 ^ tmp395 & ~h0 ^ tmp258;
        state.I = tmp416;
        state.h = (tmp416 | tmp405) ^ (tmp223 ^ tmp219) ^ h;
        int tmp417 = state.U0;
        int tmp418 = ~tmp416;
        int tmp419 = tmp417 & tmp418;
        int tmp420 = state.A1;
        state.Z1 = tmp420 ^ tmp419;
        int tmp421 = state.Y1 & tmp418;
        int y1 = state.y1;
        int s = state.s;
        int tmp422 = ~(y1 ^ tmp421) & s;
        state.e2 = ~(tmp420 ^ (tmp416 | tmp420)) & s;
        int tmp423 = tmp216 ^ tmp205 & tmp214 ^ tmp210;
        int l1 = state.l1;
        state.Y0 = tmp421 ^ l1;
        int tmp424 = tmp204 & ((tmp416 | l1) ^ y1 ^ state.n1);
        state.J0 = tmp419 ^ l1;
        int tmp425 = tmp417 ^ tmp416;
        // x1 is not read elsewhere in this call; it only accumulates tmp425 by xor.
        state.x1 ^= tmp425;
        state.h0 = tmp425 ^ s & tmp416;
        int tmp426 = e0 & tmp418;
        state.U0 = tmp426;
        // The old M1 on the right is read before the new value is stored.
        state.M1 = tmp204 & ~(state.M1 ^ tmp426);
        state.l1 = tmp426 & s;
        // w0 is stored first, then n1 combines it with tmp424 and the local c.
        state.n1 = c & ((state.w0 = tmp426 ^ tmp422) ^ tmp424);
        int tmp427 = tmp221 ^ (tmp416 | tmp423) ^ state.f0;
        state.f0 = tmp427;
        state.i2 = tmp427 | tmp400;
        state.n = tmp401 ^ tmp427;
        state.P0 = tmp402 ^ tmp427;
        // j2 was read into a local at the start and used in tmp229 and tmp253 before this final
        // store.
        state.j2 = tmp408 & ~tmp427 ^ tmp409;
    }

    /**
     * Target is cast to gt0. Each Boolean value becomes 0 when true and -1 when false, so {a:
     * true, b: false} gives [0, -1] in the map's iteration order; a non-Boolean value throws
     * ClassCastException. The first entry of D is then taken with pollFirst: an empty deque only
     * logs a warning and returns, and an entry whose a key gives null from c.t also only logs.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        gt0 fragmentManager = (gt0) this.target;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList(map.values());
        int[] iArr = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            iArr[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
        }
        dt0 firstElement = (dt0) fragmentManager.D.pollFirst();
        if (firstElement == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = firstElement.a;
        if (fragmentManager.c.t(str) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        }
    }

    @Override
    public long l(long first, long second) {
        // Returns -9223372036854775807, which is Long.MIN_VALUE + 1, for any arguments.
        return -9223372036854775807L;
    }

    @Override
    public void m(Object obj) {
        Boolean bool = (Boolean) obj;
        ((nv4) this.target).a.j();
    }

    /**
     * Every index maps to the same c82 held in target.
     */
    @Override
    public c82 n(long index) {
        return (c82) this.target;
    }

    /**
     * Rewinds the shared ByteBuffer to position 0 on each call, so every caller reads from the
     * start of the same buffer; the cast binds the call to Buffer.position(int) rather than the
     * covariant ByteBuffer override added in Java 9.
     */
    @Override
    public Object o() {
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Passes the click on only when the AppOpenAdHolder target has a listener; with a null
     * listener the event is dropped.
     */
    @Override
    public void onAdClicked() {
        AdEventListener listener = ((AppOpenAdHolder) this.target).listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        AdEventListener listener = ((AppOpenAdHolder) this.target).listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * One show event gives two listener calls, onAdOpened then onAdImpression, and no calls when
     * no listener is set.
     */
    @Override
    public void onAdShowed() {
        AppOpenAdHolder holder = (AppOpenAdHolder) this.target;
        AdEventListener listener = holder.listener;
        if (listener != null) {
            listener.onAdOpened();
            holder.listener.onAdImpression();
        }
    }

    /**
     * Passes the disconnect on only when a listener is set.
     */
    @Override
    public void onBillingServiceDisconnected() {
        BillingEventListener listener = (BillingEventListener) ((IapClient) this.target).listener;
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }

    /**
     * Response code 0 (BillingResponseCode.OK) starts the follow-up work, and any other code goes
     * to onBillingSetupFailed. The in-app message step after the if runs for both outcomes, but
     * only when the stored context is an Activity.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        IapClient billing = (IapClient) this.target;
        BillingEventListener listener = (BillingEventListener) billing.listener;
        if (responseCode == 0) {
            if (listener != null) {
                listener.onBillingReady();
            }
            // Each list is queried only when it is non-null and non-empty. Both queries run on the
            // IO dispatcher without being awaited, so the purchase query below may finish before
            // them.
            ArrayList productIds = (ArrayList) billing.productIds;
            ArrayList otherProductIds = (ArrayList) billing.otherProductIds;
            if (productIds != null && !productIds.isEmpty()) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductQueryJob(billing, productIds, null, 2));
            }
            if (otherProductIds != null && !otherProductIds.isEmpty()) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductQueryJob(billing, otherProductIds, null, 3));
            }
            // dispatchFunction is handed to BillingCallback so that the answer of the 'subs'
            // purchase query reaches it asynchronously.
            DispatchFunction dispatchFunction = new DispatchFunction(billing);
            // When the client is not ready, dispatch runs straight away with FALSE and no "subs"
            // query is made.
            if (!billing.getClient().isReady()) {
                dispatchFunction.invoke(Boolean.FALSE);
            } else {
                QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
                billing.getClient().queryPurchasesAsync(queryParams, new BillingCallback(billing, 13, dispatchFunction));
            }
        } else if (listener != null) {
            listener.onBillingSetupFailed(responseCode);
        }
        // Reached after a successful setup and after a failed one alike.
        Context context = (Context) billing.context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!billing.messagesShown) {
                HashSet categorySet = new HashSet();
                categorySet.add(2);
                // The set holds the single category 2; it is copied into an unmodifiable list and
                // back into an ArrayList before the loop reads it.
                ArrayList categoryIds = new ArrayList(Collections.unmodifiableList(new ArrayList(categorySet)));
                BillingClient client = billing.getClient();
                new Checks(6);
                BillingClient clientImpl = client;
                // "bbb" is the in-app messaging feature.
                if (!clientImpl.isReady()) {
                    Log.w("BillingClient", "Service disconnected.");
                } else if (clientImpl.isFeatureSupported("bbb").getResponseCode() != 0) {
                    Log.w("BillingClient", "Current client doesn't support showing in-app messages.");
                } else {
                    // The client shows the messages (categories in categoryIds) over the activity's
                    // window; the answer is not used.
                    InAppMessageParams.Builder params = InAppMessageParams.newBuilder();
                    for (Object categoryId : categoryIds) {
                        params.addInAppMessageCategoryToShow((Integer) categoryId);
                    }
                    clientImpl.showInAppMessages(activity, params.build(), messageResult -> {
                    });
                }
                // Set after any attempt, including the not-ready and unsupported cases, so this
                // billing object never tries in-app messages again on later setup callbacks.
                billing.messagesShown = true;
            }
        }
    }

    /**
     * Clears isTracking and seeks the player to the bar's progress. If isPlaying, as saved by
     * onStopTrackingTouch, is true, playback resumes and the pause icon is shown; otherwise
     * pausePlayback runs.
     */
    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        PreviewActivity activity = (PreviewActivity) this.target;
        activity.isTracking = false;
        ExoPlayer player = activity.getPlayer();
        // The progress goes straight to seekTo, which takes milliseconds, so progress 1500 seeks
        // to 1.5 seconds.
        long progress = seekBar.getProgress();
        player.seekTo(progress);
        if (activity.isPlaying) {
            activity.getPlayer().setPlayWhenReady(true);
            ((CropVideoBinding) activity.getBinding()).imgControlMusic.setImageResource(R.drawable.ic_pause_music);
            return;
        }
        activity.pausePlayback();
    }

    /**
     * Needs request.service to hold a RenderService and isAudio to be non-null; the kind 19
     * constructor sets isAudio to FALSE but does not set service. Audio goes under the public
     * Music directory and everything else under DCIM, each followed by app_name_create and
     * video_folder_new.
     */
    public RenderRequest prepareOutputPath() {
        RenderRequest request = (RenderRequest) this.target;
        boolean isAudio = (Boolean) request.isAudio;
        Context service = (RenderService) request.service;
        String directory;
        if (isAudio) {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + service.getResources().getString(R.string.app_name_create) + "/" + service.getResources().getString(R.string.video_folder_new);
        } else {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + service.getResources().getString(R.string.app_name_create) + "/" + service.getResources().getString(R.string.video_folder_new);
        }
        File file = new File(directory);
        // The result of mkdirs is ignored, and an existing path is reused as it is.
        if (!file.exists()) {
            file.mkdirs();
        }
        // FileHelper.newName's yyyy_MMdd_HHmmss_SSS pattern has millisecond resolution, so two
        // outputs started in the same second get different paths.
        request.outputPath = directory + "/" + FileHelper.newName(isAudio);
        return request;
    }

    /**
     * Target must be a CompressVideoActivity; the paywall is started through renderResultLauncher
     * so its result returns to that launcher's callback, with 'InterCrossCompress' as the
     * EXTRA_IAP_SCREEN value.
     */
    @Override
    public void openPaywall() {
        CompressVideoActivity activity = (CompressVideoActivity) this.target;
        Intent intent = new Intent(activity, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "InterCrossCompress");
        activity.renderResultLauncher.launch(intent);
    }

    /**
     * Builds a label from the language's display name and the role words, falling back to
     * format.label, then to '', when both are empty; needs a Resources target. Example: language
     * 'en' on a device whose display locale is French gives 'anglais', capitalised to 'Anglais',
     * and with roleFlags 8 it is joined with the commentary string.
     */
    public String getTrackLabel(Format format) {
        String language = format.language;
        String label = format.label;
        String str;
        // 'und' is treated like a missing language, so no language part is produced for it.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = Util.SDK_INT;
            // From API 21 forLanguageTag parses full tags such as 'pt-BR'; older devices use the
            // whole value as a bare language code.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            str = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(str)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair together when the first character
                    // lies outside the BMP; if the offset throws, the catch leaves the name
                    // uncapitalised.
                    int firstCodePointEnd = str.offsetByCodePoints(0, 1);
                    str = str.substring(0, firstCodePointEnd).toUpperCase(displayLocale) + str.substring(firstCodePointEnd);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        String joined = joinNonEmpty(str, getRoleFlagsLabel(format));
        // Example: no language, no role flags and label 'Track 2' returns 'Track 2'; the same with
        // a null label returns ''.
        return TextUtils.isEmpty(joined) ? TextUtils.isEmpty(label) ? "" : label : joined;
    }

    @Override
    public long t(long first, long second) {
        return 0L;
    }

    @Override
    public void u(Throwable throwable) {
    }

    /**
     * Builds one oh3 for each index from 0 to sender.a - 1. Each one gets the same count, sender
     * and source plus its own ciphertext length, so keyholeCiphertextLengths needs at least
     * sender.a entries or the loop throws ArrayIndexOutOfBoundsException. The backing array starts
     * with 4 slots and grows through k06.d only when full; p06.z receives the array and the filled
     * count.
     */
    @Override
    public k16 v(int generatedKeyholeCount, u24 sender, int[] keyholeCiphertextLengths) {
        n06 emptyList = p06.b;
        my3.I(4, "initialCapacity");
        Object[] elements = new Object[4];
        int size = 0;
        for (int index = 0; index < sender.a; index++) {
            // target is cast again on every pass, but it is the same rh3 each time.
            rh3 source = (rh3) this.target;
            oh3 entry = new oh3(generatedKeyholeCount, sender, index, source, keyholeCiphertextLengths[index]);
            int capacity = elements.length;
            int newSize = size + 1;
            int expandedCapacity = k06.d(capacity, newSize);
            if (expandedCapacity > capacity) {
                elements = Arrays.copyOf(elements, expandedCapacity);
            }
            elements[size] = entry;
            size = newSize;
        }
        return p06.z(size, elements);
    }

    /**
     * Any event text reruns checkStorageAndRender on the CompressVideoActivity target.
     */
    @Override
    public void onEvent(String str) {
        ((CompressVideoActivity) this.target).checkStorageAndRender();
    }

    /**
     * Target is a z8 delegate. When its view u has margin layout params and is shown, the left,
     * top and right system-window insets, after computeFitSystemWindows against z, become u's
     * margins. A guard view B sized to the top margin is then created or resized, and the top
     * inset is set to 0 if G is false and a guard exists. When u is hidden, its top margin is
     * reset and the guard hidden. The resulting insets are then dispatched to view.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat result = originalInsets;
        int originalTop = originalInsets.getSystemWindowInsetTop();
        z8 delegate = (z8) this.target;
        Context context = delegate.k;
        int newTop = originalInsets.getSystemWindowInsetTop();
        View actionModeView = delegate.u;
        int hiddenVisibility;
        int showStatusGuard;
        // With no view in u, or with params that are not MarginLayoutParams, nothing is measured,
        // the guard is hidden and the top inset passes through unchanged.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.u.getLayoutParams();
            boolean shown = delegate.u.isShown();
            int changed = 1;
            if (shown) {
                // The two Rects are allocated once and reused on later calls.
                if (delegate.b0 == null) {
                    delegate.b0 = new Rect();
                    delegate.c0 = new Rect();
                }
                Rect insetsRect = delegate.b0;
                Rect localRect = delegate.c0;
                insetsRect.set(originalInsets.getSystemWindowInsetLeft(), originalInsets.getSystemWindowInsetTop(), originalInsets.getSystemWindowInsetRight(), originalInsets.getSystemWindowInsetBottom());
                ViewGroup subDecor = delegate.z;
                // From API 29 computeFitSystemWindows is reached through ViewUtils; below that it
                // is found by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = k63.a;
                    ViewUtils.computeFitSystemWindows(subDecor, insetsRect, localRect);
                } else {
                    // k63.a makes the reflective lookup run at most once, and k63.b keeps the
                    // Method or null. If it is null or invoking it throws, insetsRect keeps the
                    // raw insets set above.
                    if (!k63.a) {
                        k63.a = true;
                        try {
                            if (!(k63.b = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                k63.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method computeMethod = k63.b;
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup decorGroup = delegate.z;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorGroup);
                int rootLeft;
                // Null root insets, as for a view not yet attached, give the guard side margins of
                // 0.
                if (rootInsets == null) {
                    rootLeft = 0;
                } else {
                    rootLeft = rootInsets.getSystemWindowInsetLeft();
                }
                int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                } else {
                    rootRight = rootInsets.getSystemWindowInsetRight();
                }
                int marginsChanged;
                // marginsChanged records whether u's margins were updated, so setLayoutParams
                // below runs only when one actually changed. Example: top 63, left 0, right 0 with
                // margins already 63, 0, 0 leaves it 0.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = 0;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = 1;
                }
                // The guard is created only when there is a top inset and none exists yet. It
                // starts with visibility 8, a height equal to u's top margin, and side margins
                // taken from the root insets.
                if (top > 0 && delegate.B == null) {
                    View newGuard = delegate.B = new View(context);
                    hiddenVisibility = 8;
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    delegate.z.addView(delegate.B, -1, params);
                } else {
                    hiddenVisibility = 8;
                    // An existing guard gets new layout params only when its height or either side
                    // margin differs.
                    View existingGuard = delegate.B;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.B.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = delegate.B;
                int hasGuard = 1;
                if (statusGuard == null) {
                    hasGuard = 0;
                }
                // The colour is set only while the guard's visibility is not 0. Bit 0x2000 of the
                // window's system UI visibility selects abc_decor_view_status_guard_light;
                // otherwise abc_decor_view_status_guard is used.
                if (hasGuard != 0 && statusGuard.getVisibility() != 0) {
                    View guardView = delegate.B;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // When G is false and a guard exists, the top inset is set to 0 so the returned
                // insets no longer report it. Example: originalTop 63 becomes 0, and the insets
                // are rebuilt below.
                if (!delegate.G && hasGuard != 0) {
                    newTop = 0;
                }
                showStatusGuard = hasGuard;
                changed = marginsChanged;
            } else {
                hiddenVisibility = 8;
                // Hidden u: its top margin goes to 0 and the guard will be hidden; changed stays 1
                // only when the margin actually had to be reset.
                if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                    showStatusGuard = 0;
                } else {
                    showStatusGuard = 0;
                    changed = 0;
                }
            }
            if (changed != 0) {
                delegate.u.setLayoutParams(layoutParams);
            }
        } else {
            hiddenVisibility = 8;
            showStatusGuard = 0;
        }
        View statusGuardView = delegate.B;
        if (statusGuardView != null) {
            // 0 when showStatusGuard is set, otherwise 8.
            statusGuardView.setVisibility(showStatusGuard != 0 ? 0 : hiddenVisibility);
        }
        // Insets are rebuilt only when the top changed; left, right and bottom are kept.
        if (originalTop != newTop) {
            int left = originalInsets.getSystemWindowInsetLeft();
            int right = originalInsets.getSystemWindowInsetRight();
            int bottom = originalInsets.getSystemWindowInsetBottom();
            result = new WindowInsetsCompat.Builder(originalInsets).setSystemWindowInsets(Insets.of(left, newTop, right, bottom)).build();
        }
        // If dispatching to view returns different insets, those replace the result; equal insets
        // keep the rebuilt or original object.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets dispatched = view.dispatchApplyWindowInsets(platformInsets);
            if (!dispatched.equals(platformInsets)) {
                result = WindowInsetsCompat.toWindowInsetsCompat(dispatched, view);
            }
        }
        return result;
    }

    /**
     * Logs under the tag 'TAG' at error level and does nothing else.
     */
    public void logAdFailure(String error) {
        Log.e("TAG", "onEcoAdFailedToLoad: " + error);
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        PreviewActivity activity = (PreviewActivity) this.target;
        int flag = PreviewActivity.STABILITY;
        // Saves the player's play-when-ready state for the next onStartTrackingTouch to read, then pauses
        // playback while the slider is released.
        activity.isPlaying = activity.getPlayer().getPlayWhenReady();
        // isTracking stays true until the next onStartTrackingTouch clears it.
        activity.isTracking = true;
        activity.pausePlayback();
        activity.logEvent("ResultScr_Slider_Clicked");
    }

    /**
     * Kind 27: target becomes a qr4 built from five of component's fields plus a new xq4 made from
     * component.Z and 22.
     */
    public WindowHolder(bq4 component) {
        this.kind = 27;
        zp4 module = component.Z;
        xq4 provider = new xq4(module, 22);
        qp4 firstDependency = component.g;
        tp4 secondDependency = component.Y;
        fp6 thirdDependency = component.a0;
        fp6 fourthDependency = component.x;
        fp6 fifthDependency = component.w;
        this.target = new qr4(firstDependency, secondDependency, provider, thirdDependency, fourthDependency, fifthDependency);
    }

    /**
     * Kind 24: only the file is kept, for b() to return; owner is not stored.
     */
    public WindowHolder(uu3 owner, File file) {
        this.kind = 24;
        this.target = file;
    }

    /**
     * Kind 26: a null engine throws NullPointerException here, so g_3's kind 26 branch always has
     * an ed4 to work on.
     */
    public WindowHolder(ed4 engine) {
        this.kind = 26;
        Objects.requireNonNull(engine);
        this.target = engine;
    }

    /**
     * Kind 8: getClass() throws NullPointerException for null resources, so the label helpers
     * always get a Resources target.
     */
    public WindowHolder(Resources resources) {
        this.kind = 8;
        resources.getClass();
        this.target = resources;
    }

    /**
     * Kind 4: target ends up holding the platform AudioAttributes built below.
     */
    public WindowHolder(androidx.media3.common.AudioAttributes audioAttributes) {
        this.kind = 4;
        // Content type 0 is unknown, flags are 0 and usage 1 is media. The extra settings apply
        // only on API 29+ and API 32+. The media3 AudioAttributes argument is not read.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(1);
        }
        if (sdkInt >= 32) {
            builder.setSpatializationBehavior(0);
        }
        this.target = builder.build();
    }

    /**
     * Kind 20: target is the ViewModelProviderImpl that getViewModel queries, created with o10.d
     * as its default extras.
     */
    public WindowHolder(l53 owner, k53 factory) {
        this.kind = 20;
        o10 defaultCreationExtras = o10.d;
        ViewModelProviderImpl provider = new ViewModelProviderImpl(owner, factory, defaultCreationExtras);
        this.target = provider;
    }

    /**
     * Kind 18: target is the 'com.google.android.gms.appid' preferences. The marker file lives in
     * the no-backup directory, which Android backup does not restore, so preferences that exist
     * without the marker come from restored data and are cleared with a synchronous commit. When
     * the marker already exists, the constructor returns early and keeps the preferences.
     */
    public WindowHolder(Context context) {
        this.kind = 18;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFiles = context.getNoBackupFilesDir();
        File file = new File(noBackupFiles, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false if the marker appeared in the meantime, and then nothing
            // is cleared.
            if (file.createNewFile()) {
                boolean empty;
                synchronized (this) {
                    empty = sharedPreferences.getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        sharedPreferences.edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            // A failed marker creation is logged only when debug logging is on for the tag, and
            // the preferences are left as they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Stores kind and target exactly as given; which methods then work depends only on target's
     * runtime type and, for g_3, on whether kind is 26.
     */
    public WindowHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
