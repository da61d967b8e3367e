/*
 * TransformBase step that applies a TransformFunction to the input and stores the outcome with
 * set.
 */
package unnamed;

public final class FunctionTransform extends TransformBase {
    public FunctionTransform(ListenableFuture future, Object chainedArgument) {
        super(future, chainedArgument);
    }

    @Override
    public final void setResult(Object result) {
        set(result);
    }

    @Override
    public final Object doTransform(Object function, Object input) {
        // Throws ClassCastException if the function object is not a TransformFunction.
        return ((TransformFunction) function).apply(input);
    }
}
