/*
 * Receives the result of a plan price lookup for the paywall screen, and callbackType selects
 * whether it fills the first or the second plan. On success it stores the plan on the activity,
 * runs successAction, updates the matching plan views, and marks loadedFlag as done. onReady runs
 * only when showFlag is already done at that moment, so the two InitState flags act as a join
 * between loading and showing. On failure, both types log a message and switch the activity to its
 * error layout.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

public final class PaywallCallback implements PlanLoadCallback {

    public final int callbackType;
    public final PaywallActivity activity;
    public final Initializer successAction;
    public final PaywallBindingA binding;
    public final InitState loadedFlag;
    public final InitState showFlag;
    public final Initializer onReady;

    public PaywallCallback(
            PaywallActivity activity,
            Initializer successAction,
            PaywallBindingA binding,
            InitState loadedFlag,
            InitState showFlag,
            Initializer onReady,
            int i
    ) {
        this.callbackType = i;
        this.activity = activity;
        this.successAction = successAction;
        this.binding = binding;
        this.loadedFlag = loadedFlag;
        this.showFlag = showFlag;
        this.onReady = onReady;
    }

    @Override
    public final void onSuccess(PlanInfo planInfo) {
        // Type 0 fills the first plan and also writes its price text; any other value fills the
        // second plan.
        switch (this.callbackType) {
            case 0: {
                this.activity.firstPlan = planInfo;
                this.successAction.invoke();
                AppCompatTextView tvPriceWeek = this.binding.priceView;
                // getClass throws NullPointerException on a missing view, before setText is
                // reached.
                tvPriceWeek.getClass();
                tvPriceWeek.setText((String) planInfo.price);
                CommonUtils.showPrimaryPlan(this.activity, this.binding);
                InitState initState = this.loadedFlag;
                initState.done = true;
                // If showFlag is not done yet, this callback does not run onReady itself.
                if (this.showFlag.done) {
                    this.onReady.invoke();
                }
                break;
            }
            default: {
                this.activity.secondPlan = planInfo;
                this.successAction.invoke();
                CommonUtils.showSecondaryPlan(this.activity, this.binding);
                InitState initState = this.loadedFlag;
                initState.done = true;
                if (this.showFlag.done) {
                    this.onReady.invoke();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure() {
        // The two types differ only in the logged message; both show the same error layout.
        switch (this.callbackType) {
            case 0:
                Log.d("devtag", "onErrorLoadPriceFail: pw8 1");
                final PaywallActivity activity = this.activity;
                activity.showLayoutError();
                break;
            default:
                Log.d("devtag", "onErrorLoadPriceFail: pw8 2");
                final PaywallActivity activity2 = this.activity;
                activity2.showLayoutError();
                break;
        }
    }
}
