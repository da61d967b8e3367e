/*
 * Every click builds a new PaywallClickHandler from the activity, binding and kind and runs it.
 * The plans binding passed to both constructors is not stored. The three-argument constructor
 * takes its arguments in a different order and fixes kind at 1.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout 12 (list of plans): the first plan (kind 0), the second plan (the two-binding
 * constructor, kind 1), or the "more plans" row (kind 2), which unfolds or folds the extra plans.
 */
public final class PaywallAClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PaywallBindingA binding;
    public final int kind;

    public PaywallAClickListener(PaywallActivity activity, PaywallBindingA binding, PaywallBindingA plans, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    public PaywallAClickListener(PaywallBindingA binding, PaywallActivity activity, PaywallBindingA plans) {
        this(activity, binding, plans, 1);
    }

    @Override
    public Object invoke(Object view) {
        // A new handler for each click means this class carries no state from one tap to the next.
        new PaywallClickHandler(activity, binding, kind).invoke(view);
        return Unit.INSTANCE;
    }
}
