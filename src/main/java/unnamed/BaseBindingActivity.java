/*
 * Base activity that builds its screen from the subclass's layout through data binding and exposes
 * a view model created lazily on first use. onCreate sets the content view, looks up the binding
 * from the content frame, stores it, makes this activity its lifecycle owner, calls bindData, and
 * then posts an InitTask. getBinding is valid only after onCreate has stored the binding.
 * shouldShowConsent reads two stored preferences.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    public final Lazy viewModelLazy;

    public BaseBindingActivity() {
        ViewModelFactory vmFactory = new ViewModelFactory(0, this);
        // In SYNCHRONIZED mode the factory runs at most once, even if getViewModel is first called
        // from several threads at the same time.
        viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, vmFactory);
    }

    @NonNull
    public final AdKey getViewModel() {
        return (AdKey) viewModelLazy.getValue();
    }

    public ViewDataBinding binding;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; super always receives null.
        super.onCreate(null);
        int layoutId = getLayoutId();
        MergedDataBinderMapper mapper = DataBinding.MAPPER;
        setContentView(layoutId);
        View decorView = getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        // The binding is taken from the content frame, so setContentView must run before this
        // lookup.
        ViewDataBinding dataBinding = DataBinding.bindRange(contentView, 0, layoutId);
        binding = dataBinding;

        // The binding must be assigned before this line, because getBinding fails while binding is
        // null.
        getBinding().setLifecycleOwner(this);
        bindData();
        // Posting to the root's queue defers the task until after onCreate has returned.
        getBinding().getRoot().post(new InitTask(5, this));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final T getBinding() {
        ViewDataBinding current = binding;
        if (current != null) {
            return (T) current;
        } else {
            // This is reached when getBinding is called before onCreate has assigned binding; the
            // throw only runs if fail returns.
            ErrorThrower.fail("binding");
            throw null;
        }
    }

    /**
     * Returns true only when "is_consent" is set and "PREF_CONSENT_OKE" is not, so when neither
     * preference has been stored the result is false.
     */
    public final boolean shouldShowConsent() {
        return PrefsUtil.getBoolean(this, "is_consent", false) && !PrefsUtil.getBoolean(this,
                "PREF_CONSENT_OKE", false);
    }
}
