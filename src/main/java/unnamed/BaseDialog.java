/*
 * The constructor inflates the layout named by getLayoutId through data binding, sets its root as
 * the content and calls onBind, then setupViews. All of this happens before a subclass's own
 * constructor body runs, so these overrides must not rely on the subclass's fields. Event logging
 * goes through the shared analytics instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The app's dialogs. A dialog that names its layout (getLayoutId) gets it inflated through data
 * binding when it is built: the binding is set as the content, then onBind and setupViews run.
 * Dialogs that inflate their own views leave getLayoutId at 0.
 */
public abstract class BaseDialog extends LifecycleDialog {
    private ViewDataBinding binding;

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // getLayoutId is called from the superclass constructor, so it must return a constant, not
        // a field the subclass sets later.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // A null parent with attachToRoot false gives a detached root, which setContentView
            // then takes as the dialog's content.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            setContentView(binding.getRoot());
            onBind(binding);
            setupViews();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void setupViews() {
    }

    public void onBind(ViewDataBinding binding) {
    }

    /**
     * Null for dialogs whose layout id is 0.
     */
    public final ViewDataBinding getBinding() {
        return binding;
    }

    /** Logs an analytics event for this dialog (skipped while analytics is not set up). */
    public final void logEvent(String name) {
        logEventWithParam(name, null, null);
    }

    public final void logEventWithParam(String name, String key, String value) {
        Bundle bundle = new Bundle();
        // Without a key the bundle stays empty; a key with a null value is stored with null.
        if (key != null) {
            bundle.putString(key, value);
        }
        // Unlike AnalyticsHolder.logFeature, a missing instance here just drops the event.
        if (AnalyticsHolder.firebaseAnalytics != null) {
            AnalyticsHolder.firebaseAnalytics.logEvent(name, bundle);
        }
    }
}
