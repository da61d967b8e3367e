// Stand-in for kotlinx.coroutines BufferedChannel constants (segment size and cell markers; CoroutineSuspendLambda 19): only what that branch uses.
package unnamed;

public final class gn {
    public static int b = 32;
    public static final Object m = new Object();
    public static final Object n = new Object();
    public static final Object o = new Object();

    private gn() {
    }
}
