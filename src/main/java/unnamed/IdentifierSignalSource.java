/*
 * Collects signal maps from a FallbackProvider in three variants. To each map it adds the app key,
 * a new Throwable and a resolved identifier string. The identifier comes from a future already
 * placed in the map, waited on for up to primaryTimeoutMs. A second future, waited on for up to
 * secondaryTimeoutMs, serves as the fallback. Failures of either lookup are swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IdentifierSignalSource implements SignalSource {
    public final Context context;
    public final String appKey;
    public final long primaryTimeoutMs;
    public final long secondaryTimeoutMs;
    public final FallbackProvider provider;

    public IdentifierSignalSource(Context context, ConfigSource order, FallbackProvider fallbackProvider) {
        this.context = context;
        this.appKey = order.getAppKey();
        this.primaryTimeoutMs = order.getPrimaryTimeoutMs();
        this.secondaryTimeoutMs = order.getSecondaryTimeoutMs();
        this.provider = fallbackProvider;
    }

    /**
     * On API 31 and above, the first future is read only if it is already done, while older
     * releases wait on it up to the timeout. Its token is kept only when it is longer than one
     * character. The fallback runs only when no token was taken, and a null or empty result from
     * it leaves the identifier empty.
     */
    public final void fillIdentifiers(HashMap<String, Object> map) {
        String idString = "";
        TimeUnit unit = TimeUnit.MILLISECONDS;
        map.put(new String(""), appKey);
        map.put(new String(""), new Throwable());
        try {
            // A map value that is not a SignalFuture throws ClassCastException, which the catch
            // below treats the same as a timeout.
            Future infoFuture = (SignalFuture) map.get(new String(""));

            if ((infoFuture != null) && ((Build.VERSION.SDK_INT < 31) || (infoFuture.isDone()))) {
                InfoPayload info = (InfoPayload) infoFuture.get(primaryTimeoutMs, unit);

                String infoToken = "";
                if (info != null && info.getToken().length() > 1) {
                    infoToken = info.getToken();
                }
                idString = infoToken;
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
            //ignore
        }

        // no token found, try the secondary source of info
        if (idString.equals("")) {
            try {
                Future idFuture = (SignalFuture) map.get(new String(""));

                if (idFuture != null) {
                    String id = (String) idFuture.get(secondaryTimeoutMs, unit);
                    if (!ShaderCompiler.isNullOrEmpty(id)) {
                        idString = id;
                    }
                }
            } catch (InterruptedException | ExecutionException | ClassCastException | TimeoutException ex) {
                //ignore
            }
        }
        // The identifier is stored even when both lookups failed, so callers always find this key.
        map.put(new String("int"), idString);
    }

    @Override
    public HashMap<String, Object> createEmptyMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(new String(""), new Throwable());
        return map;
    }

    @Override
    public HashMap<String, Object> getPrimaryInfo() {
        HashMap<String, Object> primary = provider.collectPrimary();
        fillIdentifiers(primary);
        return primary;
    }

    @Override
    public HashMap<String, Object> getSecondaryInfo() {
        HashMap<String, Object> secondary = provider.collectSecondary();
        fillIdentifiers(secondary);
        return secondary;
    }

    @Override
    public HashMap<String, Object> getContextualInfo() {
        HashMap<String, Object> contextual = provider.collectContextual(context, null);
        fillIdentifiers(contextual);
        return contextual;
    }
}
