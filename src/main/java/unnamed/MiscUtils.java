/*
 * A mix of unrelated static helpers: a buffer-decoding entry point for subclasses, null and
 * argument checks, list and map helpers, a modular rolling hash over word shingles, a
 * compare-and-set loop, a lazily created background executor, and screen helpers for time fields
 * and ad visibility. Shared state is limited to the objects built in the static block and the
 * executor made on first request. decode validates its buffer and then passes it to the subclass's
 * decodeBuffer. setTimeFields and parseDuration use the same minutes, seconds and milliseconds
 * split, so each undoes the other.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class MiscUtils {
    public static final ByteArrayPool pool;
    public static ExecutorService executor;
    public static final byte[] header;
    public static final SizedCache cache;
    public static final ThreadLocalPool sink;

    static {
        // These are built once when the class loads and shared by every caller; pool is handed to
        // each PooledSource that createSource builds.
        pool = new ByteArrayPool(25);
        header = new byte[]{-75, 0, 60, 0, 1, 4};
        cache = new SizedCache(9);
        sink = new ThreadLocalPool(18);
    }

    public DecodeResult decode(SampleBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        // getClass() here only forces a NullPointerException when data is null.
        byteBuffer.getClass();
        // decodeBuffer can rely on a backing array that starts at index zero with position zero,
        // so array indices equal buffer offsets.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(inputBuffer, byteBuffer);
    }

    public abstract DecodeResult decodeBuffer(SampleBuffer inputBuffer, ByteBuffer byteBuffer);

    public static PooledSource createSource(int length, ResponseParser parser) {
        BufferSource source = new BufferSource(length);
        return new PooledSource(source, parser, pool);
    }

    /**
     * Checks only the first j elements: with j=2 and {a, null, c} it throws "at index 1", while
     * nulls past j are ignored. A j larger than the array throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNoNulls(int j, Object[] desc) {
        int i = 0;
        while (i < j) {
            Object test = desc[i];
            if (test == null) {
                // The builder is sized to the digit count of i plus the nine characters of "at
                // index ".
                int len = String.valueOf(i).length();
                throw new NullPointerException(new StringBuilder(len + 9).append("at index ").append(i).toString());
            }
            i++;
        }
    }

    /**
     * True for the same reference, or when object is any Map with an entry set equal to area's;
     * null and non-Map objects give false.
     */
    public static boolean mapEquals(Object object, Map area) {
        boolean res;
        if (area == object) {
            res = true;
        } else {
            boolean checked = object instanceof Map;
            if (checked != false) {
                res = area.entrySet().equals(((Map) object).entrySet());
            } else {
                res = false;
            }
        }
        return res;
    }

    /**
     * First pass walks down from the end to i2+1, removing elements the filter accepts; second
     * pass removes every element from i2-1 down to i, and index i2 survives both. Going backwards
     * keeps lower indices valid after each removal. Example: [a,b,c,d,e] with i=1, i2=3 and a
     * filter that accepts only e: e is dropped, then c and b, leaving [a,d].
     */
    public static void removeRange(List arrayList, ElementFilter rat, int i, int i2) {
        for (int i3 = arrayList.size() - 1; i3 > i2; i3--) {
            if (rat.test(arrayList.get(i3))) {
                arrayList.remove(i3);
            }
        }
        for (i2 -= 1; i2 >= i; i2--) {
            arrayList.remove(i2);
        }
    }

    // Computes base^power modulo 1073807359 by repeated squaring.
    public static long modPow(int power, long base) {
        // The recursion ends only at power 1, so power must be at least 1; 0 or a negative value
        // never reaches this base case.
        if (power == 1) {
            return base;
        }
        int half = power >> 1;
        long squared = base * base % 1073807359L;
        // Example with power 5 and base 3: half is 2 and squared is 9; power is odd, so the result
        // is modPow(2, 9) * 3 = 81 * 3 = 243.
        if ((power & 1) == 0) {
            return modPow(half, squared) % 1073807359L;
        }
        return modPow(half, squared) % 1073807359L * base % 1073807359L;
    }

    // Rolling hash over the first i words.
    public static long hashShingles(String[] shingles, int i) {
        int i2 = 1;
        // Needs at least one word; with i equal to 1 the result is just the first word's adjusted
        // fingerprint.
        long hash = (ColorStateLists.fingerprint(shingles[0]) + 2147483647L) % 1073807359L;
        while (i2 < i) {
            // Horner form: after three words, hash = f0*B^2 + f1*B + f2 mod M, with B = 16785407,
            // M = 1073807359 and each f an adjusted fingerprint. Products stay near 1.8e16, well
            // inside a long.
            long mixed = hash * 16785407L % 1073807359L;
            long k = (ColorStateLists.fingerprint(shingles[i2]) + 2147483647L) % 1073807359L;
            hash = (k + mixed) % 1073807359L;
            i2++;
        }
        return hash;
    }

    // Keeps at most k entries, dropping the queue head when over capacity.
    public static void offerTopK(int k, long value, String str, int i2, PriorityQueue<CacheKey> queue) {
        CacheKey item = new CacheKey(i2, value, str);
        // With the queue full, an item is added only if its type and id are both at least the
        // head's, and an item already present (by equals) is never added again. Any overflow is
        // removed by polling the head in the queue's own order.
        if ((queue.size() != k || ((CacheKey) queue.peek()).type <= i2 && ((CacheKey) queue.peek()).id <= value) && !queue.contains(item)) {
            queue.add(item);
            if (queue.size() > k) {
                queue.poll();
            }
        }
    }

    public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
        // Reads the int presence flag that precedes the value; zero means null and nothing more is
        // read.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        } else {
            return null;
        }
    }

    /**
     * Returns a capacity that holds i entries at a 0.75 load factor without resizing: i=10 gives
     * ceil(13.33) = 14. Sizes below 3 just add one (2 gives 3), negative sizes reach
     * checkNonNegative on that branch, and from 2^30 up the result is Integer.MAX_VALUE.
     */
    public static int hashCapacity(int i) {
        if (i < 3) {
            LifecycleOwnerUtils.checkNonNegative(i, "expectedSize");
            return i + 1;
        } else {
            if (i < 1073741824) {
                return (int) Math.ceil(i / 0.75);
            }
            return Integer.MAX_VALUE;
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static String buildShingle(String[] splitWords, int start, int k) {
        // Joins k words from start with single spaces: [the, quick, brown, fox] with start 1 and k
        // 2 gives "quick brown". If the array holds fewer than start+k words, an error is logged
        // and an empty string is returned.
        int limit = start + k;
        if (splitWords.length >= limit) {
            StringBuilder shingle = new StringBuilder();
            while (true) {
                if (start >= limit - 1) {
                    shingle.append(splitWords[limit - 1]);
                    return shingle.toString();
                } else {
                    shingle.append(splitWords[start]);
                    shingle.append(' ');
                    start++;
                }
            }
        }
        int level = AdsLog.level;
        AdsLog.logError("Unable to construct ".concat("shingle"));
        return "";
    }

    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, FutureState descriptor, Object prev, Object next) {
        // Repeats the compare-and-set while the field still holds prev, so a failed attempt that
        // did not change the field is retried. It returns false only once two reads both show a
        // value other than prev.
        while (true) {
            boolean atomic = atomicReferenceFieldUpdater.compareAndSet(descriptor, prev, next);
            if (atomic) {
                return true;
            }
            Object newState = atomicReferenceFieldUpdater.get(descriptor);
            if (newState != prev) {
                Object skipped = atomicReferenceFieldUpdater.get(descriptor);
                if (skipped != prev) {
                    return false;
                }
            }
        }
    }

    public static Object firstOrDefault(SetView setView, String fallback) {
        Set first = setView.first;
        Set second = setView.second;
        // Returns the first element the combined iterator over both sets yields, or fallback if it
        // yields nothing.
        SetViewIterator iterator = new SetViewIterator(setView, first, second);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return fallback;
    }

    public static ModuleLoader loadDynamiteModule(Context context) throws zzr {
        try {
            // Any failure while loading is rethrown wrapped in zzr, so callers handle one checked
            // type.
            ModuleLoader moduleLoaderIndirection = ModuleLoader.load(context, ModuleLoader.defaultPolicy, "com.google.android.gms.ads.dynamite");
            return moduleLoaderIndirection;
        } catch (Exception e) {
            throw new zzr(e);
        }
    }

    public static synchronized Executor getBackgroundExecutor() {
        // The executor is created on the first call under the class lock and reused after that.
        // Being single-threaded, it runs submitted tasks one at a time in submission order.
        synchronized (MiscUtils.class) {
            if (executor == null) {
                String device = PlatformInfo.device;
                executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1, null));
            }
            return executor;
        }
    }

    public static final void setTextFormatted(EditText editText, String str) {
        editText.getClass();
        String string = editText.getText().toString();
        // An empty field takes str as it is. Otherwise str's length picks the zero-padding width
        // for the current text: with str "00" and text "7", the field becomes "07". Text that is
        // not an integer formats as zero, and other str lengths leave the text unchanged.
        if (string.length() == 0) {
            editText.setText(str);
            return;
        }
        String format;
        switch (str.length()) {
            case 2: {
                Locale locale = Locale.US;
                Integer parsed = StringsKt.toIntOrNull(string);
                format = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(parsed != null ? parsed.intValue() : 0)}, 1));
                break;
            }
            case 3: {
                Locale locale2 = Locale.US;
                Integer parsed2 = StringsKt.toIntOrNull(string);
                format = String.format(locale2, "%03d", Arrays.copyOf(new Object[]{Integer.valueOf(parsed2 != null ? parsed2.intValue() : 0)}, 1));
                break;
            }
            default:
                format = string;
                break;
        }
        // setText is called only when the text actually changes.
        if (!string.equals(format)) {
            editText.setText(format);
        }
    }

    public static final void setTimeFields(TrimTimeDialogFragment trimTimeDialogFragment, int i, EditText editText, EditText editText2, EditText editText3) {
        editText.getClass();
        editText2.getClass();
        editText3.getClass();
        Object[] secondArgs = new Object[1];
        Object[] minuteArgs = new Object[1];
        // Splits a millisecond count: 125450 gives 125 whole seconds, so minutes 2, seconds 5 and
        // millis 450, shown as 02, 05 and 450. Minutes are not wrapped into hours, so 100 minutes
        // shows as 100.
        int totalSeconds = i / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        int millis = i % 1000;
        Locale locale = Locale.US;
        minuteArgs[0] = minutes;
        editText.setText(String.format(locale, "%02d", Arrays.copyOf(minuteArgs, 1)));
        secondArgs[0] = seconds;
        editText2.setText(String.format(locale, "%02d", Arrays.copyOf(secondArgs, 1)));
        editText3.setText(String.format(locale, "%03d", Arrays.copyOf(new Object[]{Integer.valueOf(millis)}, 1)));
    }

    public static final int parseDuration(EditText editText, EditText editText2, EditText editText3) {
        Integer minutes = StringsKt.toIntOrNull(editText.getText().toString());
        int minuteValue = minutes != null ? minutes.intValue() : 0;
        Integer seconds = StringsKt.toIntOrNull(editText2.getText().toString());
        int secondValue = seconds != null ? seconds.intValue() : 0;
        Integer millis = StringsKt.toIntOrNull(editText3.getText().toString());
        // Inverse of setTimeFields: fields 2, 5 and 450 give (2*60+5)*1000+450 = 125450. Blank or
        // non-numeric fields count as zero.
        return ((minuteValue * 60) + secondValue) * 1000 + (millis != null ? millis.intValue() : 0);
    }

    public static final void showError(TrimTimeDialogFragment trimTimeDialogFragment, String msg, String str2) {
        // The toast is shown first. The TimeControl_Error event carries str2 under err_case, and
        // if no analytics instance has been set, the method ends in an exception instead of
        // logging.
        Toast.makeText(trimTimeDialogFragment.requireContext(), msg, Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        bundle.putString("err_case", str2);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("TimeControl_Error", bundle);
        } else {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
    }

    public static final void updateBannerVisibility(ConvertToMp3Activity convertToMp3Activity) {
        // Without the PREFS_PURCHASED flag, the banner container is shown and an ActivityTask is
        // posted to run later on its message queue; with the flag, the container is hidden.
        if (!PrefsUtil.getBoolean(convertToMp3Activity, "PREFS_PURCHASED")) {
            LinearLayoutCompat adView = ((ActivityTrimVideoBinding) convertToMp3Activity.getBinding()).bannerContainer;
            adView.getClass();
            Assertions.showView(adView);
            ((ActivityTrimVideoBinding) convertToMp3Activity.getBinding()).bannerContainer.post(new ActivityTask(convertToMp3Activity, 2));
            return;
        }
        LinearLayoutCompat adView = ((ActivityTrimVideoBinding) convertToMp3Activity.getBinding()).bannerContainer;
        adView.getClass();
        Assertions.hideView(adView);
    }

    public static final void updateViewVisibility(VideoCropActivity videoCropActivity) {
        final CropVideoBinding2 binding = (CropVideoBinding2) videoCropActivity.getBinding();
        View bottomView = binding.viewBottomAd;
        boolean purchased = PrefsUtil.getBoolean(videoCropActivity, "PREFS_PURCHASED");
        View adView = binding.layoutAds;
        // Not purchased: both ad views are shown and a runnable carrying the binding is posted to
        // the ad layout. Purchased: both views are collapsed.
        if (!purchased) {
            adView.getClass();
            Assertions.showView(adView);
            bottomView.getClass();
            Assertions.showView(bottomView);
            adView.post(new DispatchRunnable2(videoCropActivity, 12, binding));
        } else {
            adView.getClass();
            Assertions.collapseView(adView);
            bottomView.getClass();
            Assertions.collapseView(bottomView);
        }
    }

    public static final void maybeLoadAd(VideoCropActivity videoCropActivity) {
        // Nothing loads for purchased users or when the application context is not the app's own
        // application class.
        if (!PrefsUtil.getBoolean(videoCropActivity, "PREFS_PURCHASED") && videoCropActivity.getApplicationContext() instanceof CropVideoApplication) {
            Context applicationContext = videoCropActivity.getApplicationContext();
            applicationContext.getClass();
            CropVideoApplication application = (CropVideoApplication) applicationContext;
            int openCount = videoCropActivity.getOpenCount();
            // From the third open onward the interstitial always loads; on the first two opens it
            // loads only when the application's created-activity count is odd, so openCount 1 with
            // count 3 loads and with count 4 does not.
            if (openCount <= 2 && application.createdActivityCount % 2 == 1 || openCount >= 3) {
                videoCropActivity.getInterstitialAd().loadAd();
            }
        }
    }
}
