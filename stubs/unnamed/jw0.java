// Stand-in for an ad-measurement request (CoroutineSuspendLambda 20): only what that branch uses.
package unnamed;

public class jw0 {
}
