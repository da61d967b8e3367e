// Stand-in for kotlin.Result.Failure (obfuscated name in CoroutineSuspendLambda 19): only what that branch uses.
package unnamed;

public class ud2 {
    public final Throwable exception;

    public ud2(Throwable exception) {
        this.exception = exception;
    }
}
