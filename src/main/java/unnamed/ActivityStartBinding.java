/*
 * Gives the splash screen typed references to its root and three child views, found with
 * findViewById rather than through a slot table. Every override is empty or returns false, so the
 * binding never schedules or runs a pass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obrinex.cropvideo.R;

/**
 * Binding of layout activity_start (splash): no variables, only the views.
 */
public final class ActivityStartBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final LinearProgressIndicator progressBar;
    public final LottieAnimationView splashAnimation;

    public ActivityStartBinding(View root) {
        super(null, root, 0);
        // Root itself is the ConstraintLayout, so inflating a layout whose root is another type
        // makes this cast throw.
        this.rootLayout = (ConstraintLayout) root;
        // findViewById returns null for an id not in the tree, which leaves that field null.
        this.titleText = root.findViewById(R.id.titleText);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.splashAnimation = root.findViewById(R.id.splashAnimation);
        // Clears the view's plain tag; the keyed dataBinding tag set next lives in a separate
        // slot.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
