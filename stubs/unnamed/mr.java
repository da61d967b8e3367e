// Stand-in for a kotlinx.coroutines channel segment (ChannelSegment; CoroutineSuspendLambda 19): only what that branch uses.
package unnamed;

public class mr {
    public long c;

    public void a() {
    }
}
