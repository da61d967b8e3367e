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

public abstract class CommonUtils {
    public static final MarkerSymbol removedTaskSentinel = new MarkerSymbol("REMOVED_TASK", 2);
    public static final MarkerSymbol closedEmptySentinel = new MarkerSymbol("CLOSED_EMPTY", 2);
    public static final Object lock = new Object();
    public static final SharedPool objectPool = new SharedPool(2);
    public static final ThreadLocalPool valueCache = new ThreadLocalPool(15);
    public static ServiceWakeLock wakeLockHolder;
    public static String hashedDeviceId;
    public final int type;

    public abstract void start();

    public abstract void stop();

    public abstract Object getValue2();

    public static Set setOf(Object... elements) {
        EmptySetHolder emptySet = EmptySetHolder.INSTANCE;
        int length = elements.length;
        switch (length) {
            case 0:
                return emptySet;
            case 1:
                Object element = elements[0];
                Set set = Collections.singleton(element);
                return set;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.capacityFor(elements.length));
        for (Object obj : elements) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }


    public static final void applySelectedBackground(ViewGroup viewGroup, Boolean selected) {
        viewGroup.setBackground(selected.equals(Boolean.TRUE) ? viewGroup.getContext().getDrawable(R.drawable.bg_pw_15_selected) : viewGroup.getContext().getDrawable(R.drawable.bg_pw_11_unselected));
    }

    public static final void applyStrokeBackground(ViewGroup viewGroup, Boolean selected) {
        if (selected.equals(Boolean.TRUE))
            viewGroup.setBackground(viewGroup.getContext().getDrawable(R.drawable.bg_stroke_gradient));
        else
            viewGroup.setBackground(viewGroup.getContext().getDrawable(R.drawable.bg_btn_pw_new_unselected));
    }

    public static final void applyTextColor(AppCompatTextView textView, Boolean selected) {
        textView.setTextColor((selected.equals(Boolean.TRUE) ? textView.getContext().getColor(R.color.text_primary_default) : textView.getContext().getColor(R.color.text_tertiary_default_dark)));
    }


    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initWakeLock(context);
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

    public static Intent buildPlayStoreIntent(String packageValue, String referrer, Map extraParams) {
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme("https").authority("play.google.com").path("store/apps/details").appendQueryParameter("", packageValue).appendQueryParameter("referrer", referrer);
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
            if (androidId == null || ParcelWriter.isEmulator()) {
                androidId = "emulator";
            }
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
            if (hashed == null) {
                hashed = "";
            }
            hashedDeviceId = hashed;
        }
        return hashedDeviceId;
    }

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
        ArgumentChecks.requireMinArgs("reduce", 1, arguments);
        ArgumentChecks.requireMaxArgs("reduce", 2, arguments);
        ScriptValue c = ((ScriptEvaluator) scriptContext.evaluator).evaluate(scriptContext, (ScriptValue) arguments.get(0));
        if (c instanceof ScriptMethod) {
            ScriptValue accumulator = null;
            if (arguments.size() == 2) {
                ScriptValue initial = ((ScriptEvaluator) scriptContext.evaluator).evaluate(scriptContext, (ScriptValue) arguments.get(1));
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
            if (accumulator == null) {
                accumulator = array.get(index);
                index += step;
            }
            while (true) {
                if ((end - index) * step >= 0) {
                    if (array.hasElement(index)) {
                        accumulator = method.call(scriptContext, Arrays.asList(accumulator, array.get(index), new NumberValue((double) index), array));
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

    public static void checkArgumentOrThrow(String message, boolean condition) throws zzat {
        if (!condition) {
            throw zzat.a(null, message);
        }
    }

    public static byte[] galoisDouble(byte[] block) {
        if (block.length != 16) {
            Checks.fail("value must be a block.");
            return null;
        }
        byte[] doubled = new byte[16];
        int i = 0;
        while (i < 16) {
            byte b = block[i];
            byte shifted = (byte) ((b + b) & -2);
            int next = i + 1;
            doubled[i] = shifted;
            if (i < 15) {
                doubled[i] = (byte) ((block[next] >> 7) & 1 | shifted);
            }
            i = next;
        }
        doubled[15] = (byte) (((block[0] >> 7) & 135) ^ doubled[15]);
        return doubled;
    }

    public static Intent buildOverlayIntent(String packageValue, String referrer, String callerId, HashMap extraParams) {
        Intent intent = new Intent("android.intent.action.VIEW", buildPlayStoreUri(packageValue, referrer, extraParams));
        intent.setPackage("com.android.vending");
        intent.putExtra("overlay", true);
        intent.putExtra("callerId", callerId);
        intent.putExtra("hsdp_caller_source", "");
        return intent;
    }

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

    public static TextView createTextView(Context context, String text, int textAppearance, int textColor, float bottomMarginDp, String tag) {
        TextView textView = new TextView(context);
        textView.setTag(tag);
        setLayoutSize(textView, -2, -2);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        marginLayoutParams.bottomMargin = (int) TypedValue.applyDimension(1, bottomMarginDp, textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginLayoutParams);
        textView.setTextAppearance(context, textAppearance);
        textView.setTextColor(textColor);
        textView.setText(text);
        return textView;
    }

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

    public static SetWrapper checkState(SetWrapper set) {
        BackingMap backing = set.backing;
        backing.checkMutable();
        backing.readOnly = true;
        if (backing.size <= 0) {
            BackingMap.EMPTY.getClass();
        }
        return backing.size > 0 ? set : SetWrapper.EMPTY;
    }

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

    public ApiClient createClient(Context context, Looper looper, AdRequestParams adRequestParams, Object options, ConnectionCallback connectionCallback, ResultCallback4 resultCallback4) {
        return buildClient(context, looper, adRequestParams, options, (ClientCallbacks) connectionCallback, (ClientCallbacks) resultCallback4);
    }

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

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            Checks.fail(message);
        }
    }

    public static void checkNotNull(Object obj) {
        checkNotNullWithMessage(obj, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            ErrorLogger.fail(message);
        }
    }

    public static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            if (wakeLockHolder != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLockHolder.release();
            }
        }
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    public static void startCompressActivity(BaseBindingActivity baseBindingActivity, String path, int width, int height, int duration, Integer size, String name, int flags) {
        int nameFlag = flags & 32;
        if (!(nameFlag == 0)) {
            name = null;
        }
        boolean isCached = (1 & ((flags & 64) != 0 ? 0 : 1)) != 0;
        Class activityClass;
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


}
