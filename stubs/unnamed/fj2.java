// Stand-in for Firebase Sessions' SessionDatastore (firebase-sessions, not served; CoroutineSuspendLambda 16): only what that branch uses.
package unnamed;

import android.content.Context;

public class fj2 {
    public static final Delegate f = new Delegate();
    public Context a;

    public static class Delegate {
        public Object a(Context context, Object property) {
            return new w40();
        }
    }
}
