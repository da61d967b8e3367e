/*
 * Static helpers of several unrelated kinds hang off an abstract base whose instances keep only a
 * type code and a few abstract hooks. Paywall helpers read the activity's firstPlan and secondPlan
 * and fill price, period, trial and button texts, handing a missing plan or empty price to
 * handleMissingPrice. Ad helpers choose between picture-in-picture, banner and interstitial ads
 * for the video list, gated by the stored purchase flag. The rest are low-level routines: protobuf
 * wire readers that return the next offset and leave values in a ParseState, compact hash-table
 * index arrays, coroutine resumption with thread-context handling, GL checks, store intents and a
 * shared wake lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.UserManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.google.android.gms.internal.ads.zzat;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.common.util.GlUtil;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.android.gms.internal.play_billing.zzfq;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.Symbol;
import androidx.lifecycle.LifecycleOwnerKt;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Period;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/**
 * Instances hold only the type code passed to the constructor; subclasses supply start, stop,
 * getValue2 and handleValue, and must override buildClient for createClient to work, since the
 * base version throws UnsupportedOperationException.
 */
public abstract class CommonUtils {
    public static final Symbol removedTaskSentinel = new Symbol("REMOVED_TASK");
    public static final Symbol closedEmptySentinel = new Symbol("CLOSED_EMPTY");
    /**
     * Monitor held by startWakefulService and completeWakefulIntent, so creating the wake lock,
     * changing an intent's wakeful flag and acquiring or releasing happen as one step with respect
     * to each other.
     */
    public static final Object lock = new Object();
    public static final SharedPool objectPool = new SharedPool(2);
    public static final ThreadLocalPool valueCache = new ThreadLocalPool(15);
    /**
     * Shared by every wakeful intent; null until initWakeLock first runs, which
     * completeWakefulIntent treats as nothing to release.
     */
    public static ServiceWakeLock wakeLockHolder;
    /**
     * Filled on the first getDeviceId call and returned unchanged afterwards, including when that
     * first hash failed and the fallback was stored.
     */
    public static String hashedDeviceId;
    /**
     * Only toString reads it: 16 selects getValue2().toString(), any other value the default
     * Object form.
     */
    public final int type;

    public abstract void start();

    public abstract void stop();

    public abstract Object getValue2();

    /** Told by an in-house banner (AdVerifier) that no ad came. */
    public void onAdLoadFailed(String message) {
    }

    /**
     * Chooses the cheapest set for the argument count: no arguments give the shared EmptySet, one
     * gives Collections.singleton, and two or more fill a LinkedHashSet sized by mapCapacity, so
     * iteration follows argument order and a repeated element keeps its first position; setOf(a,
     * b, a) iterates a then b.
     */
    public static Set setOf(Object... elements) {
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        int length = elements.length;
        switch (length) {
            case 0:
                return emptySet;
            case 1:
                Object element = elements[0];
                Set set = Collections.singleton(element);
                return set;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(elements.length));
        for (Object obj : elements) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }


    /**
     * TRUE picks the selected drawable and FALSE the unselected one; the Boolean is dereferenced
     * by equals, so passing null throws a NullPointerException rather than choosing a default.
     */
    public static final void applySelectedBackground(ViewGroup viewGroup, Boolean selected) {
        viewGroup.setBackground(selected.equals(Boolean.TRUE) ? viewGroup.getContext().getDrawable(R.drawable.bg_pw_15_selected) : viewGroup.getContext().getDrawable(R.drawable.bg_pw_11_unselected));
    }

    /**
     * Same selection rule as applySelectedBackground, with a gradient stroke for the selected
     * state and a null Boolean again throwing.
     */
    public static final void applyStrokeBackground(ViewGroup viewGroup, Boolean selected) {
        if (selected.equals(Boolean.TRUE))
            viewGroup.setBackground(viewGroup.getContext().getDrawable(R.drawable.bg_stroke_gradient));
        else
            viewGroup.setBackground(viewGroup.getContext().getDrawable(R.drawable.bg_btn_pw_new_unselected));
    }

    /**
     * Colours the text from resource colours, primary when selected and tertiary otherwise; a null
     * Boolean throws on equals.
     */
    public static final void applyTextColor(AppCompatTextView textView, Boolean selected) {
        textView.setTextColor((selected.equals(Boolean.TRUE) ? textView.getContext().getColor(R.color.text_primary_default) : textView.getContext().getColor(R.color.text_tertiary_default_dark)));
    }


    /**
     * Ensures the shared wake lock exists, marks the intent with the wakeful extra and starts the
     * service, all under lock. The lock is acquired only when a service was found and the intent
     * was not already marked, so an intent passed through twice holds one acquisition, which
     * completeWakefulIntent releases. When startService returns null nothing is acquired and null
     * is returned, though the extra stays set on the intent.
     */
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initWakeLock(context);
            // Read before the extra is overwritten below, because this earlier value decides
            // whether the call must acquire.
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService != null) {
                if (!booleanExtra) {
                    wakeLockHolder.acquire();
                }
                return startService;
            }
            return null;
        }
    }

    /**
     * Builds a store details URI over HTTPS carrying the package and the referrer, appends each
     * extra parameter whose key does not clash with those two fixed keys, and wraps it in a VIEW
     * intent pinned to the store app package so no other app handles it. With a map such as
     * {utm=x, referrer=y}, only utm=x is appended, so the explicit referrer argument wins.
     */
    public static Intent buildPlayStoreIntent(String packageValue, String referrer, Map extraParams) {
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme("https").authority("play.google.com").path("store/apps/details").appendQueryParameter("", packageValue).appendQueryParameter("referrer", referrer);
        // A null map simply adds nothing here, unlike buildPlayStoreUri, which iterates its map
        // without a check.
        if (extraParams != null) {
            for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
                String key = (String) entry.getKey();
                if (!key.equals("") && !key.equals("referrer")) {
                    appendQueryParameter.appendQueryParameter(key, (String) entry.getValue());
                }
            }
        }
        Uri build = appendQueryParameter.build();
        Intent intent = new Intent("android.intent.action.VIEW", build);
        intent.setPackage("com.android.vending");
        return intent;
    }

    /**
     * Synchronized and cached, so the hash is computed at most once per process even with
     * concurrent first callers; later calls return hashedDeviceId without touching the content
     * resolver.
     */
    public static synchronized String getDeviceId(Context context) {
        if (hashedDeviceId == null) {
            ContentResolver contentResolver = context.getContentResolver();
            String androidId;
            String hashed = null;
            if (contentResolver == null) {
                androidId = null;
            } else {
                androidId = Settings.Secure.getString(contentResolver, "android_id");
            }
            // A missing id, or a device judged an emulator by ParcelWriter.isEmulator, is replaced
            // by a fixed marker before hashing, so all such devices end up with one shared value.
            if (androidId == null || ParcelWriter.isEmulator()) {
                androidId = "emulator";
            }
            // At most three attempts: NoSuchAlgorithmException moves to the next try,
            // ArithmeticException ends the loop without a hash, and a successful digest is
            // formatted from a positive BigInteger and ends it.
            int i = 0;
            while (true) {
                if (i >= 3) {
                    break;
                }
                try {
                    MessageDigest instance = MessageDigest.getInstance("");
                    instance.update(androidId.getBytes());
                    hashed = String.format("", new BigInteger(1, instance.digest()));
                    break;
                } catch (ArithmeticException ignored) {
                    break;
                } catch (NoSuchAlgorithmException ignored) {
                    i++;
                }
            }
            // With no hash produced, a fixed fallback is stored, so later calls return it instead
            // of trying again.
            if (hashed == null) {
                hashed = "";
            }
            hashedDeviceId = hashed;
        }
        return hashedDeviceId;
    }

    /**
     * Walks the indices from indexIterator, skips holes, and calls the callback with the element,
     * its index as a NumberValue and the array. A result whose boolean form equals stopValue ends
     * the walk before anything is stored; otherwise the callback's result, not the element, is
     * stored at the same index when keepValue is null or equals that boolean form. A null
     * stopValue never matches, so the whole array is visited.
     */
    public static ArrayValue filterWithCallback(ArrayValue array, ScriptContext scriptContext, ScriptCallback callback, Boolean stopValue, Boolean keepValue) {
        ArrayValue result = new ArrayValue();
        Iterator iterator = array.indexIterator();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            if (array.hasElement(intValue)) {
                ScriptValue value = callback.call(scriptContext, Arrays.asList(array.get(intValue), new NumberValue((double) intValue), array));
                if (value.asBoolean().equals(stopValue)) {
                    break;
                } else if (keepValue == null || value.asBoolean().equals(keepValue)) {
                    result.set(intValue, value);
                }
            }
        }
        return result;
    }

    public static ScriptValue reduceArray(ArrayValue array, ScriptContext scriptContext, ArrayList arguments, boolean leftToRight) {
        int index;
        int end;
        int step;
        // One or two arguments only, the callback and an optional initial value; both are
        // evaluated through the context's evaluator before use.
        ArgumentChecks.requireMinArgs("reduce", 1, arguments);
        ArgumentChecks.requireMaxArgs("reduce", 2, arguments);
        ScriptValue c = ((ScriptEvaluator) scriptContext.evaluator).evaluate(scriptContext, (ScriptValue) arguments.get(0));
        // A callback that does not evaluate to a ScriptMethod fails through Checks.fail and
        // returns null before the array is touched.
        if (c instanceof ScriptMethod) {
            ScriptValue accumulator = null;
            if (arguments.size() == 2) {
                ScriptValue initial = ((ScriptEvaluator) scriptContext.evaluator).evaluate(scriptContext, (ScriptValue) arguments.get(1));
                // An initial value that evaluates to an ErrorValue fails the whole reduce instead
                // of becoming the accumulator.
                if (!(initial instanceof ErrorValue)) {
                    accumulator = initial;
                } else {
                    Checks.fail("Failed to parse initial value");
                    return null;
                }
            } else if (array.length() == 0) {
                CoroutineErrors.fail("Empty array with no initial value error");
                return null;
            }
            ScriptMethod method = (ScriptMethod) c;
            int length = array.length();
            // index, end and step set the walk: 0 up to length-1 by +1 when leftToRight, else
            // length-1 down to 0 by -1.
            if (leftToRight) {
                index = 0;
            } else {
                index = length - 1;
            }
            if (leftToRight) {
                end = length - 1;
            } else {
                end = 0;
            }
            if (leftToRight) {
                step = 1;
            } else {
                step = -1;
            }
            // Without an initial value, the first element in walk order seeds the accumulator and
            // the walk starts one step later; for three elements left to right the method runs for
            // indices 1 and 2 with a[0] as the first accumulator.
            if (accumulator == null) {
                accumulator = array.get(index);
                index += step;
            }
            while (true) {
                // (end - index) * step is non-negative while index is still in range for the
                // direction; right to left with end 0, index -1 gives (0 + 1) * -1 = -1 and the
                // accumulator is returned.
                if ((end - index) * step >= 0) {
                    // Holes are skipped without calling the method, yet the index still advances
                    // past them.
                    if (array.hasElement(index)) {
                        accumulator = method.call(scriptContext, Arrays.asList(accumulator, array.get(index), new NumberValue((double) index), array));
                        // An ErrorValue from any call stops the reduce at once and reports failure
                        // instead of passing the error on as the accumulator.
                        if (accumulator instanceof ErrorValue) {
                            CoroutineErrors.fail("Reduce operation failed");
                            return null;
                        }
                    }
                    index += step;
                } else {
                    return accumulator;
                }
            }
        } else {
            Checks.fail("Callback should be a method");
            return null;
        }
    }

    /**
     * Throws the value returned by zzat.a(null, message) when the condition is false; a true
     * condition returns normally.
     */
    public static void checkArgumentOrThrow(String message, boolean condition) throws zzat {
        if (!condition) {
            throw zzat.a(null, message);
        }
    }

    /**
     * Shifts the 16-byte block left by one bit as a single big-endian number into a new array,
     * leaving block unchanged, and XORs 135 into the last byte when the bit shifted out of byte 0
     * was set. For block[0] = 0x80 and block[15] = 0x01 the last byte becomes 0x02 ^ 0x87 = 0x85.
     * Any other length fails through Checks.fail.
     */
    public static byte[] galoisDouble(byte[] block) {
        if (block.length != 16) {
            Checks.fail("value must be a block.");
            return null;
        }
        byte[] doubled = new byte[16];
        int i = 0;
        while (i < 16) {
            byte b = block[i];
            // (b + b) & -2 is the byte shifted left one place with bit 0 clear; the narrowing cast
            // keeps the low 8 bits.
            byte shifted = (byte) ((b + b) & -2);
            int next = i + 1;
            doubled[i] = shifted;
            // Bytes 0 to 14 take their new bit 0 from the top bit of the next byte; byte 15 gets
            // its carry only through the XOR after the loop.
            if (i < 15) {
                doubled[i] = (byte) ((block[next] >> 7) & 1 | shifted);
            }
            i = next;
        }
        // block[0] >> 7 sign-extends to -1 when its top bit is set, so the mask gives 135;
        // otherwise it gives 0 and the XOR leaves the last byte alone.
        doubled[15] = (byte) (((block[0] >> 7) & 135) ^ doubled[15]);
        return doubled;
    }

    /**
     * Opens the same store URI as buildPlayStoreUri in the store app, adding an overlay flag and
     * the caller id as extras; extraParams goes straight to buildPlayStoreUri, so it must not be
     * null.
     */
    public static Intent buildOverlayIntent(String packageValue, String referrer, String callerId, HashMap extraParams) {
        Intent intent = new Intent("android.intent.action.VIEW", buildPlayStoreUri(packageValue, referrer, extraParams));
        intent.setPackage("com.android.vending");
        intent.putExtra("overlay", true);
        intent.putExtra("callerId", callerId);
        intent.putExtra("hsdp_caller_source", "");
        return intent;
    }

    /**
     * Builds the URI only, skipping extra keys that equal the two fixed parameter names; unlike
     * buildPlayStoreIntent, a null extraParams throws when entrySet is called.
     */
    public static Uri buildPlayStoreUri(String packageValue, String referrer, HashMap extraParams) {
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme("https").authority("play.google.com").path("").appendQueryParameter("", packageValue).appendQueryParameter("referrer", referrer);
        for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
            String key = (String) entry.getKey();
            if (!key.equals("") && !key.equals("referrer")) {
                appendQueryParameter.appendQueryParameter(key, (String) entry.getValue());
            }
        }
        return appendQueryParameter.build();
    }

    /**
     * Builds a wrap-content TextView tagged with tag. setLayoutSize first installs LinearLayout
     * params, which are then copied into MarginLayoutParams so the bottom margin can be set,
     * replacing the LinearLayout type. Text appearance is applied before the explicit colour, so
     * textColor overrides any colour the appearance sets.
     */
    public static TextView createTextView(Context context, String text, int textAppearance, int textColor, float bottomMarginDp, String tag) {
        TextView textView = new TextView(context);
        textView.setTag(tag);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, given for both height and width.
        setLayoutSize(textView, -2, -2);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // Unit 1 is dp, converted with the view's display metrics and truncated to whole pixels,
        // so 8.5 dp at density 2 gives 17 px.
        marginLayoutParams.bottomMargin = (int) TypedValue.applyDimension(1, bottomMarginDp, textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginLayoutParams);
        textView.setTextAppearance(context, textAppearance);
        textView.setTextColor(textColor);
        textView.setText(text);
        return textView;
    }

    /**
     * Fixed lookup from a small integer code to a number: listed codes are 5 to 12, 14 to 18, 20
     * and 30, so 6 and 18 both give 768000, 8 and 30 both give 2250000, 20 gives 63750, and any
     * unlisted code such as 13 or 19 returns -2147483647.
     */
    public static int getBitrateForHeight(int i) {
        if (i != 20) {
            if (i != 30) {
                switch (i) {
                    case 5:
                        return 80000;
                    case 6:
                        return 768000;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    default:
                        switch (i) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                return -2147483647;
                        }
                }
            }
            return 2250000;
        }
        return 63750;
    }

    /**
     * Takes height before width. The view's params are replaced by new LinearLayout params built
     * from the current ones, or from fresh TableRow params when the view has none yet.
     */
    public static void setLayoutSize(View view, int height, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(layoutParams);
        linearParams.height = height;
        linearParams.width = width;
        view.setLayoutParams(linearParams);
    }

    /**
     * Confirms through checkMutable that the backing map may still change, then marks it
     * read-only. An empty map yields the shared SetWrapper.EMPTY rather than the wrapper passed
     * in, so callers must use the returned value.
     */
    public static SetWrapper checkState(SetWrapper set) {
        BackingMap backing = set.backing;
        backing.checkMutable();
        backing.readOnly = true;
        if (backing.size <= 0) {
            BackingMap.EMPTY.getClass();
        }
        return backing.size > 0 ? set : SetWrapper.EMPTY;
    }

    /**
     * Creates the shared wake lock on first use only and sets referenceCounted under the lock's
     * own monitor, so each acquire in startWakefulService pairs with one release in
     * completeWakefulIntent. It takes no lock of its own; startWakefulService calls it while
     * holding lock.
     */
    public static void initWakeLock(Context context) {
        if (wakeLockHolder == null) {
            ServiceWakeLock wakeLock = new ServiceWakeLock(context);
            wakeLockHolder = wakeLock;
            synchronized (wakeLock.lock) {
                wakeLock.referenceCounted = true;
            }
        }
    }

    public CommonUtils(int type) {
        this.type = type;
    }

    /**
     * Forwards to buildClient, casting connectionCallback to ClientCallbacks, so a callback not of
     * that type throws ClassCastException; with the base buildClient the call always ends in
     * UnsupportedOperationException.
     */
    public ApiClient createClient(Context context, Looper looper, AdRequestParams adRequestParams, Object options, ConnectionCallback connectionCallback, ClientCallbacks resultCallback4) {
        return buildClient(context, looper, adRequestParams, options, (ClientCallbacks) connectionCallback, (ClientCallbacks) resultCallback4);
    }

    /**
     * Base version only throws; a subclass that creates clients has to override it.
     */
    public ApiClient buildClient(Context context, Looper looper, AdRequestParams adRequestParams, Object options, ClientCallbacks connectionCallbacks, ClientCallbacks failureCallbacks) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    @Override
    public String toString() {
        switch (type) {
            case 16:
                return getValue2().toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fails through Checks.fail only when condition is false, passing message on unchanged.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            Checks.fail(message);
        }
    }

    /**
     * Uses a fixed message; checkNotNullWithMessage takes a custom one.
     */
    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Argument must not be null");
    }

    /**
     * Only a null obj reaches Checks.fail.
     */
    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            Checks.fail(message);
        }
    }

    /**
     * Releases the shared wake lock only for an intent that still carries the wakeful flag,
     * clearing the flag first so completing the same intent twice releases once. Before any
     * wakeful start wakeLockHolder is null and the call does nothing.
     */
    public static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            if (wakeLockHolder != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLockHolder.release();
            }
        }
    }

    /**
     * Folds the high 32 bits onto the low 32 with XOR, as Long.hashCode does; 0x1_0000_0002 gives
     * 1 ^ 2 = 3, and -1L gives 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Asks UserManager for the unlocked state of the running user; a null service from
     * getSystemService would throw here.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Opens one of the two compress screens with the video's size, path and duration. Bit 32 of
     * flags discards name and bit 64 suppresses EXTRA_FROM_PREVIEW, so flags 0 keeps the name and
     * sets the extra, while flags 96 drops both. size and name are added only when non-null.
     */
    public static void startCompressActivity(BaseBindingActivity baseBindingActivity, String path, int width, int height, int duration, Integer size, String name, int flags) {
        int nameFlag = flags & 32;
        if (!(nameFlag == 0)) {
            name = null;
        }
        // True exactly when bit 64 is clear; the outer & 1 changes nothing further.
        boolean isCached = (1 & ((flags & 64) != 0 ? 0 : 1)) != 0;
        Class activityClass;
        // The enable_compress_ui_v2 preference, false when unset, picks the V2 screen.
        if (PrefsUtil.getPreferences(baseBindingActivity).getBoolean("enable_compress_ui_v2", false)) {
            activityClass = CompressVideoV2Activity.class;
        } else {
            activityClass = CompressVideoActivity.class;
        }
        Intent intent = new Intent(baseBindingActivity, activityClass);
        intent.putExtra("EXTRA_VIDEO_WIDTH", width);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", height);
        intent.putExtra("EXTRA_VIDEO_PATH", path);
        intent.putExtra("EXTRA_VIDEO_DURATION", duration);
        if (size != null) {
            intent.putExtra("EXTRA_VIDEO_SIZE_GOTO_COMPRESS", size.longValue());
        }
        if (name != null) {
            intent.putExtra("EXTRA_VIDEO_NAME", name);
        }
        if (isCached) {
            intent.putExtra("EXTRA_FROM_PREVIEW", true);
        }
        baseBindingActivity.startActivity(intent);
    }

    public static final void applyCompressBackground(ViewGroup viewGroup, Boolean selected) {
        if (selected.equals(Boolean.TRUE))
            viewGroup.setBackground(viewGroup.getContext().getDrawable(R.drawable.bg_btn_pw_12_selected));
        else
            viewGroup.setBackground(viewGroup.getContext().getDrawable(R.drawable.bg_btn_pw_12_unselected));
    }


    public static volatile AppServiceHolder appServiceHolder;
    public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED");
    /**
     * Returned by updateThreadState when the context has no thread-context elements;
     * restoreThreadContext and resumeCancellable compare against it by identity to skip all saving
     * and restoring.
     */
    public static final Symbol NO_THREAD_ELEMENTS_MARKER = new Symbol("NO_THREAD_ELEMENTS");
    public static final ObjectPool OBJECT_POOL = new ObjectPool(28);
    public static final ThreadLocalPool THREAD_LOCAL_POOL = new ThreadLocalPool(12);

    /**
     * Fills the second plan's row. A lifetime plan shows the lifetime label, its price and a
     * one-time purchase description; otherwise the plan name, price and '/unit' period follow
     * getPlanName and getPeriodUnit of its billing period, with the auto-renew description. A null
     * plan or a null or empty price goes to handleMissingPrice.
     */
    public static final void initSecondPlanRows(PaywallActivity activity, PlanBindingE binding) {
        TextView descriptionView = binding.tvDescription;
        TextView continueView = binding.tvContinue;
        TextView priceView = binding.tvSecondPrice;
        TextView planNameView = binding.tvSecondPlanName;
        PlanInfo secondPlan = activity.secondPlan;
        if (secondPlan != null) {
            if (activity.isSecondPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) secondPlan.price);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) secondPlan.price));
                return;
            }
            // Set before the price check, so this description stays even when handleMissingPrice
            // runs below.
            descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
            String unit = getPeriodUnit(activity, (String) secondPlan.billingPeriod);
            String price = (String) secondPlan.price;
            if (price != null && price.length() != 0) {
                continueView.setText(activity.getString(R.string.continue_root));
                planNameView.setText(getPlanName(activity, (String) secondPlan.billingPeriod));
                priceView.setText(price);
                binding.tvSecondPeriod.setText("/".concat(unit));
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Fills the one-plan layout from firstPlan. Lifetime hides the per-week and trial lines;
     * otherwise an optional per-week price is worked out, the plan name and period are set, and
     * the trial switch decides between trial texts and regular texts. A null plan or empty price
     * goes to handleMissingPrice without touching these views.
     */
    public static final void initSinglePlan(PaywallActivity activity, PaywallBindingB binding) {
        TextView weeklyPriceView = binding.tvWeeklyPrice;
        TextView planNameView = binding.tvPlanName;
        TextView continueView = binding.tvContinue;
        TextView trialInfoView = binding.tvTrialInfo;
        TextView descriptionView = binding.tvDescription;
        TextView priceView = binding.tvPrice;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            if (activity.isFirstPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) firstPlan.price);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) firstPlan.price));
                Assertions.hide(weeklyPriceView);
                Assertions.hide(trialInfoView);
                return;
            }
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String planName = getPlanName(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            // Computed before the price check; getTrialDays falls back to 0 rather than throwing
            // on an unreadable trial period.
            int trialDays = getTrialDays(activity, firstPlan);
            if (price != null && price.length() != 0) {
                // The per-week line needs both plans non-lifetime, a non-zero price in micros and
                // a non-empty currency code; otherwise it is hidden.
                if (!activity.isFirstPlanLifetime && !activity.isSecondPlanLifetime) {
                    PlanInfo currentPlan = activity.firstPlan;
                    String period;
                    if (currentPlan != null) {
                        period = (String) currentPlan.billingPeriod;
                    } else {
                        period = null;
                    }
                    Long priceMicros;
                    long micros;
                    if (currentPlan != null && (priceMicros = (Long) currentPlan.priceMicros) != null) {
                        micros = priceMicros;
                    } else {
                        micros = 0L;
                    }
                    PlanInfo currencyPlan = activity.firstPlan;
                    String currencyCode;
                    if (currencyPlan != null) {
                        currencyCode = (String) currencyPlan.currencyCode;
                    } else {
                        currencyCode = null;
                    }
                    if (micros != 0L && currencyCode != null && currencyCode.length() != 0) {
                        // Yearly plans divide their micros by 52 in integer arithmetic before
                        // scaling to units: 49,990,000 / 52 = 961,346, about 0.96, shown with the
                        // currency and the week label.
                        if (ErrorThrower.areEqual(period, "P1Y")) {
                            float weeklyPrice = micros / 52L / 1E06F;
                            // Amounts above 1 unit show no fraction digits and smaller ones up to
                            // two, so 0.961346 keeps two while 3.84 rounds to 4.
                            int fractionDigits = weeklyPrice > 1.0F ? 0 : 2;
                            Object[] args = new Object[2];
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            currencyInstance.setMaximumFractionDigits(fractionDigits);
                            currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                            args[0] = currencyInstance.format(Float.valueOf(weeklyPrice));
                            args[1] = activity.getString(R.string.week);
                            weeklyPriceView.setText(activity.getString(R.string.only_s, args));
                            Assertions.show(weeklyPriceView);
                        } else if (ErrorThrower.areEqual(period, "P1M")) {
                            PlanInfo secondPlan = activity.secondPlan;
                            String secondPeriod = secondPlan != null ? (String) secondPlan.billingPeriod : null;
                            Long secondPriceMicros;
                            long secondMicros;
                            if (secondPlan != null && (secondPriceMicros = (Long) secondPlan.priceMicros) != null) {
                                secondMicros = secondPriceMicros;
                            } else {
                                secondMicros = 0L;
                            }
                            if (ErrorThrower.areEqual(secondPeriod, "P1W") && secondMicros != 0L) {
                                float weeklyPrice = micros / 4L / 1E06F;
                                int fractionDigits = weeklyPrice > 1.0F ? 0 : 2;
                                Object[] args = new Object[2];
                                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                                currencyInstance.setMaximumFractionDigits(fractionDigits);
                                currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                                args[0] = currencyInstance.format(Float.valueOf(weeklyPrice));
                                args[1] = activity.getString(R.string.week);
                                weeklyPriceView.setText(activity.getString(R.string.only_s, args));
                                Assertions.show(weeklyPriceView);
                            } else {
                                Assertions.hide(weeklyPriceView);
                            }
                        } else {
                            Assertions.hide(weeklyPriceView);
                        }
                    } else {
                        Assertions.hide(weeklyPriceView);
                    }
                } else {
                    Assertions.hide(weeklyPriceView);
                }
                // Plan name and '/unit' are set for every non-lifetime plan with a price,
                // whichever branch follows.
                planNameView.setText(planName);
                binding.tvPeriod.setText("/".concat(unit));
                // Trial texts need a trial on the plan and a trial switch that is visible and
                // checked; any other case falls through to the regular texts, which hide the trial
                // line.
                if (firstPlan.hasTrial()) {
                    View trialSwitch = binding.layoutTrialSwitch;
                    if (trialSwitch.getVisibility() == 0 && binding.switchTrial.isChecked()) {
                        continueView.setText(activity.getString(R.string.start_free_trail_now));
                        Assertions.show(trialInfoView);
                        trialInfoView.setText(activity.getString(R.string.s_days_free_trial_then, String.valueOf(trialDays)));
                        // With an offer as well, the offer price replaces the shown price and the
                        // description combines offer price, offer unit, trial days and the regular
                        // 'price/unit'.
                        if (firstPlan.hasOffer()) {
                            Object[] args = new Object[4];
                            String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
                            priceView.setText((String) firstPlan.offerPrice);
                            args[0] = (String) firstPlan.offerPrice;
                            args[1] = offerUnit;
                            args[2] = String.valueOf(trialDays);
                            args[3] = (price + "/" + unit);
                            descriptionView.setText(activity.getString(R.string.text_price_ms_pw6, args));
                            return;
                        }
                        // Trial without offer keeps the regular price and only swaps in the
                        // auto-renew description.
                        priceView.setText(price);
                        descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                        return;
                    }
                }
                continueView.setText(activity.getString(R.string.continue_root));
                priceView.setText(price);
                descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                Assertions.hide(trialInfoView);
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Looks up and calls Looper.getMainLooper by reflection, so the check also works where the
     * Android class is absent; a missing class or method, an access error or an exception inside
     * the call all count as unavailable.
     */
    public static boolean isMainLooperAvailable() {
        try {
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", new Class[0]).invoke(null, new Object[0]) != null) {
                return true;
            }
            return false;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (IllegalAccessException e2) {
            return false;
        } catch (NoSuchMethodException e3) {
            return false;
        } catch (InvocationTargetException e4) {
            return false;
        }
    }

    /**
     * Identity comparison against ParcelWriter.EMPTY_MARKER, the same value asSegment refuses.
     */
    public static final boolean isEmptyMarker(Object obj) {
        return obj == ParcelWriter.EMPTY_MARKER;
    }

    /**
     * Chooses how the banner area is filled. A stored PREFS_PURCHASED hides it. When the purchase
     * state is not pro, fallbackToBanner is set and loadBanner runs at once; otherwise a
     * DispatchRunnable carrying the activity, container and binding is posted to the container, so
     * it runs later on the UI thread rather than inside this call.
     */
    public static final void loadBannerAd(ListVideoV2Activity activity) {
        ListVideoBinding viewBinding = (ListVideoBinding) activity.getBinding();
        LinearLayoutCompat bannerContainer = viewBinding.layoutBanner;
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(bannerContainer);
            return;
        }
        if (!activity.getPurchaseState().isPro()) {
            activity.fallbackToBanner = true;
            loadBanner(activity);
            return;
        }
        bannerContainer.post(new DispatchRunnable(11, activity, bannerContainer, viewBinding));
    }

    /**
     * Removes every child first so repeated calls do not stack ad views, then builds an AdVerifier
     * for a fixed placement id with a failure callback and an info callback bound to the same
     * container, and shows it there.
     */
    public static final void loadBanner(ListVideoV2Activity activity) {
        LinearLayoutCompat bannerContainer = ((ListVideoBinding) activity.getBinding()).layoutBanner;
        bannerContainer.removeAllViews();
        AdRequestBuilder builder = new AdRequestBuilder(activity);
        builder.placementId = "254";
        builder.onFailure = new BannerFailureCallback(bannerContainer, 1);
        AdVerifier build = builder.build();
        build.setInfoAdsCallback(new VideoPlayer2(bannerContainer, activity, 1));
        build.show(bannerContainer);
    }

    /**
     * Starts an interstitial load only for an offer-eligible activity without a stored purchase;
     * fallbackToBanner is recorded as not-pro before loadAd is called.
     */
    public static final void loadInterstitialIfNeeded(ListVideoV2Activity activity) {
        if (activity.isOfferEligible()) {
            if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                return;
            }
            activity.fallbackToBanner = !activity.getPurchaseState().isPro();
            activity.getInterstitialAd().loadAd();
        }
    }

    /**
     * A stored purchase hides both the banner area and any picture-in-picture ad. Otherwise, when
     * permissionHelper's value is true and the purchase state is pro, the old picture-in-picture
     * ad and the banner are hidden and a new ad is created, stored on the activity and loaded with
     * a shown listener and a failure listener. Any exception during that setup, or either
     * condition failing, falls back to loadBannerAd.
     */
    public static final void loadPictureInPicture(ListVideoV2Activity activity) {
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            LinearLayoutCompat linearLayoutCompat = ((ListVideoBinding) activity.getBinding()).layoutBanner;
            Assertions.hide(linearLayoutCompat);
            hidePictureInPicture(activity);
            return;
        }
        // permissionHelper's value is unboxed from Boolean, so a null value throws a
        // NullPointerException here, outside the try below.
        if (((Boolean) activity.permissionHelper.getValue()) && activity.getPurchaseState().isPro()) {
            try {
                hidePictureInPicture(activity);
                LinearLayoutCompat linearLayoutCompat2 = ((ListVideoBinding) activity.getBinding()).layoutBanner;
                Assertions.hide(linearLayoutCompat2);
                // Stored on the activity before loading, so a later hidePictureInPicture finds it
                // even while it is still loading.
                PictureInPictureAd pictureInPictureAd = new PictureInPictureAd(activity, false);
                activity.pictureInPictureAd = pictureInPictureAd;
                com.google.android.gms.ads.AdRequest.Builder adRequestConfig = new com.google.android.gms.ads.AdRequest.Builder();
                pictureInPictureAd.load("ca-app-pub-0000000000000000/0000000000", adRequestConfig.build(),
                        new PipAdShownListener(activity, pictureInPictureAd), new PipAdFailListener(activity, 1));
                return;
            } catch (Exception e) {
                loadBannerAd(activity);
                return;
            }
        }
        loadBannerAd(activity);
    }

    /**
     * Takes bits under mask from source and the rest from destination: destination 0b1100, source
     * 0b1010, mask 0b0110 gives 0b1000 | 0b0010 = 0b1010.
     */
    public static int mergeBits(int destination, int source, int mask) {
        return (destination & (~mask)) | (source & mask);
    }

    /**
     * Maps the whole file behind the content URI read-only. The descriptor and stream are closed
     * by try-with-resources once the mapping exists, and a mapped buffer stays valid after its
     * channel is closed. A null descriptor or any IOException returns null.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    // Unlinks the entry matching key (and value, when values are present) from its hash chain.
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low bits of the smeared hash (inside mask) pick the bucket; the high bits (outside
        // mask) are kept in each entries word as a prefix beside the link to the following entry.
        // With mask 7 and hash 0x2A, the bucket is 2 and the prefix 0x28.
        int hash = HashUtils.smearedHash(key);
        int tableIndex = hash & mask;
        // Bucket heads and links are 1-based, so 0 means an empty bucket or the end of a chain,
        // and next-- turns a link into an array index.
        int next = getUnsignedAt(tableIndex, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                next--;
                int entry = entries[next];
                // The stored prefix is compared first as a cheap filter; the keys, and the values
                // when values is non-null, must then be equal as objects.
                if ((entry & hashPrefixMask) == hashPrefix && ErrorThrower.objectsEqual(key, keys[next])
                        && (values == null || ErrorThrower.objectsEqual(value, values[next]))) {
                    int newNext = entry & mask;
                    // Removing the head rewrites the bucket with its successor's link; removing a
                    // later entry splices the successor into the previous entry's link bits with
                    // mergeBits, keeping that entry's prefix.
                    if (lastEntryIndex == -1) {
                        setAt(tableIndex, newNext, table);
                        // The removed entry's array index is returned; its data in keys, values
                        // and entries is left as it was.
                        return next;
                    }
                    entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], newNext, mask);
                    return next;
                }
                // A zero link ends the chain without a match, giving -1.
                int newNext = entry & mask;
                if (newNext == 0) {
                    return -1;
                }
                lastEntryIndex = next;
                next = newNext;
            }
        }
        return -1;
    }

    /**
     * Undoes updateThreadState. The marker means nothing was installed and nothing happens; a
     * ThreadState has each element restored from the value saved for it; any other object reaches
     * CoroutineErrors.failUnreachable.
     */
    public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState != NO_THREAD_ELEMENTS_MARKER) {
            if (!(oldState instanceof ThreadState)) {
                context.fold(null, ContextKey.ELEMENT_KEY);
                CoroutineErrors.failUnreachable();
                return;
            }
            ThreadContextElement[] elements = ((ThreadState) oldState).elements;
            // Restored in the reverse of the install order, each element with its saved value.
            for (int last = elements.length - 1; last >= 0; last--) {
                elements[last].restoreThreadContext(context, ((ThreadState) oldState).values[last]);
            }
        }
    }

    /**
     * Resumes a DispatchingContinuation either through its dispatcher or inline on the thread's
     * event loop; any other continuation is resumed directly with obj.
     */
    public static final void resumeCancellable(Object obj, Continuation continuation) {
        if (continuation instanceof DispatchingContinuation) {
            DispatchingContinuation cancellableContinuation = (DispatchingContinuation) continuation;
            CoroutineDispatcher coroutineDispatcher = cancellableContinuation.dispatcher;
            Continuation continuationDelegate = cancellableContinuation.delegate;
            // A failure result becomes CompletedExceptionally so the state stored for a later
            // dispatch still carries the exception; success values are stored as they are.
            Throwable th = ResultUtils.exceptionOf(obj);
            Object completedFailure;
            if (th == null) {
                completedFailure = obj;
            } else {
                completedFailure = new CompletedExceptionally(th, false);
            }
            continuationDelegate.getContext();
            // When the dispatcher wants to run the continuation elsewhere, the state and resume
            // mode 1 are stored on it before dispatching, and this call returns without running
            // it.
            if (coroutineDispatcher.isDispatchNeeded(continuationDelegate.getContext())) {
                cancellableContinuation.pendingState = completedFailure;
                cancellableContinuation.resumeMode = 1;
                coroutineDispatcher.dispatch(continuationDelegate.getContext(), cancellableContinuation);
                return;
            }
            TaskEventLoop firstQueueRef = EventLoopHolder.currentEventLoop();
            // A use count at or above 2^32 marks this thread's loop as already running unconfined
            // work, so the continuation is queued with its state instead of being resumed deeper
            // in the current stack.
            if (firstQueueRef.useCount >= 4294967296L) {
                cancellableContinuation.pendingState = completedFailure;
                cancellableContinuation.resumeMode = 1;
                firstQueueRef.enqueue(cancellableContinuation);
            } else {
                // Marks the loop busy with unconfined work; every way out of the following block
                // decrements the count exactly once, including when tryCancel itself throws.
                firstQueueRef.incrementUseCount(true);
                try {
                    Job job = (Job) continuationDelegate.getContext().get(Job.Key);
                    // A job that is no longer active turns the resume into cancellation: the
                    // continuation is cancelled with its state and resumed with a failure holding
                    // the job's cancellation exception, so obj is never delivered.
                    if (job != null && !job.isActive()) {
                        CancellationException cancellationExceptionInternalRead = job.getCancellationException();
                        cancellableContinuation.cancelWith(completedFailure, cancellationExceptionInternalRead);
                        cancellableContinuation.resumeWith(ErrorThrower.createFailure(cancellationExceptionInternalRead));
                    } else {
                        Object clearForConfig = cancellableContinuation.threadState;
                        CoroutineContext context = continuationDelegate.getContext();
                        // Installs the context's thread elements for the duration of the resume.
                        // The finally restores them when there is no undispatched completion or
                        // its clearThreadContext returns true, so an exception from resumeWith
                        // still goes through that restore step.
                        Object updateThreadState = updateThreadState(context, clearForConfig);
                        UndispatchedCoroutine updateThreadContext;
                        if (updateThreadState != NO_THREAD_ELEMENTS_MARKER) {
                            updateThreadContext = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuationDelegate, context, updateThreadState);
                        } else {
                            updateThreadContext = null;
                        }
                        try {
                            continuationDelegate.resumeWith(obj);
                        } finally {
                            if (updateThreadContext == null || updateThreadContext.clearThreadContext()) {
                                restoreThreadContext(context, updateThreadState);
                            }
                        }
                    }
                    // Runs queued unconfined tasks until none remain, so work queued during the
                    // resume finishes before the loop count drops.
                    while (firstQueueRef.processUnconfinedQueue()) {
                    }
                } catch (Throwable th2) {
                    // A Throwable from the resume or the queue is handed to tryCancel on the
                    // continuation instead of propagating to the caller.
                    try {
                        cancellableContinuation.tryCancel(th2, null);
                    } catch (Throwable th3) {
                        firstQueueRef.decrementUseCount(true);
                        throw th3;
                    }
                }
                firstQueueRef.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(obj);
    }

    /**
     * Identical to resumeCancellable, with the same argument order.
     */
    public static void resume(Object obj, Continuation continuation) {
        resumeCancellable(obj, continuation);
    }

    /**
     * Fills the timeline for a plan with both a free trial and an offer. Title, badge and message
     * use the trial day count; the message also shows the offer price and unit and the regular
     * 'price/unit'. The trial end date is trialPeriod from now, and the offer end date adds
     * offerPeriod and then trialPeriod, so a 3-day trial and a 1-month offer put it a month and
     * three days ahead. A null plan or empty price goes to handleMissingPrice.
     */
    public static final void initTrialOfferTimeline(TrialPlanBinding binding, PaywallActivity activity) {
        TextView regularPriceView = binding.tvRegularPrice;
        TextView offerEndDateView = binding.tvOfferEndDate;
        TextView trialBadgeView = binding.tvTrialBadge;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
            String price = (String) firstPlan.price;
            String offerPrice = (String) firstPlan.offerPrice;
            if (price != null && price.length() != 0) {
                Object[] badgeArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                Object[] messageArgs = new Object[4];
                int trialDays = getTrialDays(activity, firstPlan);
                TextView messageView = binding.tvMessage;
                messageArgs[0] = String.valueOf(trialDays);
                messageArgs[1] = offerPrice;
                messageArgs[2] = offerUnit;
                messageArgs[3] = (price + "/" + unit);
                messageView.setText(activity.getString(R.string.text_trial_offer_message, messageArgs));
                TextView titleView = binding.tvTitle;
                titleArgs[0] = String.valueOf(trialDays);
                titleView.setText(activity.getString(R.string.free_trial_for_s_days_no_payment_now, titleArgs));
                badgeArgs[0] = String.valueOf(trialDays);
                trialBadgeView.setText(activity.getString(R.string.s_days_free, badgeArgs));
                Assertions.show(trialBadgeView);
                binding.tvTrialEndDate.setText(activity.getString(R.string.util_s, formatEndDate(activity, (String) firstPlan.trialPeriod, null)));
                binding.tvContinue.setText(activity.getString(R.string.start_free_trail_now));
                // Due today is '0 ' followed by the raw currency code, e.g. '0 USD', not a
                // formatted amount.
                binding.tvDueToday.setText("0 " + (String) firstPlan.currencyCode);
                binding.tvPriceAfter.setText(offerPrice + "/" + unit);
                Assertions.show(offerEndDateView);
                Assertions.show(binding.viewOfferStep);
                Assertions.show(regularPriceView);
                regularPriceView.setText(price + "/" + unit);
                offerEndDateView.setText(activity.getString(R.string.util_s,
                        formatEndDate(activity, (String) firstPlan.offerPeriod, (String) firstPlan.trialPeriod)));
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Timeline for a plan without trial: the badge is made invisible, the message and due-today
     * show the price per unit, the end date is one billing period from now, and the three
     * offer-related views are hidden. A null plan or empty price goes to handleMissingPrice.
     */
    public static final void initNoTrialTimeline(TrialPlanBinding binding, PaywallActivity activity) {
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            if (price != null && price.length() != 0) {
                Assertions.makeInvisible(binding.tvTrialBadge);
                binding.tvTitle.setText(activity.getString(R.string.unlock_all_premium_feature));
                binding.tvMessage.setText(activity.getString(R.string.only_s, price, unit));
                binding.tvContinue.setText(activity.getString(R.string.continue_root));
                binding.tvTrialEndDate.setText(activity.getString(R.string.util_s, formatEndDate(activity, (String) firstPlan.billingPeriod, null)));
                binding.tvDueToday.setText(price + "/" + unit);
                binding.tvPriceAfter.setText(price + "/" + unit);
                Assertions.hide(binding.tvOfferEndDate);
                Assertions.hide(binding.tvRegularPrice);
                Assertions.hide(binding.viewOfferStep);
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Timeline for a plan with a trial but no offer: title, badge and message use the trial day
     * count, the message adds price and unit, the end date is trialPeriod from now, due today is
     * zero in the currency code, and the offer-related views are hidden.
     */
    public static final void initTrialTimeline(TrialPlanBinding binding, PaywallActivity activity) {
        TextView trialBadgeView = binding.tvTrialBadge;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            if (price != null && price.length() != 0) {
                Object[] messageArgs = new Object[3];
                Object[] badgeArgs = new Object[1];
                Object[] titleArgs = new Object[1];
                int trialDays = getTrialDays(activity, firstPlan);
                TextView titleView = binding.tvTitle;
                titleArgs[0] = String.valueOf(trialDays);
                titleView.setText(activity.getString(R.string.free_trial_for_s_days_no_payment_now, titleArgs));
                badgeArgs[0] = String.valueOf(trialDays);
                trialBadgeView.setText(activity.getString(R.string.s_days_free, badgeArgs));
                Assertions.show(trialBadgeView);
                TextView messageView = binding.tvMessage;
                messageArgs[0] = String.valueOf(trialDays);
                messageArgs[1] = price;
                messageArgs[2] = unit;
                messageView.setText(activity.getString(R.string.free_for_first_s_days_then_s_s, messageArgs));
                binding.tvTrialEndDate.setText(activity.getString(R.string.util_s, formatEndDate(activity, (String) firstPlan.trialPeriod, null)));
                binding.tvContinue.setText(activity.getString(R.string.start_free_trail_now));
                binding.tvDueToday.setText("0 " + (String) firstPlan.currencyCode);
                binding.tvPriceAfter.setText(price + "/" + unit);
                Assertions.hide(binding.tvOfferEndDate);
                Assertions.hide(binding.tvRegularPrice);
                Assertions.hide(binding.viewOfferStep);
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Switches either gift layout to the lifetime plan; any other binding type is left untouched.
     * The continue button becomes clickable with the button effect, the indicator, gift block and
     * discount are hidden, the highlight is tinted white, and linearLayoutRight is re-anchored to
     * imgBracket before the lifetime price, label and description are filled.
     */
    public static final void showLifetimeGift(PaywallActivity activity, PlanInfo plan) {
        PlanViewState paywallBinding = activity.getPaywallBinding();
        if (paywallBinding instanceof GiftPaywallBinding) {
            GiftPaywallBinding binding = (GiftPaywallBinding) activity.getPaywallBinding();
            ConstraintLayout content = binding.layoutContent;
            View highlightView = binding.viewHighlight;
            AppCompatTextView continueView = binding.tvContinue;
            continueView.setClickable(true);
            Assertions.hide(binding.viewIndicator);
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.hide(binding.layoutGift);
            Assertions.show(highlightView);
            highlightView.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
            // Cloning the current constraints keeps all others; only the start edge of
            // linearLayoutRight is reconnected to the start of imgBracket (6 is
            // ConstraintSet.START) before applying.
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(content);
            constraints.connect(R.id.linearLayoutRight, 6, R.id.imgBracket, 6);
            constraints.applyTo(content);
            Assertions.hide(binding.tvDiscount);
            binding.tvPrice.setText((String) plan.price);
            binding.tvPeriod.setText(activity.getString(R.string.lifetime));
            continueView.setText(activity.getString(R.string.continue_root));
            binding.tvDescription.setText(activity.getString(R.string.lifetime_purchase, (String) plan.price));
            Assertions.makeInvisible(binding.viewNote);
            return;
        }
        // The alternative gift layout gets the same steps on its own views.
        if (paywallBinding instanceof GiftPaywallAltBinding) {
            GiftPaywallAltBinding binding = (GiftPaywallAltBinding) activity.getPaywallBinding();
            ConstraintLayout content = binding.layoutContent;
            View highlightView = binding.viewHighlight;
            AppCompatTextView continueView = binding.tvContinue;
            continueView.setClickable(true);
            Assertions.hide(binding.viewIndicator);
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.hide(binding.layoutGift);
            Assertions.show(highlightView);
            highlightView.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(content);
            constraints.connect(R.id.linearLayoutRight, 6, R.id.imgBracket, 6);
            constraints.applyTo(content);
            Assertions.hide(binding.tvDiscount);
            binding.tvPrice.setText((String) plan.price);
            binding.tvPeriod.setText(activity.getString(R.string.lifetime));
            continueView.setText(activity.getString(R.string.continue_root));
            binding.tvDescription.setText(activity.getString(R.string.lifetime_purchase, (String) plan.price));
            Assertions.makeInvisible(binding.viewNote);
        }
    }

    /**
     * An interstitial in error runs onDone at once. Otherwise the loading overlay appears when no
     * ad is loaded yet, and a coroutine on the main dispatcher in the activity's lifecycle scope
     * takes over with a fresh flag, the activity and onDone; its Job is kept in loadingJob and is
     * cancelled along with that scope.
     */
    public static final void showInterstitialAd(ListVideoV2Activity activity, Initializer onDone) {
        if (activity.getInterstitialAd().isError()) {
            onDone.invoke();
            return;
        }
        // Starts false and is handed to the coroutine block; nothing in this method reads it
        // afterwards.
        Ref.BooleanRef flag = new Ref.BooleanRef();
        if (!activity.getInterstitialAd().isLoaded()) {
            RelativeLayout loadingView = (RelativeLayout) ((ListVideoBinding) activity.getBinding()).loadingOverlay.root;
            Assertions.show(loadingView);
        }
        activity.loadingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new SuspendBlock(flag, activity, onDone, null, 13));
    }

    /**
     * Reads entry i of a byte, short or int table as a non-negative number, so byte 0xFF reads as
     * 255 and short 0xFFFF as 65535; newArrayForSize decides which array type a table has, and any
     * other type throws ClassCastException.
     */
    public static int getUnsignedAt(int i, Object buffer) {
        if (buffer instanceof byte[]) {
            return ((byte[]) buffer)[i] & 0xff;
        }
        if (buffer instanceof short[]) {
            return ((short[]) buffer)[i] & 0xffff;
        }
        return ((int[]) buffer)[i];
    }

    /**
     * Stores into the same three table types; narrowing keeps only the low 8 or 16 bits, so 300
     * written to a byte table reads back through getUnsignedAt as 44.
     */
    public static void setAt(int i, int value, Object buffer) {
        if (buffer instanceof byte[]) {
            ((byte[]) buffer)[i] = (byte) value;
            return;
        }
        if (buffer instanceof short[]) {
            ((short[]) buffer)[i] = (short) value;
            return;
        }
        ((int[]) buffer)[i] = value;
    }

    /**
     * Folds the context starting from 0 with ContextKey.COUNT_KEY; updateThreadState treats a
     * result of 0 as nothing to install and any other Integer as the size of a new ThreadState.
     */
    public static final Object getThreadStateElement(CoroutineContext context) {
        Object count = context.fold(0, ContextKey.COUNT_KEY);
        return count;
    }

    /**
     * The event name embeds uiType, e.g. uiType 6 logs 'Paywall6_CTA_Clicked', with the plan as
     * the sub_plan parameter.
     */
    public static final void logCtaClicked(PaywallActivity activity, String plan) {
        activity.logStringEvent("Paywall" + activity.uiType + "_CTA_Clicked", "sub_plan", plan);
    }

    /**
     * Same naming as logCtaClicked, with no parameters.
     */
    public static final void logToggleClicked(PaywallActivity activity) {
        activity.logEvent("Paywall" + activity.uiType + "_Toggle_Clicked");
    }

    /**
     * Turns a count, or null meaning count now, into installed thread state. A zero count returns
     * the marker so nothing is saved or restored; any other Integer folds the context into a new
     * ThreadState with CREATE_KEY, which restoreThreadContext later walks back. A non-Integer
     * reaches failUnreachable.
     */
    public static final Object updateThreadState(CoroutineContext context, Object obj) {
        if (obj == null) {
            obj = getThreadStateElement(context);
        }
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS_MARKER;
        }
        if (obj instanceof Integer) {
            return context.fold(new ThreadState(((Number) obj).intValue(), context), ContextKey.CREATE_KEY);
        }
        CoroutineErrors.failUnreachable();
        return null;
    }

    /**
     * Binds texture id to target, then sets four texture parameters, checking GL errors after
     * every call so a failure is reported at the step that caused it rather than at some later GL
     * call.
     */
    public static void setTextureParams(int target, int id) {
        GLES20.glBindTexture(target, id);
        checkGlErrors();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlErrors();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlErrors();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlErrors();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlErrors();
    }

    /**
     * Advances 0 through 13 by one and wraps every other value to 0: 13 gives 14, while 14, 20 or
     * -1 give 0.
     */
    public static int incrementIndex(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Shows a rounded percent-off badge on either gift layout when the offer is cheaper than a
     * positive regular price: offer 2,990,000 and price 9,990,000 micros give round((1 - 0.2993) *
     * 100) = 70, shown as '70%'. A missing price, an offer at or above the price, or a result that
     * rounds to 0 hides the badge; any exception leaves it as it was.
     */
    public static final void showDiscountBadge(PaywallActivity activity, PlanInfo plan) {
        PlanViewState paywallBinding = activity.getPaywallBinding();
        if (paywallBinding instanceof GiftPaywallBinding) {
            TextView discountView = ((GiftPaywallBinding) activity.getPaywallBinding()).tvDiscount;
            try {
                Long offerMicros = (Long) plan.offerPriceMicros;
                Long priceMicros = (Long) plan.priceMicros;
                // The float division keeps the fraction of the ratio; an integer division of the
                // micros would always give 0 here.
                if (offerMicros != null && priceMicros != null && priceMicros > 0L && offerMicros < priceMicros) {
                    int percent = Math.round((1.0F - (float) offerMicros / priceMicros.longValue()) * 100.0F);
                    if (percent > 0) {
                        discountView.setText(activity.getString(R.string.s_off, percent + "%"));
                        Assertions.show(discountView);
                        return;
                    }
                }
                Assertions.hide(discountView);
                return;
            } catch (Throwable ignored) {
            }
        } else if (paywallBinding instanceof GiftPaywallAltBinding) {
            TextView discountView = ((GiftPaywallAltBinding) activity.getPaywallBinding()).tvDiscount;
            try {
                Long offerMicros = (Long) plan.offerPriceMicros;
                Long priceMicros = (Long) plan.priceMicros;
                if (offerMicros != null && priceMicros != null && priceMicros > 0L && offerMicros < priceMicros) {
                    int percent = Math.round((1.0F - (float) offerMicros / priceMicros.longValue()) * 100.0F);
                    if (percent > 0) {
                        discountView.setText(activity.getString(R.string.s_off, percent + "%"));
                        Assertions.show(discountView);
                        return;
                    }
                }
                Assertions.hide(discountView);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Scales by display density and adds 0.5 before truncating, which rounds non-negative results
     * to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px, while 10 dp at density 2
     * gives 20.
     */
    public static int dpToPx(Activity activity, int dips) {
        return (int) ((dips * activity.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Drains every pending GL error, since glGetError returns one code per call until it reports
     * none, and throws a single GlException listing them one per line. The catch passes the
     * exception through rethrow, so this checked exception leaves a method without a throws
     * clause.
     */
    public static void checkGlErrors() {
        try {
            StringBuilder errorMessages = new StringBuilder();
            boolean hasError = false;
            while (true) {
                int glError = GLES20.glGetError();
                if (glError == 0) {
                    break;
                }
                if (hasError) {
                    errorMessages.append('\n');
                }
                String errorString = GLU.gluErrorString(glError);
                if (errorString == null) {
                    // Codes without a GLU description are shown in hex, e.g. 1234 as 'error code:
                    // 0x4d2'.
                    errorString = "error code: 0x" + Integer.toHexString(glError);
                }
                errorMessages.append("glError: ");
                errorMessages.append(errorString);
                hasError = true;
            }
            if (hasError) {
                throw new GlUtil.GlException(errorMessages.toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a varint length, then stores that many bytes from buffer into state.objectValue and
     * returns the offset just past them; zero length reuses ByteStrings.EMPTY without copying. The
     * length is checked against the end of buffer; a negative or too-long length fails.
     */
    public static int parseBytesField(byte[] buffer, int offset, ParseState state) throws zzfq {
        int position = readVarint(buffer, offset, state);
        int length = state.intValue;
        if (length >= 0) {
            if (length <= buffer.length - position) {
                if (length == 0) {
                    state.objectValue = ByteStrings.EMPTY;
                    return position;
                }
                state.objectValue = ByteStrings.copyFrom(position, length, buffer);
                return position + length;
            }
            ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        return 0;
    }

    /**
     * Throws GlException carrying message when state is false; like checkGlErrors it goes through
     * rethrow, so callers need no throws clause.
     */
    public static void checkGlCondition(String message, boolean state) {
        try {
            if (!state) {
                throw new GlUtil.GlException(message);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a readable, quoted-string-style form of the bytes: quote, apostrophe and backslash
     * get a backslash, bytes 7 to 13 use their letter escapes, printable ASCII 32 to 126 is
     * copied, and every other byte becomes a backslash and three octal digits.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder builder = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte b = byteSequence.byteAt(i);
            if (b == 34) {
                builder.append("\\\"");
            } else if (b == 39) {
                builder.append("\\'");
            } else if (b == 92) {
                builder.append("\\\\");
            } else {
                switch (b) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        if (b >= 32 && b <= 126) {
                            builder.append((char) b);
                            break;
                        }
                        // Octal digits come from bits 7-6, 5-3 and 2-0 of the byte: 27 gives \033,
                        // and byte -1 gives \377 because >>> works on the sign-extended int and
                        // the masks drop the extra bits.
                        builder.append('\\');
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                }
            }
        }
        return builder.toString();
    }

    /**
     * Overwrites file with everything read from inputStream in 1 KB chunks, returning true at end
     * of stream and false, with a log line, on any IOException. The output stream is closed in
     * finally, while inputStream stays open for the caller.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File file) {
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int n = inputStream.read(buffer);
                if (n == -1) {
                    return true;
                }
                fos.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            // Restored on every path, including the failed copy, so the loosened disk-write policy
            // never outlives this call.
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    /**
     * Returns SafeWrapper and SerializedWrapper values unchanged and wraps anything else, choosing
     * SerializedWrapper for Serializable objects and SafeWrapper otherwise, so the result is
     * always one of those two types; null ends up inside a SafeWrapper.
     */
    public static ObjectWrapper wrapSerializable(ObjectWrapper wrapper) {
        if (wrapper instanceof SafeWrapper) {
            return wrapper;
        }
        if (wrapper instanceof SerializedWrapper) {
            return wrapper;
        }
        if (wrapper instanceof Serializable) {
            return new SerializedWrapper(wrapper);
        }
        return new SafeWrapper(wrapper);
    }

    /**
     * Copies the floats into a direct buffer in native byte order, 4 bytes per float, and flips it
     * so it reads from position 0 to the end; 3 floats give a 12-byte buffer with limit 3.
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(data)).flip();
    }

    /**
     * Branch-free select over the first 10 words: -mask is all ones for mask 1, replacing each
     * word with the source word, and all zeros for mask 0, leaving it unchanged. Each word is
     * handled through its low 32 bits and stored back sign-extended.
     */
    public static void maskedMerge(long[] destinationSegment, long[] sourceSegment, int mask) {
        for (int i = 0; i < 10; i++) {
            int destinationWord = (int) destinationSegment[i];
            destinationSegment[i] = -mask & ((int) sourceSegment[i] ^ destinationWord) ^ destinationWord;
        }
    }

    /**
     * Allocates the smallest array type for a table of size slots, size being a power of two from
     * 2 to 2^30: up to 256 gives byte[], up to 65536 short[], larger int[]. So 16 gives byte[16],
     * 1024 gives short[1024], and 100 or 1 throws IllegalArgumentException.
     */
    public static Object newArrayForSize(int size) {
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            }
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
        throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size);
    }

    /**
     * Assembles four bytes little-endian, the first byte lowest: bytes 01 02 03 04 give
     * 0x04030201. The fourth byte reaches the sign bit, so 0x80 there makes the result negative.
     */
    public static int readIntLE(int index, byte[] buffer) {
        int b0 = buffer[index] & 0xff;
        int b1 = buffer[index + 1] & 0xff;
        int b2 = buffer[index + 2] & 0xff;
        return (buffer[index + 3] & 0xff) << 24 | (b1 << 8 | b0 | b2 << 16);
    }

    /**
     * Hides the current picture-in-picture ad, if any, and clears the field. An exception from
     * hide is swallowed, and because the clearing comes after it, the field then keeps the old ad.
     */
    public static final void hidePictureInPicture(ListVideoV2Activity activity) {
        try {
            PictureInPictureAd pictureInPictureAd = activity.pictureInPictureAd;
            if (pictureInPictureAd != null) {
                pictureInPictureAd.hide();
            }
            activity.pictureInPictureAd = null;
        } catch (Exception unused) {
        }
    }

    /**
     * Converts the configuration's screen height in dp to pixels through dpToPx, with the same
     * rounding.
     */
    public static int getScreenHeightPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    /**
     * Counts whole months as 30 days plus the period's days: P3D gives 3, P1W parses to 7 days,
     * P1M gives 30 and P1Y gives 360. If parsing throws, as it does for null or text that is not
     * an ISO period, P3D and P1W are checked by name and anything else gives 0.
     */
    public static final int getTrialDays(PaywallActivity activity, PlanInfo plan) {
        Object result;
        try {
            Period period = Period.parse((String) plan.trialPeriod);
            result = (int) (period.toTotalMonths() * 30L + period.getDays());
        } catch (Throwable e) {
            result = e;
        }
        if (result instanceof Throwable) {
            String trialPeriod = (String) plan.trialPeriod;
            result = ErrorThrower.areEqual(trialPeriod, "P3D") ? 3 : ErrorThrower.areEqual(trialPeriod, "P1W") ? 7 : 0;
        }
        return ((Number) result).intValue();
    }

    /**
     * Parses one length-delimited message and then keeps parsing while the following tag equals
     * tag, adding each message to list after makeImmutable. On a different tag it returns the
     * offset before that tag, so the caller reads it again; reaching limit also ends the run.
     */
    public static int parseRepeatedMessage(WireSchema schema, int tag, byte[] buffer, int offset, int limit, RepeatedList list, ParseState state) throws zzfq {
        ParsedMessage message = schema.newInstance();
        int position = parseLengthDelimited(message, schema, buffer, offset, limit, state);
        schema.makeImmutable(message);
        state.objectValue = message;
        list.add(message);
        while (position < limit) {
            int next = readVarint(buffer, position, state);
            if (tag != state.intValue) {
                break;
            }
            ParsedMessage nextMessage = schema.newInstance();
            position = parseLengthDelimited(nextMessage, schema, buffer, next, limit, state);
            schema.makeImmutable(nextMessage);
            state.objectValue = nextMessage;
            list.add(nextMessage);
        }
        return position;
    }

    /**
     * Adds period, then extraPeriod when given, to the current time and formats the result as an
     * ordinal day followed by the full month name and four-digit year. In each period the first
     * character is skipped, the last is the unit and the middle is the amount, so 'P3D' adds 3
     * days and 'P2M' two months. A null period, or one whose middle is not a number such as
     * 'P1Y2M', adds nothing.
     */
    public static final String formatEndDate(PaywallActivity activity, String period, String extraPeriod) {
        Character year = 'Y';
        Character month = 'M';
        Character week = 'W';
        Character day = 'D';
        Calendar instance = Calendar.getInstance();
        Object extraUnit = null;
        Object emptyText = "";
        Object unit;
        // An empty period leaves unit as a String, which never equals the Character units below,
        // so nothing is added for it.
        if (period != null) {
            if (period.length() == 0) {
                unit = null;
            } else {
                unit = period.charAt(period.length() - 1);
            }
            if (unit == null) {
                unit = "";
            }
        } else {
            unit = "";
        }
        Object amountResult;
        try {
            // A period shorter than two characters makes substring throw; that is caught and read
            // as no amount.
            amountResult = period != null ? period.substring(1, period.length() - 1) : null;
        } catch (Throwable e) {
            amountResult = e;
        }
        String amountText = (String) (amountResult instanceof Throwable ? "" : amountResult);
        int extraAmount = 0;
        Integer parsed;
        int amount;
        if (amountText != null && (parsed = kotlin.text.StringsKt.toIntOrNull(amountText)) != null) {
            amount = parsed;
        } else {
            amount = 0;
        }
        // Days and weeks go in as hour counts (24 and 168 per unit), months and years in their own
        // calendar fields; a unit other than D, W, M or Y adds nothing.
        if (unit.equals(day)) {
            instance.add(10, amount * 24);
        } else if (unit.equals(week)) {
            instance.add(10, amount * 168);
        } else if (unit.equals(month)) {
            instance.add(2, amount);
        } else if (unit.equals(year)) {
            instance.add(1, amount);
        }
        // extraPeriod is read the same way and added after period, so the date moves by both.
        if (extraPeriod != null) {
            if (extraPeriod.length() != 0) {
                extraUnit = extraPeriod.charAt(extraPeriod.length() - 1);
            }
            if (extraUnit == null) {
                extraUnit = "";
            }
            Object extraAmountResult;
            try {
                extraAmountResult = extraPeriod.substring(1, extraPeriod.length() - 1);
            } catch (Throwable e) {
                extraAmountResult = e;
            }
            Integer extraParsed = kotlin.text.StringsKt.toIntOrNull((String) (!(extraAmountResult instanceof Throwable) ? extraAmountResult : emptyText));
            if (extraParsed != null) {
                extraAmount = extraParsed;
            }
            if (extraUnit.equals(day)) {
                instance.add(10, extraAmount * 24);
            } else if (extraUnit.equals(week)) {
                instance.add(10, extraAmount * 168);
            } else if (extraUnit.equals(month)) {
                instance.add(2, extraAmount);
            } else if (extraUnit.equals(year)) {
                instance.add(1, extraAmount);
            }
        }
        // Ordinal suffix: 11, 12 and 13 keep 'th', other days follow their last digit, so 1, 21
        // and 31 get 'st', 22 gets 'nd', 23 'rd' and 24 'th'.
        int dayOfMonth = instance.get(5);
        String suffix = "th";
        if (11 > dayOfMonth || dayOfMonth >= 14) {
            int lastDigit = dayOfMonth % 10;
            if (lastDigit != 1) {
                if (lastDigit != 2) {
                    if (lastDigit == 3) {
                        suffix = "rd";
                    }
                } else {
                    suffix = "nd";
                }
            } else {
                suffix = "st";
            }
        }
        return dayOfMonth + suffix + " " + new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()).format(instance.getTime());
    }

    /**
     * Reads a length-prefixed run of varints into list, which must be an IntList. The run must end
     * exactly at the given length; a varint that crosses the end fails as truncated input, and a
     * zero length adds nothing.
     */
    public static int parsePackedInts(byte[] buffer, int offset, RepeatedList list, ParseState ctx) throws zzfq {
        IntList ints = (IntList) list;
        int position = readVarint(buffer, offset, ctx);
        // end is measured from the offset just after the length prefix.
        int end = ctx.intValue + position;
        while (position < end) {
            position = readVarint(buffer, position, ctx);
            ints.addInt(ctx.intValue);
        }
        if (position == end) {
            return position;
        }
        ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Casts obj to QueueSegment unless it is ParcelWriter.EMPTY_MARKER, in which case it fails
     * with 'Does not contain segment'.
     */
    public static final QueueSegment asSegment(Object obj) {
        if (obj != ParcelWriter.EMPTY_MARKER) {
            return (QueueSegment) obj;
        }
        CoroutineErrors.failWithMessage("Does not contain segment");
        return null;
    }

    /**
     * Stores a field the schema does not know into unknownFields and returns the offset after it.
     * The low three bits of the tag give the wire type: 0 reads a 64-bit varint, 1 eight
     * little-endian bytes, 2 a length-delimited byte string, 3 a group parsed recursively until
     * its end tag, and 5 four little-endian bytes. Field number 0 and any other wire type fail.
     */
    public static int parseUnknownField(int tag, byte[] buffer, int offset, int limit, UnknownFieldSet unknownFields, ParseState state) throws zzfq {
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                unknownFields.storeField(tag, readIntLE(offset, buffer));
                                offset += 4;
                                return offset;
                            }
                            ProtoErrors.fail("Protocol message contained an invalid tag (zero).");
                            return 0;
                        }
                        // The end-group tag keeps the field number and uses wire type 4; for tag
                        // 0x0B (field 1, type 3) it is 0x0C.
                        int endGroupTag = tag & ~7 | 4;
                        UnknownFieldSet group = UnknownFieldSet.create();
                        // Nesting depth is counted on state and must stay below 100, so deeply
                        // nested groups fail instead of exhausting the stack; the count is
                        // decremented once the group loop ends.
                        if (++state.recursionDepth < 100) {
                            int lastTag = 0;
                            // Each pass reads the next tag, stops on the end tag, and otherwise
                            // parses that field into the group's own set.
                            for (; offset < limit; offset = parseUnknownField(lastTag, buffer, offset, limit, group, state)) {
                                offset = readVarint(buffer, offset, state);
                                lastTag = state.intValue;
                                if (lastTag == endGroupTag) {
                                    break;
                                }
                            }
                            state.recursionDepth--;
                            // Running out of input before the end tag fails rather than storing a
                            // partial group.
                            if (offset <= limit && lastTag == endGroupTag) {
                                unknownFields.storeField(tag, group);
                                return offset;
                            }
                            ProtoErrors.fail("Failed to parse the message.");
                            return 0;
                        }
                        ProtoErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                        return 0;
                    }
                    // Same length checks as parseBytesField: negative or past the buffer end
                    // fails, and zero stores ByteStrings.EMPTY.
                    int position = readVarint(buffer, offset, state);
                    int length = state.intValue;
                    if (length >= 0) {
                        if (length <= buffer.length - position) {
                            if (length == 0) {
                                unknownFields.storeField(tag, ByteStrings.EMPTY);
                            } else {
                                unknownFields.storeField(tag, ByteStrings.copyFrom(position, length, buffer));
                            }
                            return position + length;
                        }
                        ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                        return 0;
                    }
                    ProtoErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    return 0;
                }
                // Wire type 1 stores the eight bytes as one little-endian long and moves past
                // them.
                unknownFields.storeField(tag, readLongLE(offset, buffer));
                offset += 8;
                return offset;
            }
            // Wire type 0 keeps the full 64-bit varint value, not just its low 32 bits.
            int position = readVarint64(buffer, offset, state);
            unknownFields.storeField(tag, state.longValue);
            return position;
        }
        ProtoErrors.fail("Protocol message contained an invalid tag (zero).");
        return 0;
    }

    /**
     * Creates an empty file in the cache directory named from '.font', the process id, the thread
     * id and an attempt number, trying 0 to 99 until createNewFile succeeds. An existing name or
     * an IOException moves to the next number; no cache directory or 100 failures return null.
     */
    public static File createFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Fast path for a one-byte varint: a non-negative byte has its continuation bit clear and is
     * the value itself; otherwise readVarintSlow continues from the next byte. Returns the offset
     * after the varint and leaves the value in ctx.intValue.
     */
    public static int readVarint(byte[] buffer, int offset, ParseState ctx) {
        int pos = offset + 1;
        byte b = buffer[offset];
        if (b >= 0) {
            ctx.intValue = b;
            return pos;
        }
        return readVarintSlow(b, buffer, pos, ctx);
    }

    /**
     * Maps P1W, P1M and P1Y to the week, month and year strings; null and every other period, such
     * as P3M, fall back to week.
     */
    public static final String getPeriodUnit(PaywallActivity activity, String period) {
        if (ErrorThrower.areEqual(period, "P1W")) {
            return activity.getString(R.string.week);
        }
        if (ErrorThrower.areEqual(period, "P1M")) {
            return activity.getString(R.string.month);
        }
        if (ErrorThrower.areEqual(period, "P1Y")) {
            return activity.getString(R.string.year);
        }
        return activity.getString(R.string.week);
    }

    /**
     * Continues a varint whose first byte had its continuation bit set, adding 7 bits per byte:
     * bytes 0xAC 0x02 give 0x2C | 2 << 7 = 300. After five bytes the value is complete to 32 bits
     * and further continuation bytes are skipped, so a ten-byte encoding of a negative int still
     * yields its low 32 bits.
     */
    public static int readVarintSlow(int firstByte, byte[] buffer, int index, ParseState state) {
        byte b = buffer[index];
        int pos = index + 1;
        int result = firstByte & 0x7f;
        if (b >= 0) {
            state.intValue = result | b << 7;
            return pos;
        }
        result |= (b & 0x7f) << 7;
        int pos2 = index + 2;
        byte b2 = buffer[pos];
        if (b2 >= 0) {
            state.intValue = result | b2 << 14;
            return pos2;
        }
        result |= (b2 & 0x7f) << 14;
        int pos3 = index + 3;
        byte b3 = buffer[pos2];
        if (b3 >= 0) {
            state.intValue = result | b3 << 21;
            return pos3;
        }
        result |= (b3 & 0x7f) << 21;
        int pos4 = index + 4;
        byte b4 = buffer[pos3];
        if (b4 >= 0) {
            state.intValue = result | b4 << 28;
            return pos4;
        }
        result |= (b4 & 0x7f) << 28;
        // Skip the remaining bytes of an over-long varint.
        int next;
        while (true) {
            next = pos4 + 1;
            if (buffer[pos4] >= 0) {
                break;
            }
            pos4 = next;
        }
        state.intValue = result;
        return next;
    }

    /**
     * Same mapping as getPeriodUnit, returning the weekly, monthly or yearly adjective, with
     * weekly as the fallback.
     */
    public static final String getPeriodAdjective(PaywallActivity activity, String period) {
        if (ErrorThrower.areEqual(period, "P1W")) {
            return activity.getString(R.string.weekly);
        }
        if (ErrorThrower.areEqual(period, "P1M")) {
            return activity.getString(R.string.monthly);
        }
        if (ErrorThrower.areEqual(period, "P1Y")) {
            return activity.getString(R.string.yearly);
        }
        return activity.getString(R.string.weekly);
    }

    /**
     * Reads consecutive non-packed entries of one repeated int field: the first value is read at
     * offset, and each following tag equal to tag adds another. On a different tag it returns the
     * offset before that tag so the caller can read it again.
     */
    public static int parseRepeatedInts(int tag, byte[] buffer, int offset, int limit, RepeatedList list, ParseState ctx) {
        IntList ints = (IntList) list;
        int position = readVarint(buffer, offset, ctx);
        ints.addInt(ctx.intValue);
        while (position < limit) {
            int next = readVarint(buffer, position, ctx);
            if (tag != ctx.intValue) {
                break;
            }
            position = readVarint(buffer, next, ctx);
            ints.addInt(ctx.intValue);
        }
        return position;
    }

    /**
     * Maps the billing period to the weekly, monthly or yearly plan name; any other period, null
     * included, reads as the weekly plan.
     */
    public static final String getPlanName(PaywallActivity activity, String period) {
        if (ErrorThrower.areEqual(period, "P1W")) {
            return activity.getString(R.string.weekly_plan);
        }
        if (ErrorThrower.areEqual(period, "P1M")) {
            return activity.getString(R.string.monthly_plan);
        }
        if (ErrorThrower.areEqual(period, "P1Y")) {
            return activity.getString(R.string.yearly_plan);
        }
        return activity.getString(R.string.weekly_plan);
    }

    /**
     * Reads a varint of up to 64 bits into state.longValue and returns the offset after it. One
     * byte with the top bit clear is the value; otherwise each further byte adds 7 bits until one
     * has its top bit clear, so 0xAC 0x02 gives 300 and ends two bytes later.
     */
    public static int readVarint64(byte[] buffer, int offset, ParseState state) {
        long first = buffer[offset];
        int pos = offset + 1;
        if (first >= 0L) {
            state.longValue = first;
            return pos;
        }
        int next = offset + 2;
        byte b = buffer[pos];
        long result = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = buffer[next];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            next++;
        }
        state.longValue = result;
        return next;
    }

    /**
     * Shows a plain plan on either gift layout: the gift block and discount are hidden, the
     * highlight tinted white, linearLayoutRight re-anchored to imgBracket, and price, 'per period'
     * and description filled from the passed strings. Other binding types are left untouched.
     */
    public static final void showRegularGift(PaywallActivity activity, String period, String price) {
        PlanViewState paywallBinding = activity.getPaywallBinding();
        if (paywallBinding instanceof GiftPaywallBinding) {
            GiftPaywallBinding binding = (GiftPaywallBinding) activity.getPaywallBinding();
            ConstraintLayout content = binding.layoutContent;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.continue_root));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.hide(binding.layoutGift);
            binding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(content);
            constraints.connect(R.id.linearLayoutRight, 6, R.id.imgBracket, 6);
            constraints.applyTo(content);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            binding.tvDescription.setText(activity.getString(R.string.only_s, price, period));
            Assertions.hide(binding.tvDiscount);
            return;
        }
        if (paywallBinding instanceof GiftPaywallAltBinding) {
            GiftPaywallAltBinding binding = (GiftPaywallAltBinding) activity.getPaywallBinding();
            ConstraintLayout content = binding.layoutContent;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.continue_root));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.hide(binding.layoutGift);
            binding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(content);
            constraints.connect(R.id.linearLayoutRight, 6, R.id.imgBracket, 6);
            constraints.applyTo(content);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            binding.tvDescription.setText(activity.getString(R.string.only_s, price, period));
            Assertions.hide(binding.tvDiscount);
        }
    }

    /**
     * Parses a group-encoded message into message through SchemaImpl.parseGroupMessage up to
     * endTag, then stores message in state.objectValue and returns the offset after the group.
     * schema must be a SchemaImpl, and nesting is capped below 100 as in the other parsers.
     */
    public static int readVarintBytesOrZero(Object message, WireSchema schema, byte[] buffer, int offset, int limit, int endTag, ParseState state) throws zzfq {
        SchemaImpl schemaImpl = (SchemaImpl) schema;
        if (++state.recursionDepth < 100) {
            int position = schemaImpl.parseGroupMessage(message, buffer, offset, limit, endTag, state);
            state.recursionDepth--;
            state.objectValue = message;
            return position;
        }
        ProtoErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        return 0;
    }

    /**
     * Shows an offer on either gift layout: the button reads 'claim your gift', the gift block
     * appears, the old price and period sit beside the new ones, and showDiscountBadge decides the
     * badge. Other binding types are left untouched.
     */
    public static final void showOfferGift(PaywallActivity activity, PlanInfo plan, String oldPeriod, String period, String oldPrice, String price) {
        PlanViewState paywallBinding = activity.getPaywallBinding();
        if (paywallBinding instanceof GiftPaywallBinding) {
            GiftPaywallBinding binding = (GiftPaywallBinding) activity.getPaywallBinding();
            TextView oldPeriodView = binding.tvOldPeriod;
            TextView oldPriceView = binding.tvOldPrice;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.claim_your_gift));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.show(binding.layoutGift);
            binding.tvDescription.setText(activity.getString(R.string.only_s, price, period));
            TextView oldLabelView = binding.tvOldLabel;
            // Adding 0x10 (Paint.STRIKE_THRU_TEXT_FLAG) strikes through the old label, price and
            // period while keeping their other paint flags.
            oldLabelView.setPaintFlags(oldLabelView.getPaintFlags() | 0x10);
            oldPriceView.setText(oldPrice);
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 0x10);
            oldPeriodView.setText(activity.getString(R.string.per_s, oldPeriod));
            oldPeriodView.setPaintFlags(oldPeriodView.getPaintFlags() | 0x10);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            // Badge visibility is left to showDiscountBadge, which works from plan's micros rather
            // than the display strings.
            showDiscountBadge(activity, plan);
            return;
        }
        if (paywallBinding instanceof GiftPaywallAltBinding) {
            GiftPaywallAltBinding binding = (GiftPaywallAltBinding) activity.getPaywallBinding();
            TextView oldPeriodView = binding.tvOldPeriod;
            TextView oldPriceView = binding.tvOldPrice;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.claim_your_gift));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.show(binding.layoutGift);
            binding.tvDescription.setText(activity.getString(R.string.only_s, price, period));
            TextView oldLabelView = binding.tvOldLabel;
            oldLabelView.setPaintFlags(oldLabelView.getPaintFlags() | 0x10);
            oldPriceView.setText(oldPrice);
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 0x10);
            oldPeriodView.setText(activity.getString(R.string.per_s, oldPeriod));
            oldPeriodView.setPaintFlags(oldPeriodView.getPaintFlags() | 0x10);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            showDiscountBadge(activity, plan);
        }
    }

    /**
     * Reads a length prefix, then merges the next length bytes into message with schema.mergeFrom
     * and returns the offset after them. The length must fit before limit, not just within the
     * buffer, and nesting depth must stay below 100.
     */
    public static int parseLengthDelimited(Object message, WireSchema schema, byte[] buffer, int offset, int limit, ParseState state) throws zzfq {
        int position = offset + 1;
        // A non-negative first byte is a one-byte length; a negative one starts a longer varint
        // finished by readVarintSlow.
        int length = buffer[offset];
        if (length < 0) {
            position = readVarintSlow(length, buffer, position, state);
            length = state.intValue;
        }
        if (length >= 0 && length <= limit - position) {
            if (++state.recursionDepth < 100) {
                int end = position + length;
                schema.mergeFrom(message, buffer, position, end, state);
                state.recursionDepth--;
                state.objectValue = message;
                return end;
            }
            ProtoErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return 0;
        }
        ProtoErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Like showOfferGift, but the description combines the offer price and period, the trial day
     * count and the regular 'price/oldPeriod', taking the prices from plan rather than from the
     * passed strings.
     */
    public static final void showTrialOfferGift(PaywallActivity activity, PlanInfo plan, String oldPeriod, String period, String oldPrice, String price, int trialDays) {
        PlanViewState paywallBinding = activity.getPaywallBinding();
        if (paywallBinding instanceof GiftPaywallBinding) {
            GiftPaywallBinding binding = (GiftPaywallBinding) activity.getPaywallBinding();
            TextView oldPeriodView = binding.tvOldPeriod;
            TextView oldPriceView = binding.tvOldPrice;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.claim_your_gift));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.show(binding.layoutGift);
            oldPriceView.setText(oldPrice);
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 0x10);
            TextView oldLabelView = binding.tvOldLabel;
            oldLabelView.setPaintFlags(oldLabelView.getPaintFlags() | 0x10);
            oldPeriodView.setText(activity.getString(R.string.per_s, oldPeriod));
            oldPeriodView.setPaintFlags(oldPeriodView.getPaintFlags() | 0x10);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            Object[] args = new Object[4];
            String planPrice = (String) plan.price;
            TextView descriptionView = binding.tvDescription;
            args[0] = (String) plan.offerPrice;
            args[1] = period;
            args[2] = String.valueOf(trialDays);
            args[3] = (planPrice + "/" + oldPeriod);
            descriptionView.setText(activity.getString(R.string.text_price_ms_pw10, args));
            showDiscountBadge(activity, plan);
            return;
        }
        if (paywallBinding instanceof GiftPaywallAltBinding) {
            GiftPaywallAltBinding binding = (GiftPaywallAltBinding) activity.getPaywallBinding();
            TextView oldPeriodView = binding.tvOldPeriod;
            TextView oldPriceView = binding.tvOldPrice;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.claim_your_gift));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.show(binding.layoutGift);
            oldPriceView.setText(oldPrice);
            oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 0x10);
            TextView oldLabelView = binding.tvOldLabel;
            oldLabelView.setPaintFlags(oldLabelView.getPaintFlags() | 0x10);
            oldPeriodView.setText(activity.getString(R.string.per_s, oldPeriod));
            oldPeriodView.setPaintFlags(oldPeriodView.getPaintFlags() | 0x10);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            Object[] args = new Object[4];
            String planPrice = (String) plan.price;
            TextView descriptionView = binding.tvDescription;
            args[0] = (String) plan.offerPrice;
            args[1] = period;
            args[2] = String.valueOf(trialDays);
            args[3] = (planPrice + "/" + oldPeriod);
            descriptionView.setText(activity.getString(R.string.text_price_ms_pw10, args));
            showDiscountBadge(activity, plan);
        }
    }

    /**
     * Assembles eight bytes little-endian into a long, the first byte lowest: bytes 01 00 00 00 00
     * 00 00 00 give 1, and 0x80 as the last byte sets the sign bit.
     */
    public static long readLongLE(int index, byte[] buffer) {
        return buffer[index] & 0xffL | (buffer[index + 1] & 0xffL) << 8 | (buffer[index + 2] & 0xffL) << 16
                | (buffer[index + 3] & 0xffL) << 24 | (buffer[index + 4] & 0xffL) << 32
                | (buffer[index + 5] & 0xffL) << 40 | (buffer[index + 6] & 0xffL) << 48
                | (buffer[index + 7] & 0xffL) << 56;
    }

    /**
     * Shows a trial plan on either gift layout: 'claim your gift' on the button, gift block and
     * discount hidden, highlight tinted white, linearLayoutRight re-anchored to imgBracket, and a
     * description built from the trial days, price and period.
     */
    public static final void showTrialGift(PaywallActivity activity, String period, String price, int trialDays) {
        PlanViewState paywallBinding = activity.getPaywallBinding();
        if (paywallBinding instanceof GiftPaywallBinding) {
            GiftPaywallBinding binding = (GiftPaywallBinding) activity.getPaywallBinding();
            ConstraintLayout content = binding.layoutContent;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.claim_your_gift));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.hide(binding.layoutGift);
            binding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(content);
            constraints.connect(R.id.linearLayoutRight, 6, R.id.imgBracket, 6);
            constraints.applyTo(content);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            binding.tvDescription.setText(activity.getString(R.string.try_s_day_for_free_then_, String.valueOf(trialDays), price, period));
            Assertions.hide(binding.tvDiscount);
            return;
        }
        if (paywallBinding instanceof GiftPaywallAltBinding) {
            GiftPaywallAltBinding binding = (GiftPaywallAltBinding) activity.getPaywallBinding();
            ConstraintLayout content = binding.layoutContent;
            TextView continueView = binding.tvContinue;
            continueView.setText(activity.getString(R.string.claim_your_gift));
            Assertions.attachButtonEffect(continueView, activity);
            Assertions.hide(binding.layoutGift);
            binding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.white)));
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(content);
            constraints.connect(R.id.linearLayoutRight, 6, R.id.imgBracket, 6);
            constraints.applyTo(content);
            binding.tvPrice.setText(price);
            binding.tvPeriod.setText(activity.getString(R.string.per_s, period));
            binding.tvDescription.setText(activity.getString(R.string.try_s_day_for_free_then_, String.valueOf(trialDays), price, period));
            Assertions.hide(binding.tvDiscount);
        }
    }

    /**
     * Fills the first plan card. Lifetime hides the trial and per-unit lines. Otherwise the period
     * and name are set, a per-unit price relative to the second plan may be shown, and the trial
     * switch decides between trial texts and regular texts. A null plan or empty price goes to
     * handleMissingPrice.
     */
    public static final void initFirstPlanCards(PaywallActivity activity, PlanBindingX binding) {
        TextView planNameView = binding.tvFirstPlanName;
        TextView continueView = binding.tvContinue;
        TextView weeklyPriceView = binding.tvFirstWeeklyPrice;
        TextView descriptionView = binding.tvDescription;
        TextView trialInfoView = binding.tvTrialInfo;
        TextView priceView = binding.tvFirstPrice;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            if (activity.isFirstPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) firstPlan.price);
                Assertions.hide(trialInfoView);
                Assertions.hide(weeklyPriceView);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) firstPlan.price));
                return;
            }
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String planName = getPlanName(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            int trialDays = getTrialDays(activity, firstPlan);
            if (price != null && price.length() != 0) {
                binding.tvFirstPeriod.setText("/".concat(unit));
                planNameView.setText(planName);
                // The per-unit line is shown only when neither plan is lifetime.
                if (!activity.isFirstPlanLifetime && !activity.isSecondPlanLifetime) {
                    PlanInfo currentPlan = activity.firstPlan;
                    String period;
                    if (currentPlan != null) {
                        period = (String) currentPlan.billingPeriod;
                    } else {
                        period = null;
                    }
                    PlanInfo otherPlan = activity.secondPlan;
                    String otherPeriod;
                    if (otherPlan != null) {
                        otherPeriod = (String) otherPlan.billingPeriod;
                    } else {
                        otherPeriod = null;
                    }
                    Long priceMicros;
                    long micros;
                    if (currentPlan != null && (priceMicros = (Long) currentPlan.priceMicros) != null) {
                        micros = priceMicros;
                    } else {
                        micros = 0L;
                    }
                    PlanInfo otherPricePlan = activity.secondPlan;
                    Long otherPriceMicros;
                    long otherMicros;
                    if (otherPricePlan != null && (otherPriceMicros = (Long) otherPricePlan.priceMicros) != null) {
                        otherMicros = otherPriceMicros;
                    } else {
                        otherMicros = 0L;
                    }
                    // The divisor converts this plan's price into the other plan's unit: yearly
                    // against monthly 12, yearly against weekly 52, monthly against weekly 4, and
                    // any other pair 0, which hides the line.
                    boolean isYearly = ErrorThrower.areEqual(period, "P1Y");
                    int noFractionDigits = 0;
                    int divisor;
                    if (isYearly) {
                        if (ErrorThrower.areEqual(otherPeriod, "P1M")) {
                            divisor = 12;
                        } else if (ErrorThrower.areEqual(otherPeriod, "P1W")) {
                            divisor = 52;
                        } else {
                            divisor = 0;
                        }
                    } else if (ErrorThrower.areEqual(period, "P1M") && ErrorThrower.areEqual(otherPeriod, "P1W")) {
                        divisor = 4;
                    } else {
                        divisor = 0;
                    }
                    if (divisor != 0 && micros != 0L && otherMicros != 0L) {
                        // Integer division before scaling: a yearly 59,990,000 micros against a
                        // monthly plan gives 4,999,166, about 5.0, shown without fraction digits
                        // and labelled with the other plan's unit.
                        float unitPrice = micros / divisor / 1E06F;
                        int fractionDigits = !(unitPrice > 1.0F) ? 2 : noFractionDigits;
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                        currencyInstance.setMaximumFractionDigits(fractionDigits);
                        PlanInfo currencyPlan = activity.firstPlan;
                        currencyInstance.setCurrency(Currency.getInstance(currencyPlan != null ? (String) currencyPlan.currencyCode : null));
                        weeklyPriceView.setText(activity.getString(R.string.only_s, currencyInstance.format(Float.valueOf(unitPrice)),
                                getPeriodUnit(activity, otherPeriod)));
                        Assertions.show(weeklyPriceView);
                    } else {
                        Assertions.hide(weeklyPriceView);
                    }
                } else {
                    Assertions.hide(weeklyPriceView);
                }
                // Trial texts need a trial on the plan and a visible, checked trial switch;
                // otherwise the regular texts below also hide the trial line.
                if (firstPlan.hasTrial()) {
                    View trialSwitch = binding.layoutTrialSwitch;
                    if (trialSwitch.getVisibility() == 0 && binding.switchTrial.isChecked()) {
                        Assertions.show(trialInfoView);
                        trialInfoView.setText(activity.getString(R.string.s_days_free_trial_then, String.valueOf(trialDays)));
                        continueView.setText(activity.getString(R.string.try_for_free));
                        // With an offer, the offer price replaces the regular one and the
                        // description lists offer price, offer unit, trial days and the regular
                        // 'price/unit'.
                        if (firstPlan.hasOffer()) {
                            Object[] args = new Object[4];
                            String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
                            priceView.setText((String) firstPlan.offerPrice);
                            args[0] = (String) firstPlan.offerPrice;
                            args[1] = offerUnit;
                            args[2] = String.valueOf(trialDays);
                            args[3] = (price + "/" + unit);
                            descriptionView.setText(activity.getString(R.string.text_price_ms_pw6, args));
                            return;
                        }
                        descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                        priceView.setText(price);
                        return;
                    }
                }
                Assertions.hide(trialInfoView);
                continueView.setText(activity.getString(R.string.continue_root));
                priceView.setText(price);
                descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Fills the first button of the two-button layout plus the shared CTA and description.
     * Lifetime hides the per-period text and badge and makes the detail area invisible. Otherwise
     * four cases follow: trial with offer, trial only, offer only and plain price, each setting
     * the CTA, description, plan adjective, price and per-period texts. A null plan or empty price
     * goes to handleMissingPrice.
     */
    public static final void initPriceForBtn1Pw11(Btn1Binding binding, PaywallActivity activity) {
        AppCompatTextView badgeView = binding.tvFirstBadge;
        TextView perPeriodView = binding.tvFirstPer;
        TextView priceView = binding.tvFirstPrice;
        TextView planNameView = binding.tvFirstPlanName;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            if (activity.isFirstPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) firstPlan.price);
                Assertions.hide(perPeriodView);
                Assertions.hide(badgeView);
                PaywallButtonBinding activityBinding = (PaywallButtonBinding) activity.getBinding();
                Assertions.makeInvisible(activityBinding.layoutDetailPw11);
                activityBinding.tvCta.setText(activity.getString(R.string.continue_root));
                activityBinding.tvDescriptionPrice.setText(activity.getString(R.string.lifetime_purchase, (String) firstPlan.price));
                return;
            }
            // Shown before the price check, so the detail area and badge stay visible even when
            // handleMissingPrice runs.
            Assertions.show(((PaywallButtonBinding) activity.getBinding()).layoutDetailPw11);
            Assertions.show(badgeView);
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            int trialDays = getTrialDays(activity, firstPlan);
            if (price != null && price.length() != 0) {
                boolean hasTrial = firstPlan.hasTrial();
                FrameLayout trialBadge = binding.layoutTrialBadge;
                if (hasTrial) {
                    Assertions.show(trialBadge);
                    binding.tvTrialEnabled.setText(activity.getString(R.string.s_day_free_trial_enabled, String.valueOf(trialDays)));
                    ((PaywallButtonBinding) activity.getBinding()).tvCta.setText(activity.getString(R.string.try_for_free));
                    Log.d("PaywallDebug", "initPriceForBtn1Pw11: have trial");
                    // Trial and offer: the offer price is shown per offer unit, and the
                    // description lists offer price, offer unit, trial days and the regular
                    // 'price/unit'.
                    if (firstPlan.hasOffer()) {
                        Log.d("PaywallDebug", "initPriceForBtn1Pw11: both trial and offer");
                        Object[] perArgs = new Object[1];
                        Object[] args = new Object[4];
                        String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
                        String offerPrice = (String) firstPlan.offerPrice;
                        args[0] = offerPrice;
                        args[1] = offerUnit;
                        TextView descriptionView = ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice;
                        args[2] = String.valueOf(trialDays);
                        args[3] = (price + "/" + unit);
                        perArgs[0] = offerUnit;
                        descriptionView.setText(activity.getString(R.string.text_price_ms_pw10, args));
                        planNameView.setText(getPeriodAdjective(activity, (String) firstPlan.billingPeriod));
                        priceView.setText(offerPrice);
                        perPeriodView.setText(activity.getString(R.string.per_s, perArgs));
                        return;
                    }
                    // Trial only: the regular price and unit stay, and the description combines
                    // 'price/unit' with the trial day count.
                    Log.d("PaywallDebug", "initPriceForBtn1Pw11: only trial");
                    ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice
                            .setText(activity.getString(R.string.s_after_s_days_free_trial_ends, (price + "/" + unit),
                            String.valueOf(trialDays)));
                    planNameView.setText(getPeriodAdjective(activity, (String) firstPlan.billingPeriod));
                    priceView.setText(price);
                    perPeriodView.setText(activity.getString(R.string.per_s, unit));
                    return;
                }
                // No trial: the trial badge becomes invisible before the offer or plain texts are
                // chosen.
                Assertions.makeInvisible(trialBadge);
                Log.d("PaywallDebug", "initPriceForBtn1Pw11: dont have trial");
                if (firstPlan.hasOffer()) {
                    ((PaywallButtonBinding) activity.getBinding()).tvCta.setText(activity.getString(R.string.claim_my_offer));
                    Object[] perArgs = new Object[1];
                    Object[] args = new Object[4];
                    String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
                    String offerPrice = (String) firstPlan.offerPrice;
                    args[0] = offerPrice;
                    args[1] = offerUnit;
                    args[2] = price;
                    args[3] = unit;
                    TextView descriptionView = ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice;
                    perArgs[0] = offerUnit;
                    descriptionView.setText(activity.getString(R.string.content_pw, args));
                    // With an offer and no trial, the plan adjective follows the offer period
                    // rather than the billing period.
                    planNameView.setText(getPeriodAdjective(activity, (String) firstPlan.offerPeriod));
                    priceView.setText(offerPrice);
                    perPeriodView.setText(activity.getString(R.string.per_s, perArgs));
                    Log.d("PaywallDebug", "initPriceForBtn1Pw11: have offer");
                    return;
                }
                ((PaywallButtonBinding) activity.getBinding()).tvCta.setText(activity.getString(R.string.continue_root));
                ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice.setText(price + "/" + unit);
                planNameView.setText(getPeriodAdjective(activity, (String) firstPlan.billingPeriod));
                priceView.setText(price);
                perPeriodView.setText(activity.getString(R.string.per_s, unit));
                Log.d("PaywallDebug", "initPriceForBtn1Pw11: normal");
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Fills the first plan in the list layout. Lifetime hides the note. Otherwise the trial switch
     * chooses trial texts; without them the note may show a per-week or per-unit price, and the
     * regular price is set last. A null plan or empty price goes to handleMissingPrice.
     */
    public static final void initFirstPlanList(PaywallActivity activity, PaywallBindingA binding) {
        TextView planNameView = binding.tvFirstPlanName;
        TextView continueView = binding.tvContinue;
        TextView descriptionView = binding.tvDescription;
        TextView priceView = binding.tvFirstPrice;
        TextView noteView = binding.tvFirstNote;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            if (activity.isFirstPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) firstPlan.price);
                Assertions.hide(noteView);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) firstPlan.price));
                return;
            }
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String planName = getPlanName(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            int trialDays = getTrialDays(activity, firstPlan);
            if (price != null && price.length() != 0) {
                binding.tvFirstPeriod.setText("/".concat(unit));
                planNameView.setText(planName);
                // Trial texts need a trial and a visible, checked trial switch; with an offer the
                // offer price replaces the regular one.
                if (firstPlan.hasTrial()) {
                    View trialSwitch = binding.layoutTrialSwitch;
                    if (trialSwitch.getVisibility() == 0 && binding.switchTrial.isChecked()) {
                        Assertions.show(noteView);
                        noteView.setText(activity.getString(R.string.s_days_free_trial_then, String.valueOf(trialDays)));
                        continueView.setText(activity.getString(R.string.start_free_trail_now));
                        if (firstPlan.hasOffer()) {
                            Object[] args = new Object[4];
                            String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
                            priceView.setText((String) firstPlan.offerPrice);
                            args[0] = (String) firstPlan.offerPrice;
                            args[1] = offerUnit;
                            args[2] = String.valueOf(trialDays);
                            args[3] = (price + "/" + unit);
                            descriptionView.setText(String.valueOf(activity.getString(R.string.text_price_ms_pw6, args)));
                            return;
                        }
                        descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                        priceView.setText(price);
                        return;
                    }
                }
                // Regular path: the note starts hidden and is shown again only by one of the price
                // cases below.
                Assertions.hide(noteView);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                Assertions.hide(noteView);
                PlanInfo currentPlan = activity.firstPlan;
                String otherPeriod = null;
                String period;
                if (currentPlan != null) {
                    period = (String) currentPlan.billingPeriod;
                } else {
                    period = null;
                }
                Long priceMicros;
                long micros;
                if (currentPlan != null && (priceMicros = (Long) currentPlan.priceMicros) != null) {
                    micros = priceMicros;
                } else {
                    micros = 0L;
                }
                PlanInfo currencyPlan = activity.firstPlan;
                String currencyCode;
                if (currencyPlan != null) {
                    currencyCode = (String) currencyPlan.currencyCode;
                } else {
                    currencyCode = null;
                }
                // The note needs non-zero micros and a currency code; otherwise it stays hidden.
                if (micros != 0L && currencyCode != null && currencyCode.length() != 0) {
                    boolean isYearly = ErrorThrower.areEqual(period, "P1Y");
                    int twoFractionDigits = 2;
                    // A yearly plan always gets a per-week note, whatever the second plan is, with
                    // micros divided by 52 before scaling.
                    if (isYearly) {
                        float weeklyPrice = micros / 52L / 1E06F;
                        int fractionDigits = weeklyPrice > 1.0F ? 0 : twoFractionDigits;
                        Object[] args = new Object[2];
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                        currencyInstance.setMaximumFractionDigits(fractionDigits);
                        currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                        args[0] = currencyInstance.format(Float.valueOf(weeklyPrice));
                        Assertions.show(noteView);
                        args[1] = activity.getString(R.string.week);
                        noteView.setText(activity.getString(R.string.only_s, args));
                    } else {
                        // A non-yearly plan gets a note only when it is monthly, the second plan
                        // is weekly and both prices are non-zero; micros are divided by 4 and
                        // labelled with the second plan's unit.
                        PlanInfo secondPlan = activity.secondPlan;
                        if (secondPlan != null) {
                            otherPeriod = (String) secondPlan.billingPeriod;
                        }
                        Long otherPriceMicros;
                        long otherMicros;
                        if (secondPlan != null && (otherPriceMicros = (Long) secondPlan.priceMicros) != null) {
                            otherMicros = otherPriceMicros;
                        } else {
                            otherMicros = 0L;
                        }
                        int divisor;
                        if (ErrorThrower.areEqual(period, "P1M") && ErrorThrower.areEqual(otherPeriod, "P1W")) {
                            divisor = 4;
                        } else {
                            divisor = 0;
                        }
                        if (divisor != 0 && micros != 0L && otherMicros != 0L) {
                            float unitPrice = micros / divisor / 1E06F;
                            int fractionDigits = unitPrice > 1.0F ? 0 : twoFractionDigits;
                            Object[] args = new Object[2];
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            currencyInstance.setMaximumFractionDigits(fractionDigits);
                            currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                            args[0] = currencyInstance.format(Float.valueOf(unitPrice));
                            Assertions.show(noteView);
                            args[1] = getPeriodUnit(activity, otherPeriod);
                            noteView.setText(activity.getString(R.string.only_s, args));
                        }
                    }
                }
                // The regular price is set last on every regular path, whether or not a note was
                // shown.
                priceView.setText(price);
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Same steps as initFirstPlanCards for the row layout: lifetime hides the trial and per-unit
     * lines; otherwise period, name, an optional per-unit price against the second plan, and trial
     * or regular texts. A null plan or empty price goes to handleMissingPrice.
     */
    public static final void initFirstPlanRows(PaywallActivity activity, PlanBindingE binding) {
        TextView planNameView = binding.tvFirstPlanName;
        TextView continueView = binding.tvContinue;
        TextView weeklyPriceView = binding.tvFirstWeeklyPrice;
        TextView descriptionView = binding.tvDescription;
        TextView trialInfoView = binding.tvTrialInfo;
        TextView priceView = binding.tvFirstPrice;
        PlanInfo firstPlan = activity.firstPlan;
        if (firstPlan != null) {
            if (activity.isFirstPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) firstPlan.price);
                Assertions.hide(trialInfoView);
                Assertions.hide(weeklyPriceView);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) firstPlan.price));
                return;
            }
            String unit = getPeriodUnit(activity, (String) firstPlan.billingPeriod);
            String planName = getPlanName(activity, (String) firstPlan.billingPeriod);
            String price = (String) firstPlan.price;
            int trialDays = getTrialDays(activity, firstPlan);
            if (price != null && price.length() != 0) {
                binding.tvFirstPeriod.setText("/".concat(unit));
                planNameView.setText(planName);
                if (!activity.isFirstPlanLifetime && !activity.isSecondPlanLifetime) {
                    PlanInfo currentPlan = activity.firstPlan;
                    String period;
                    if (currentPlan != null) {
                        period = (String) currentPlan.billingPeriod;
                    } else {
                        period = null;
                    }
                    PlanInfo otherPlan = activity.secondPlan;
                    String otherPeriod;
                    if (otherPlan != null) {
                        otherPeriod = (String) otherPlan.billingPeriod;
                    } else {
                        otherPeriod = null;
                    }
                    Long priceMicros;
                    long micros;
                    if (currentPlan != null && (priceMicros = (Long) currentPlan.priceMicros) != null) {
                        micros = priceMicros;
                    } else {
                        micros = 0L;
                    }
                    PlanInfo otherPricePlan = activity.secondPlan;
                    Long otherPriceMicros;
                    long otherMicros;
                    if (otherPricePlan != null && (otherPriceMicros = (Long) otherPricePlan.priceMicros) != null) {
                        otherMicros = otherPriceMicros;
                    } else {
                        otherMicros = 0L;
                    }
                    // Divisor by plan pair as in initFirstPlanCards: 12 for yearly against
                    // monthly, 52 for yearly against weekly, 4 for monthly against weekly, 0
                    // otherwise.
                    boolean isYearly = ErrorThrower.areEqual(period, "P1Y");
                    int noFractionDigits = 0;
                    int divisor;
                    if (isYearly) {
                        if (ErrorThrower.areEqual(otherPeriod, "P1M")) {
                            divisor = 12;
                        } else if (ErrorThrower.areEqual(otherPeriod, "P1W")) {
                            divisor = 52;
                        } else {
                            divisor = 0;
                        }
                    } else if (ErrorThrower.areEqual(period, "P1M") && ErrorThrower.areEqual(otherPeriod, "P1W")) {
                        divisor = 4;
                    } else {
                        divisor = 0;
                    }
                    // A per-unit line needs a divisor and non-zero micros on both plans; its
                    // currency comes from firstPlan.
                    if (divisor != 0 && micros != 0L && otherMicros != 0L) {
                        float unitPrice = micros / divisor / 1E06F;
                        int fractionDigits = !(unitPrice > 1.0F) ? 2 : noFractionDigits;
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                        currencyInstance.setMaximumFractionDigits(fractionDigits);
                        PlanInfo currencyPlan = activity.firstPlan;
                        currencyInstance.setCurrency(Currency.getInstance(currencyPlan != null ? (String) currencyPlan.currencyCode : null));
                        weeklyPriceView.setText(activity.getString(R.string.only_s, currencyInstance.format(Float.valueOf(unitPrice)),
                                getPeriodUnit(activity, otherPeriod)));
                        Assertions.show(weeklyPriceView);
                    } else {
                        Assertions.hide(weeklyPriceView);
                    }
                } else {
                    Assertions.hide(weeklyPriceView);
                }
                // Trial texts only when the plan has a trial and the switch is visible and
                // checked; any other case uses the regular texts below.
                if (firstPlan.hasTrial()) {
                    View trialSwitch = binding.layoutTrialSwitch;
                    if (trialSwitch.getVisibility() == 0 && binding.switchTrial.isChecked()) {
                        Assertions.show(trialInfoView);
                        trialInfoView.setText(activity.getString(R.string.s_days_free_trial_then, String.valueOf(trialDays)));
                        continueView.setText(activity.getString(R.string.start_free_trail_now));
                        if (firstPlan.hasOffer()) {
                            Object[] args = new Object[4];
                            String offerUnit = getPeriodUnit(activity, (String) firstPlan.offerPeriod);
                            priceView.setText((String) firstPlan.offerPrice);
                            args[0] = (String) firstPlan.offerPrice;
                            args[1] = offerUnit;
                            args[2] = String.valueOf(trialDays);
                            args[3] = (price + "/" + unit);
                            descriptionView.setText(activity.getString(R.string.text_price_ms_pw6, args));
                            return;
                        }
                        descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                        priceView.setText(price);
                        return;
                    }
                }
                Assertions.hide(trialInfoView);
                continueView.setText(activity.getString(R.string.continue_root));
                priceView.setText(price);
                descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Fills the second plan card. A lifetime plan gets the lifetime texts; otherwise the
     * description is reset to auto-renew before the price check, the per-unit line compares this
     * plan's price with the first plan's unit, and name, price and '/unit' are set. A null plan or
     * empty price goes to handleMissingPrice.
     */
    public static final void initSecondPlanCards(PaywallActivity activity, PlanBindingX binding) {
        TextView weeklyPriceView = binding.tvSecondWeeklyPrice;
        TextView descriptionView = binding.tvDescription;
        TextView continueView = binding.tvContinue;
        TextView priceView = binding.tvSecondPrice;
        TextView planNameView = binding.tvSecondPlanName;
        PlanInfo secondPlan = activity.secondPlan;
        if (secondPlan != null) {
            if (activity.isSecondPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) secondPlan.price);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) secondPlan.price));
                return;
            }
            descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
            String unit = getPeriodUnit(activity, (String) secondPlan.billingPeriod);
            String price = (String) secondPlan.price;
            if (price != null && price.length() != 0) {
                if (!activity.isFirstPlanLifetime && !activity.isSecondPlanLifetime) {
                    PlanInfo currentPlan = activity.secondPlan;
                    if (currentPlan != null) {
                        PlanInfo otherPlan = activity.firstPlan;
                        String otherPeriod;
                        if (otherPlan != null) {
                            otherPeriod = (String) otherPlan.billingPeriod;
                        } else {
                            otherPeriod = null;
                        }
                        String period = (String) currentPlan.billingPeriod;
                        Long otherPriceMicros;
                        long otherMicros;
                        if (otherPlan != null && (otherPriceMicros = (Long) otherPlan.priceMicros) != null) {
                            otherMicros = otherPriceMicros;
                        } else {
                            otherMicros = 0L;
                        }
                        PlanInfo pricePlan = activity.secondPlan;
                        Long priceMicros;
                        long micros;
                        if (pricePlan != null && (priceMicros = (Long) pricePlan.priceMicros) != null) {
                            micros = priceMicros;
                        } else {
                            micros = 0L;
                        }
                        // The divisor uses this plan's period against the first plan's, so a
                        // yearly second plan against a monthly first gives 12 and the figure is
                        // labelled with the first plan's unit.
                        boolean isYearly = ErrorThrower.areEqual(period, "P1Y");
                        int noFractionDigits = 0;
                        int divisor;
                        if (isYearly) {
                            if (ErrorThrower.areEqual(otherPeriod, "P1M")) {
                                divisor = 12;
                            } else if (ErrorThrower.areEqual(otherPeriod, "P1W")) {
                                divisor = 52;
                            } else {
                                divisor = 0;
                            }
                        } else if (ErrorThrower.areEqual(period, "P1M") && ErrorThrower.areEqual(otherPeriod, "P1W")) {
                            divisor = 4;
                        } else {
                            divisor = 0;
                        }
                        if (divisor != 0 && otherMicros != 0L && micros != 0L) {
                            float unitPrice = micros / divisor / 1E06F;
                            int fractionDigits = !(unitPrice > 1.0F) ? 2 : noFractionDigits;
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            currencyInstance.setMaximumFractionDigits(fractionDigits);
                            // Currency comes from secondPlan, whose price is the one being
                            // divided.
                            PlanInfo currencyPlan = activity.secondPlan;
                            currencyInstance.setCurrency(Currency.getInstance(currencyPlan != null ? (String) currencyPlan.currencyCode : null));
                            weeklyPriceView.setText(activity.getString(R.string.only_s, currencyInstance.format(Float.valueOf(unitPrice)),
                                    getPeriodUnit(activity, otherPeriod)));
                            Assertions.show(weeklyPriceView);
                        } else {
                            Assertions.hide(weeklyPriceView);
                        }
                    } else {
                        Assertions.hide(weeklyPriceView);
                    }
                } else {
                    Assertions.hide(weeklyPriceView);
                }
                continueView.setText(activity.getString(R.string.continue_root));
                planNameView.setText(getPlanName(activity, (String) secondPlan.billingPeriod));
                priceView.setText(price);
                binding.tvSecondPeriod.setText("/".concat(unit));
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Mirror of initPriceForBtn1Pw11 for the second button, reading secondPlan's period, price,
     * trial and offer.
     */
    public static final void initPriceForBtn2Pw11(Btn1Binding binding, PaywallActivity activity) {
        AppCompatTextView badgeView = binding.tvSecondBadge;
        TextView perPeriodView = binding.tvSecondPer;
        TextView priceView = binding.tvSecondPrice;
        TextView planNameView = binding.tvSecondPlanName;
        PlanInfo secondPlan = activity.secondPlan;
        if (secondPlan != null) {
            if (activity.isSecondPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) secondPlan.price);
                Assertions.hide(perPeriodView);
                Assertions.hide(badgeView);
                PaywallButtonBinding activityBinding = (PaywallButtonBinding) activity.getBinding();
                Assertions.makeInvisible(activityBinding.layoutDetailPw11);
                activityBinding.tvCta.setText(activity.getString(R.string.continue_root));
                activityBinding.tvDescriptionPrice.setText(activity.getString(R.string.lifetime_purchase, (String) secondPlan.price));
                return;
            }
            // Shown before the price check, as in the first-button version.
            Assertions.show(((PaywallButtonBinding) activity.getBinding()).layoutDetailPw11);
            Assertions.show(badgeView);
            String unit = getPeriodUnit(activity, (String) secondPlan.billingPeriod);
            String price = (String) secondPlan.price;
            int trialDays = getTrialDays(activity, secondPlan);
            if (price != null && price.length() != 0) {
                boolean hasTrial = secondPlan.hasTrial();
                FrameLayout trialBadge = binding.layoutTrialBadge;
                if (hasTrial) {
                    Assertions.show(trialBadge);
                    binding.tvTrialEnabled.setText(activity.getString(R.string.s_day_free_trial_enabled, String.valueOf(trialDays)));
                    ((PaywallButtonBinding) activity.getBinding()).tvCta.setText(activity.getString(R.string.try_for_free));
                    Log.d("PaywallDebug", "initPriceForBtn2Pw11: have trial");
                    if (secondPlan.hasOffer()) {
                        Log.d("PaywallDebug", "initPriceForBtn2Pw11: both trial and offer");
                        Object[] perArgs = new Object[1];
                        Object[] args = new Object[4];
                        String offerUnit = getPeriodUnit(activity, (String) secondPlan.offerPeriod);
                        String offerPrice = (String) secondPlan.offerPrice;
                        args[0] = offerPrice;
                        args[1] = offerUnit;
                        TextView descriptionView = ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice;
                        args[2] = String.valueOf(trialDays);
                        args[3] = (price + "/" + unit);
                        perArgs[0] = offerUnit;
                        descriptionView.setText(activity.getString(R.string.text_price_ms_pw10, args));
                        planNameView.setText(getPeriodAdjective(activity, (String) secondPlan.billingPeriod));
                        priceView.setText(offerPrice);
                        perPeriodView.setText(activity.getString(R.string.per_s, perArgs));
                        return;
                    }
                    Log.d("PaywallDebug", "initPriceForBtn2Pw11: only trial");
                    ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice
                            .setText(activity.getString(R.string.s_after_s_days_free_trial_ends, (price + "/" + unit),
                            String.valueOf(trialDays)));
                    planNameView.setText(getPeriodAdjective(activity, (String) secondPlan.billingPeriod));
                    priceView.setText(price);
                    perPeriodView.setText(activity.getString(R.string.per_s, unit));
                    return;
                }
                Assertions.makeInvisible(trialBadge);
                Log.d("PaywallDebug", "initPriceForBtn2Pw11: dont have trial");
                // No trial but an offer: the CTA asks to claim the offer and the plan adjective
                // follows the offer period.
                if (secondPlan.hasOffer()) {
                    ((PaywallButtonBinding) activity.getBinding()).tvCta.setText(activity.getString(R.string.claim_my_offer));
                    Object[] perArgs = new Object[1];
                    Object[] args = new Object[4];
                    String offerUnit = getPeriodUnit(activity, (String) secondPlan.offerPeriod);
                    String offerPrice = (String) secondPlan.offerPrice;
                    args[0] = offerPrice;
                    args[1] = offerUnit;
                    args[2] = price;
                    args[3] = unit;
                    TextView descriptionView = ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice;
                    perArgs[0] = offerUnit;
                    descriptionView.setText(activity.getString(R.string.content_pw, args));
                    planNameView.setText(getPeriodAdjective(activity, (String) secondPlan.offerPeriod));
                    priceView.setText(offerPrice);
                    perPeriodView.setText(activity.getString(R.string.per_s, perArgs));
                    Log.d("PaywallDebug", "initPriceForBtn2Pw11: have offer");
                    return;
                }
                ((PaywallButtonBinding) activity.getBinding()).tvCta.setText(activity.getString(R.string.continue_root));
                ((PaywallButtonBinding) activity.getBinding()).tvDescriptionPrice.setText(price + "/" + unit);
                planNameView.setText(getPeriodAdjective(activity, (String) secondPlan.billingPeriod));
                priceView.setText(price);
                perPeriodView.setText(activity.getString(R.string.per_s, unit));
                Log.d("PaywallDebug", "initPriceForBtn2Pw11: normal");
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    /**
     * Fills the second plan in the list layout: lifetime hides the note; otherwise the auto-renew
     * description, '/unit', continue label, name and price are set, and a per-week note appears
     * only for a yearly plan with non-zero micros and a currency code. A null plan or empty price
     * goes to handleMissingPrice.
     */
    public static final void initSecondPlanList(PaywallActivity activity, PaywallBindingA binding) {
        TextView descriptionView = binding.tvDescription;
        TextView continueView = binding.tvContinue;
        TextView noteView = binding.tvSecondNote;
        TextView priceView = binding.tvSecondPrice;
        TextView planNameView = binding.tvSecondPlanName;
        PlanInfo secondPlan = activity.secondPlan;
        if (secondPlan != null) {
            if (activity.isSecondPlanLifetime) {
                planNameView.setText(activity.getString(R.string.lifetime));
                priceView.setText((String) secondPlan.price);
                Assertions.hide(noteView);
                continueView.setText(activity.getString(R.string.continue_root));
                descriptionView.setText(activity.getString(R.string.lifetime_purchase, (String) secondPlan.price));
                return;
            }
            String unit = getPeriodUnit(activity, (String) secondPlan.billingPeriod);
            String price = (String) secondPlan.price;
            if (price != null && price.length() != 0) {
                descriptionView.setText(activity.getString(R.string.auto_renew_cancel_anytime));
                binding.tvSecondPeriod.setText("/".concat(unit));
                continueView.setText(activity.getString(R.string.continue_root));
                planNameView.setText(getPlanName(activity, (String) secondPlan.billingPeriod));
                priceView.setText(price);
                PlanInfo currentPlan = activity.secondPlan;
                if (currentPlan != null) {
                    if (activity.isSecondPlanLifetime) {
                        Assertions.hide(noteView);
                        return;
                    }
                    String period = (String) currentPlan.billingPeriod;
                    Long priceMicros = (Long) currentPlan.priceMicros;
                    long micros;
                    if (priceMicros != null) {
                        micros = priceMicros;
                    } else {
                        micros = 0L;
                    }
                    String currencyCode = (String) currentPlan.currencyCode;
                    if (micros != 0L && currencyCode != null && currencyCode.length() != 0) {
                        // Only yearly plans get the note: micros / 52, so 49,990,000 gives
                        // 961,346, about 0.96 per week with two fraction digits.
                        if (ErrorThrower.areEqual(period, "P1Y")) {
                            float weeklyPrice = micros / 52L / 1E06F;
                            int fractionDigits = weeklyPrice > 1.0F ? 0 : 2;
                            Object[] args = new Object[2];
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                            currencyInstance.setMaximumFractionDigits(fractionDigits);
                            currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                            args[0] = currencyInstance.format(Float.valueOf(weeklyPrice));
                            Assertions.show(noteView);
                            args[1] = activity.getString(R.string.week);
                            noteView.setText(activity.getString(R.string.only_s, args));
                            return;
                        }
                        Assertions.hide(noteView);
                        return;
                    }
                    Assertions.hide(noteView);
                    return;
                }
                Assertions.hide(noteView);
                return;
            }
            activity.handleMissingPrice();
            return;
        }
        activity.handleMissingPrice();
    }

    public abstract void handleValue(String value);

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown unchanged without a
     * throws clause; the RuntimeException return type only lets callers write 'throw rethrow(t)',
     * and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The period word (week, month or year) of the plan with this product id, as onboarding stores
     * it for the library's offer dialog; an unknown plan reads as week.
     */
    public static final String getTypeId(PaywallActivity activity, String productId) {
        PlanInfo plan = null;
        // A null product id or billing manager skips the lookup, the same as an id missing from
        // plans.
        if (productId != null && activity.billingManager != null) {
            plan = activity.billingManager.plans.get(productId);
        }
        return getPeriodUnit(activity, plan != null ? (String) plan.billingPeriod : null);
    }

    /** Records the plan the user is buying (the CTA event with the plan id). */
    public static final void selectPlan(PaywallActivity activity, String productId) {
        logCtaClicked(activity, productId);
    }

    /** The first plan of the list layout was picked: its texts fill the CTA and description. */
    public static final void applyFirstPlan(PaywallBindingA binding, PaywallActivity activity) {
        initFirstPlanList(activity, binding);
    }

    /** The second plan of the list layout was picked. */
    public static final void applySecondPlan(PaywallBindingA binding, PaywallActivity activity) {
        initSecondPlanList(activity, binding);
    }

    /** Shows the first plan's price in the list layout. */
    public static final void showPrimaryPlan(PaywallActivity activity, PaywallBindingA binding) {
        initFirstPlanList(activity, binding);
    }

    /** Shows the second plan's price in the list layout. */
    public static final void showSecondaryPlan(PaywallActivity activity, PaywallBindingA binding) {
        initSecondPlanList(activity, binding);
    }
}
