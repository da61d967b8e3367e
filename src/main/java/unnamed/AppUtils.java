/*
 * Static helpers for several unrelated jobs: ASCII case conversion and comparison, Vorbis
 * comment-header parsing, HEVC codec strings, SHA-256 and signing-certificate SHA-1 hex digests,
 * coroutine channel and lazy-value factories, banner setup on the trim screen, launching a
 * companion app, and turning entities or plain objects into EvalValue trees. Most helpers stand
 * alone. Some call each other: readCommentHeader uses checkVorbisHeader, setupBanner may call
 * loadBanner, and launchCompanionApp falls back to openPlayStore. The abstract methods are hooks
 * with no body here. The app set ID client and task are the only mutable static fields, and
 * refreshAppSetId reads and replaces them only while holding appSetIdLock.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.common.util.ParsableByteArray;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class AppUtils {
    public static final byte[] versionBytes = new byte[]{0, 0, 0, 1};
    /**
     * Indexed by profileSpace in buildHvcCodecString, so indices outside 0 to 3 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] tierLabels = {"", "A", "B", "C"};
    public static final SharedHandler sharedHandler = new SharedHandler();
    public static final SharedVisitor sharedVisitor = new SharedVisitor();
    public static final ObjectPool objectPool = new ObjectPool(14);
    /**
     * Monitor held in refreshAppSetId while appSetIdClient and appSetIdTask are checked and
     * replaced.
     */
    public static final Object appSetIdLock = new Object();
    /**
     * Created on the first refreshAppSetId call and reused by every later call.
     */
    public static AppSetIdClient appSetIdClient = null;
    /**
     * Latest app set ID request. It is replaced when absent, when it finished unsuccessfully, or
     * on a forced refresh once it is complete.
     */
    public static Task appSetIdTask = null;


    public abstract View getViewAt(int i);


    public abstract boolean isReady();


    /**
     * Declared without a body; the concrete subclass decides how a waiter's link is written, and
     * the cas hooks below report through their boolean whether the swap happened.
     */
    public abstract void setNext(WaiterNode waiter, WaiterNode next);


    public abstract boolean casNext(FutureBase future, ListenerNode expect, ListenerNode update);


    public abstract void publishWaiter(WaiterNode waiter, Thread thread);


    public abstract boolean casHead(FutureBase future, WaiterNode expect, WaiterNode update);


    public abstract boolean casItem(FutureBase future, Object expect, Object update);


    /**
     * Finds the first lowercase ASCII letter and returns str itself if there is none, so no copy
     * is made. Otherwise it copies the chars once and converts from that index to the end.
     */
    public static String toUpperAscii(String str) {
        String result;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (str.charAt(i) >= 'a' && str.charAt(i) <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        // XOR with 0x20 toggles ASCII case, e.g. 'q' (0x71) becomes 'Q' (0x51);
                        // letters outside a to z are left as they are.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                result = String.valueOf(charArray);
                return result;
            }
        }
        return str;
    }

    /**
     * Reads in order: an optional type-3 'vorbis' prefix when z is set, then a length-prefixed
     * UTF-8 vendor string, then an unsigned count followed by that many length-prefixed UTF-8
     * comments. When z2 is set, one more byte must have its low bit set. The buffer position ends
     * just past everything read.
     */
    public static TaggedResult readCommentHeader(ParsableByteArray buffer, boolean z, boolean z2) throws zzat {
        if (z) {
            // Passing false makes a bad or short prefix throw zzat instead of returning false.
            checkVorbisHeader(3, buffer, false);
        }
        // The vendor string is read only to move past it; its value is dropped.
        buffer.readString((int) buffer.readUnsignedInt(), StandardCharsets.UTF_8);
        long count = buffer.readUnsignedInt();
        // The array is sized from the declared count before any comment is read, so the count
        // decides the allocation.
        String[] strArr = new String[(int) count];
        for (int i = 0; i < count; i++) {
            strArr[i] = buffer.readString((int) buffer.readUnsignedInt(), StandardCharsets.UTF_8);
        }
        if (z2 && (buffer.readUnsignedByte() & 1) == 0) {
            throw zzat.a(null, "framing bit expected to be set");
        }
        return new TaggedResult(11, strArr);
    }

    public static void logWarn(String str) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", str);
        }
    }

    /**
     * Checks that at least seven bytes remain, then that a type byte equals i and the next six
     * bytes spell 'vorbis'. With z true any mismatch returns false; with z false it throws zzat
     * with a reason. On failure the position has already moved past the bytes read, so callers
     * must reset the buffer before parsing it again.
     */
    public static boolean checkVorbisHeader(int i, ParsableByteArray buffer, boolean z) throws zzat {
        if (buffer.bytesLeft() < 7) {
            if (!z) {
                throw zzat.a(null, "too short header: " + buffer.bytesLeft());
            }
            return false;
        }
        if (buffer.readUnsignedByte() != i) {
            if (!z) {
                throw zzat.a(null, "expected header type ".concat(Integer.toHexString(i)));
            }
            return false;
        }
        // the next six bytes must spell "vorbis"
        if (buffer.readUnsignedByte() != 118 || buffer.readUnsignedByte() != 111 || buffer.readUnsignedByte() != 114 || buffer.readUnsignedByte() != 98 || buffer.readUnsignedByte() != 105 || buffer.readUnsignedByte() != 115) {
            if (!z) {
                throw zzat.a(null, "expected characters 'vorbis'");
            }
            return false;
        }
        return true;
    }

    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Compares char by char and folds case only for ASCII letters. Identical references return
     * true before the length check, and different lengths return false before any char is read.
     */
    public static boolean equalsIgnoreCaseAscii(String str, CharSequence charSequence) {
        int length = str.length();
        if (str == charSequence) {
            return true;
        }
        if (length != charSequence.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char left = str.charAt(i);
            char right = charSequence.charAt(i);
            if (left != right) {
                // OR 0x20 lowercases an ASCII capital, and subtracting 'a' maps a to z onto 0 to
                // 25. Non-letters below 'a' wrap to large char values, so c >= 26 rejects them.
                // Example: 'Q' | 0x20 is 'q' (113), minus 97 gives 16, which equals the value for
                // 'q', so the pair matches.
                char c = (char) ((left | ' ') - 97);
                if (c >= 26 || c != ((char) ((right | ' ') - 97))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Bit 0 of i3 replaces capacity with 0, and bit 1 replaces onBufferOverflow with SUSPEND. The
     * resulting capacity picks the channel: -2 gives the default buffer size, -1 a conflated
     * channel, 0 a rendezvous channel, Integer.MAX_VALUE an unbounded one, and any other value a
     * buffer of that size. Example: createChannel(7, DROP_LATEST, 3) becomes capacity 0 with
     * SUSPEND, so it returns BufferedChannel(0).
     */
    public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, int i3) {
        int i2 = ((i3 & 1) != 0 ? 0 : capacity);
        BufferOverflow suspend = ((i3 & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
        if (i2 != -2) {
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 != Integer.MAX_VALUE) {
                        // A sized buffer with a dropping policy becomes a ConflatedBufferedChannel
                        // of the same size, e.g. (5, DROP_OLDEST) gives
                        // ConflatedBufferedChannel(5, DROP_OLDEST).
                        return suspend == BufferOverflow.SUSPEND ? new BufferedChannel(i2, null) : new ConflatedBufferedChannel(i2, suspend, null);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE, null);
                }
                // With zero capacity there is no slot to drop from, so a non-SUSPEND policy is
                // given a one-slot conflated channel instead.
                return suspend == BufferOverflow.SUSPEND ? new BufferedChannel(0, null) : new ConflatedBufferedChannel(1, suspend, null);
            }
            if (suspend == BufferOverflow.SUSPEND) {
                // A conflated channel always keeps only the newest element, so it is built as one
                // slot with DROP_OLDEST.
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            }
            // A conflated channel already fixes its overflow policy, so any policy other than
            // SUSPEND is rejected here.
            Checks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }

        // -2 with SUSPEND takes ChannelDefaults.DEFAULT_BUFFER as the size; -2 with a dropping
        // policy gets a single slot.
        if (suspend == BufferOverflow.SUSPEND) {
            return new BufferedChannel(ChannelDefaults.DEFAULT_BUFFER, null);
        }
        return new ConflatedBufferedChannel(1, suspend, null);
    }

    /**
     * Builds an hvc1 codec string from the profile, tier, compatibility, level and constraint
     * fields. Example: profileSpace 1, highTier false, profileIdc 1, compatibilityFlags 6,
     * levelIdc 93 and constraintBytes {0xB0, 0, 0, 0, 0, 0} give "hvc1.A1.6.L93.B0".
     */
    public static String buildHvcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        Object[] args = {tierLabels[profileSpace], profileIdc, compatibilityFlags, highTier ? 'H' : 'L', levelIdc};
        String prefix = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", args);
        StringBuilder builder = new StringBuilder(prefix);
        // trailing zero constraint bytes are left out
        int length;
        // The loop has an empty body and only shrinks length past trailing zero bytes.
        for (length = constraintBytes.length; length > 0 && constraintBytes[length - 1] == 0; length--) {}
        for (int i = 0; i < length; i++) {
            // %02X pads each kept byte to two uppercase hex digits, e.g. 11 becomes ".0B".
            builder.append(String.format(".%02X", Integer.valueOf(constraintBytes[i])));
        }
        return builder.toString();
    }

    /**
     * Returns the lowercase hex SHA-256 of str followed by str2, which is 64 characters for the
     * 32-byte digest. A second digest of str2 alone and the byte-wise XOR of the two hex strings
     * are also computed, but the return value does not depend on them. Any exception is rethrown
     * unchecked through sneakyThrow.
     */
    public static String computeSha256Mix(String str, String str2) {
        try {
            // The same MessageDigest is used twice; digest() resets it, so the second hash starts
            // from a fresh state.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.concat(str2).getBytes(StandardCharsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 255 maps the signed byte to 0 to 255, so 0x0F gives "f", which then gets a
                // leading zero.
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            byte[] bytes2 = str2.getBytes(StandardCharsets.UTF_8);
            bytes2.getClass();
            byte[] digest2 = messageDigest.digest(bytes2);
            StringBuilder sb2 = new StringBuilder(digest2.length * 2);
            for (byte b2 : digest2) {
                String hexString2 = Integer.toHexString(b2 & 255);
                if (hexString2.length() == 1) {
                    sb2.append('0');
                }
                sb2.append(hexString2);
            }
            byte[] bytes3 = sb2.toString().getBytes(StandardCharsets.UTF_8);
            bytes3.getClass();
            byte[] bytes4 = sb.toString().getBytes(StandardCharsets.UTF_8);
            bytes4.getClass();
            // XOR of both hex digests; the list is not used for the result
            ArrayList arrayList = new ArrayList(bytes4.length);
            int i = 0;
            for (byte b3 : bytes4) {
                arrayList.add(Byte.valueOf((byte) (bytes3[i] ^ b3)));
                i++;
            }
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Checks identity first, so two nulls are equal; null against a non-null value is false
     * without calling equals.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Returns the SHA-1 of the package's first signing certificate as lowercase hex, 40 characters
     * for the 20-byte digest. API 33 and above use the PackageInfoFlags overload, API 28 to 32 the
     * int overload with the same flag, and older releases another flag plus the legacy signatures
     * array. Any failure, such as an unknown package or an empty signer array, falls into the
     * catch, which returns an empty string.
     */
    public static String getSignatureSha1(PackageManager packageManager, String str) {
        String result;
        packageManager.getClass();
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= 28) {
                if (Build.VERSION.SDK_INT >= 33) {
                    packageInfo = packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(134217728L));
                } else {
                    packageInfo = packageManager.getPackageInfo(str, 134217728);
                }
            } else {
                packageInfo = packageManager.getPackageInfo(str, 64);
            }
            // On API 28 and above, a package with several signers yields its APK content signers,
            // otherwise its signing-certificate history; index 0 is used in both cases.
            if (Build.VERSION.SDK_INT >= 28) {
                Signature[] signatureArr = packageInfo.signingInfo.hasMultipleSigners()
                        ? packageInfo.signingInfo.getApkContentsSigners() : packageInfo.signingInfo.getSigningCertificateHistory();
                signatureArr.getClass();
                if (signatureArr.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                Signature signature = signatureArr[0];
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
                Certificate certificate = certificateFactory.generateCertificate(byteArrayInputStream);
                certificate.getClass();
                X509Certificate x509Certificate = (X509Certificate) certificate;
                byte[] digest = MessageDigest.getInstance("SHA1").digest(x509Certificate.getEncoded());
                digest.getClass();
                StringBuilder sb = new StringBuilder(digest.length * 2);
                // Integer.toHexString of a signed byte gives eight digits for negatives, so only
                // the last two are kept, e.g. -1 gives "ffffffff" and then "ff". One-digit results
                // get a leading zero, e.g. 10 gives "0a".
                for (byte b : digest) {
                    String hexString = Integer.toHexString(b);
                    int length = hexString.length();
                    if (length == 1) {
                        hexString = "0".concat(hexString);
                    }
                    if (length > 2) {
                        hexString = hexString.substring(length - 2, length);
                    }
                    sb.append(hexString);
                }
                result = sb.toString();
            } else {
                // Below API 28 the legacy signatures array is read, and the same encode and hash
                // steps follow.
                Signature[] signatureArr2 = packageInfo.signatures;
                signatureArr2.getClass();
                if (signatureArr2.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                Signature signature2 = signatureArr2[0];
                ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(signature2.toByteArray());
                CertificateFactory certificateFactory2 = CertificateFactory.getInstance("X509");
                Certificate certificate2 = certificateFactory2.generateCertificate(byteArrayInputStream2);
                certificate2.getClass();
                X509Certificate x509Certificate2 = (X509Certificate) certificate2;
                byte[] digest2 = MessageDigest.getInstance("SHA1").digest(x509Certificate2.getEncoded());
                digest2.getClass();
                StringBuilder sb2 = new StringBuilder(digest2.length * 2);
                for (byte b2 : digest2) {
                    String hexString2 = Integer.toHexString(b2);
                    int length2 = hexString2.length();
                    if (length2 == 1) {
                        hexString2 = "0".concat(hexString2);
                    }
                    if (length2 > 2) {
                        hexString2 = hexString2.substring(length2 - 2, length2);
                    }
                    sb2.append(hexString2);
                }
                result = sb2.toString();
            }
            return result;
        } catch (Throwable th) {
            if (((Result.Failure) ResultKt.createFailure(th)).exception == null) {
                throw new KotlinNothingValueException();
            }
            return "";
        }
    }

    /**
     * Lets the window content extend under the system bars, then hides the bars (they come back
     * for a moment on a swipe).
     */
    public static final void configureSystemBars(BaseBindingActivity baseBindingActivity, View view) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(baseBindingActivity.getWindow(), false);
        Window window = baseBindingActivity.getWindow();
        // WindowInsetsControllerCompat picks the controller for the SDK level itself.
        androidx.core.view.WindowInsetsControllerCompat insetsController = new androidx.core.view.WindowInsetsControllerCompat(window, view);
        insetsController.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Chooses a lazy holder by the mode's ordinal. Kotlin orders the modes SYNCHRONIZED,
     * PUBLICATION, NONE, so 0 gives LazyBannerHolder, 1 gives SafeLazy2 and 2 gives SafeLazy. The
     * last two start at UNINITIALIZED_VALUE so the initializer has not run yet. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static LazyValue createStrategy(LazyThreadSafetyMode mode, Initializer initializer) {
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return new LazyBannerHolder(initializer);
        }
        if (ordinal == 1) {
            SafeLazy2 safeLazy2 = new SafeLazy2();
            safeLazy2.initializer = initializer;
            safeLazy2.value = UNINITIALIZED_VALUE.INSTANCE;
            return safeLazy2;
        }
        if (ordinal == 2) {
            SafeLazy safeLazy = new SafeLazy();
            safeLazy.initializer = initializer;
            safeLazy.value = UNINITIALIZED_VALUE.INSTANCE;
            return safeLazy;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Has three outcomes. If the PREFS_PURCHASED preference is true, the banner container is
     * hidden. If the app config does not defer the banner, bannerRequested is set and the banner
     * loads at once. Otherwise the container is shown and a TrimVideoTask is posted to it, so that
     * task runs later from the container's UI message queue instead of during this call.
     */
    public static final void setupBanner(TrimVideoActivity trimVideoActivity) {
        if (PrefsUtil.getBoolean(trimVideoActivity, "PREFS_PURCHASED")) {
            LinearLayoutCompat container = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer;
            container.getClass();
            Assertions.hide(container);
            return;
        }
        if (!trimVideoActivity.getAppConfig().shouldDeferBanner()) {
            trimVideoActivity.bannerRequested = true;
            loadBanner(trimVideoActivity);
            return;
        }
        LinearLayoutCompat container2 = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer;
        container2.getClass();
        Assertions.show(container2);
        ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer.post(new TrimVideoTask(trimVideoActivity, 1));
    }

    public static final void loadBanner(TrimVideoActivity trimVideoActivity) {
        ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer.removeAllViews();
        // The old banner views are cleared first, so loading again does not stack a second banner
        // in the container.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(trimVideoActivity);
        adRequestBuilder.placementId = "257";
        // With no in-house ad the banner container is hidden.
        adRequestBuilder.onFailure = new BannerFailureCallback(((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer, 1);
        AdVerifier adVerifier = adRequestBuilder.build();
        adVerifier.setInfoAdsCallback(
                new ActivityCallbacks(7, trimVideoActivity));
        LinearLayoutCompat container = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer;
        container.getClass();
        adVerifier.show(container);
    }

    /**
     * getPackageInfo throws when the companion package is not installed, which sends the user to
     * the store listing. An installed package with no launch intent also goes to the store.
     */
    public static final void launchCompanionApp(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo("com.obrinex.compress.video.reduce.size", 0);
        } catch (Exception unused) {
            openPlayStore(activity);
            return;
        }
        Intent launchIntentForPackage = activity.getPackageManager()
                .getLaunchIntentForPackage("com.obrinex.compress.video.reduce.size");
        if (launchIntentForPackage != null) {
            activity.startActivity(launchIntentForPackage);
        } else {
            openPlayStore(activity);
        }
    }

    /**
     * Tries the market: URI first and falls back to the https store page when no activity handles
     * it. If that also fails, with any exception, a long toast is shown instead.
     */
    public static final void openPlayStore(Activity activity) {
        try {
            activity.startActivity(
                    new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.obrinex.compress.video.reduce.size&listing=croptocompress")));
        } catch (ActivityNotFoundException unused) {
            try {
                activity.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.compress.video.reduce.size&listing=croptocompress")));
            } catch (Exception unused2) {
                Toast.makeText(activity, R.string.not_browser, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Takes the suspended continuation's state once and turns it into a Result: a failure if an
     * exceptional result is present, otherwise the success value. When z is set, the inner
     * continuation of the DispatchedContinuation is resumed directly on the current thread inside
     * its thread context. Otherwise continuation2.resumeWith is called, which leaves dispatching
     * to it.
     */
    public static final void resumeCoroutine(CancellableContinuationImpl suspendedContinuation, Continuation continuation2, boolean z) {
        Object state = suspendedContinuation.takeState$kotlinx_coroutines_core();
        Throwable exception = suspendedContinuation.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if (exception != null) {
            result = ResultKt.createFailure(exception);
        } else {
            result = suspendedContinuation.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        if (z) {
            DispatchedContinuation dispatchingContinuation = (DispatchedContinuation) continuation2;
            Continuation delegate = dispatchingContinuation.continuation;
            Object countOrElement = dispatchingContinuation.countOrElement;
            CoroutineContext context = delegate.getContext();
            // Installs the delegate's thread context elements before resuming. oldValue holds what
            // must be put back afterwards.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine threadContextScope = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS
                    ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : null;
            try {
                delegate.resumeWith(result);
            } catch (Throwable th) {
                // If resumeWith throws, the context is restored before rethrowing, under the same
                // condition as on the normal path.
                if (threadContextScope == null || threadContextScope.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
                throw th;
            }
            // An UndispatchedCoroutine whose clearThreadContext returns false keeps the context
            // installed, so the restore is skipped.
            if (threadContextScope != null && !threadContextScope.clearThreadContext()) {
                return;
            }
            ThreadContextKt.restoreThreadContext(context, oldValue);
            return;
        }
        continuation2.resumeWith(result);
    }

    /**
     * Null input returns null. The bundle is given this class's class loader so its custom
     * Parcelable classes can be resolved. isEmpty is called only to force the contents to unparcel
     * now; if that throws BadParcelableException, the error is logged and null is returned instead
     * of throwing later.
     */
    public static Bundle unparcelBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(AppUtils.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException unused) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Counts right shifts until the value reaches zero, which gives the number of significant
     * bits: 5 (binary 101) gives 3, and 1 gives 1. Zero and negative inputs skip the loop and
     * return 0.
     */
    public static int bitLength(int i) {
        int i2 = 0;
        while (i > 0) {
            i >>>= 1;
            i2++;
        }
        return i2;
    }

    /**
     * Lowercase version of toUpperAscii: returns the same instance if there are no ASCII capitals,
     * else copies once and flips from the first capital, e.g. 'Q' ^ 0x20 is 'q'.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperAscii(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isUpperAscii(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Converts an entity recursively into an EvalValue, choosing the case by the mapped type code.
     * Null becomes MISSING. Code 1 gives a string, or NO_STRING when it is unset. Code 2 gives a
     * number and code 3 a boolean; each wraps null when unset. Code 4 gives a NamedListValue of
     * its children, converted in order. Code 5 fails with an unknown-type message, and any other
     * code fails as an invalid entity.
     */
    public static EvalValue convertEntity(com.google.android.gms.internal.measurement.l0 entity) {
        if (entity == null) {
            return EvalValue.MISSING;
        }
        int type = EntityTypeMappings.map[ProtoUtil.typeIndex(entity.o())];
        if (type == 1) {
            if (entity.v()) {
                return new StringValue(entity.q());
            }
            return EvalValue.NO_STRING;
        }
        if (type == 2) {
            if (entity.u()) {
                return new NumberValue(entity.n());
            }
            return new NumberValue(null);
        }
        if (type != 3) {
            if (type != 4) {
                if (type != 5) {
                    CoroutineErrors.fail("Invalid entity: ".concat(String.valueOf(entity)));
                    return null;
                }
                Checks.fail("Unknown type found. Cannot convert entity");
                return null;
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = entity.r().iterator();
            while (it.hasNext()) {
                arrayList.add(convertEntity((com.google.android.gms.internal.measurement.l0) it.next()));
            }
            return new NamedListValue(arrayList, entity.p());
        }

        if (entity.t()) {
            return new BooleanValue(entity.s());
        }
        return new BooleanValue(null);
    }

    /**
     * Converts plain Java values recursively. Null becomes NULL. Long and Integer are widened to
     * double. A List is converted element by element. Any type not handled here fails with
     * "Invalid value type".
     */
    public static EvalValue convertToValue(Object obj) {
        if (obj == null) {
            return EvalValue.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        // Each map value is converted before its key is checked, so values under null keys are
        // converted but then dropped. Non-String keys are stored by toString, e.g. {1: 2L} gives
        // key "1" mapped to NumberValue(2.0).
        if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                EvalValue value = convertToValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }

                    mapValue.put((String) key, value);
                }
            }
            return mapValue;
        }
        if (!(obj instanceof List)) {
            Checks.fail("Invalid value type");
            return null;
        }
        ListValue listValue = new ListValue();
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            listValue.add(convertToValue(it.next()));
        }
        return listValue;
    }

    /**
     * Under appSetIdLock, creates the client once, then starts a new getAppSetIdInfo request in
     * three cases: there is no task yet, the last task finished unsuccessfully, or z forces a
     * refresh and the last task is complete. A task still running is never replaced, even when z
     * is set.
     */
    public static void refreshAppSetId(Context context, boolean z) {
        synchronized (appSetIdLock) {
            if (appSetIdClient == null) {
                appSetIdClient = AppSet.getClient(context);
            }
            Task task = appSetIdTask;
            if (task == null || (task.isComplete() && !appSetIdTask.isSuccessful())
                    || (z && appSetIdTask.isComplete())) {
                try {
                    AppSetIdClient client = appSetIdClient;
                    Objects.requireNonNull(client, "the appSetIdClient shouldn't be null");
                    appSetIdTask = client.getAppSetIdInfo();
                } catch (ArrayIndexOutOfBoundsException e) {
                    String message = String.valueOf(e.getMessage());
                    SdkLog.error(
                            new StringBuilder(message.length() + 31)
                                    .append("Failed to get app set ID info: ")
                                    .append(message)
                                    .toString());
                    // The exception is stored as a failed task, so the next call sees a completed,
                    // unsuccessful task and tries again.
                    appSetIdTask = Tasks.forException(e);
                }
            }
        }
    }

    /**
     * Writes a verbose message under the InstallReferrerClient tag, but only if Log.isLoggable
     * allows it for that tag.
     */
    public static void logVerbose(String message) {
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
