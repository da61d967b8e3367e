// Stand-in for a kotlinx.coroutines combine/zip collector internal (CoroutineSuspendLambda 2): only what that branch uses.
package unnamed;

public class jm2 {
}
