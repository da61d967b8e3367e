// Stand-in for kotlinx.coroutines internals (combine of flows; getOrCreateCancellableContinuation) used by library branches of CoroutineSuspendLambda: only what they use.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class e30 {
    private e30() {
    }

    public static Object a(List flows, jm2 collector, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Cont j(Continuation continuation) {
        return new Cont();
    }

    /** A cancellable continuation as the inlined channel receive uses it. */
    public static class Cont {
        public Object result;

        public void a(mr segment, int index) {
        }

        /**
         * Only stores the value; a real cancellable continuation resumes the suspended coroutine.
         */
        public void resumeWith(Object value) {
            result = value;
        }

        public void z(Object value, Object onCancellation) {
            result = value;
        }

        public void y() {
        }

        public Object q() {
            return result;
        }
    }
}
