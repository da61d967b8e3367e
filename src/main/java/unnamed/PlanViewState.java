/*
 * getRoot is all the paywall code needs from any of its layout bindings.
 */
package unnamed;

import android.view.View;

/**
 * A paywall layout's view binding: the activity's own (activity_paywall) and the plan layout in
 * it. PaywallActivity picks the plan code by the binding's class.
 */
public interface PlanViewState {
    View getRoot();
}
