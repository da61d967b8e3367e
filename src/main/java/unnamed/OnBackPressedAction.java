/*
 * No-argument Kotlin function object that forwards to an OnBackPressedDispatcher and returns Unit.
 * Kind 1 calls the dispatcher's b(); kind 0 and every other kind call onBackPressed().
 */
package unnamed;

public final class OnBackPressedAction extends Lambda implements Function0 {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public OnBackPressedAction(OnBackPressedDispatcher dispatcher, int kind) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                dispatcher.onBackPressed();
                return unit;
            case 1:
                dispatcher.b();
                return unit;
            default:
                dispatcher.onBackPressed();
                return unit;
        }
    }
}
