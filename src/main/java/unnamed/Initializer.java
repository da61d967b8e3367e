/*
 * Narrows Function0 to a single invoke that returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred value: invoke() computes it. It is kotlin's Function0, so kotlin.LazyKt.lazy takes it, and
 * it is raw so that a Kotlin parameter typed () -> Int accepts it too.
 */
@SuppressWarnings("rawtypes")
public interface Initializer extends Function0 {
    @Override
    Object invoke();
}
