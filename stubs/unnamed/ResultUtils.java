// Stands in for Kotlin's Result.exceptionOrNull (its Java name is mangled): the failure of a boxed result, or null.
package unnamed;

public final class ResultUtils {
    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
