// Stand-in for Firebase Sessions' SessionLifecycleClient and a kotlinx.coroutines channel consumer that share an obfuscated name (CoroutineSuspendLambda 17 and 19): only what those branches use.
package unnamed;

import android.os.Message;
import java.util.List;

public class wi2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public static Message e(wi2 client, List messages, int what) {
        return null;
    }

    public void t(Message message) {
    }
}
