// Stand-in for kotlinx.coroutines ProducerScope (obfuscated name in a library branch of CoroutineSuspendLambda): only what that branch uses.
package unnamed;

public class s42 {
}
