// Stand-in for kotlin.Result.exceptionOrNull on a boxed result (FrameLoadAction 0): only what that branch uses.
package unnamed;

public final class vd2 {
    private vd2() {
    }

    public static Throwable a(Object result) {
        return result instanceof ud2 ? ((ud2) result).exception : null;
    }
}
