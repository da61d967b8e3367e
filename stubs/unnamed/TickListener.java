// Stand-in for a library ticker's listener (CoroutineSuspendLambda 12): only what that branch uses.
package unnamed;

public interface TickListener {
    void onTick();
}
