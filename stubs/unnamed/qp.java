// Stand-in for a kotlinx.coroutines CancellableContinuation as the Play services tasks bridge sees it (obfuscated): only what AdRequestHolder's onComplete branch uses.
package unnamed;

public class qp {
    public void e(Throwable cause) {
    }

    /**
     * Does nothing; a real continuation resumes its suspended coroutine with this result.
     */
    public void resumeWith(Object result) {
    }
}
