/*
 * Dialog that acts as its own lifecycle owner, saved-state registry owner and back-press
 * dispatcher owner, so views inside it that look these up through the view tree find the dialog.
 * Every setContentView and addContentView first tags the window's decor view with the dialog.
 * onCreate restores saved state and moves the lifecycle to created, onStart moves it to resumed,
 * and onStop destroys it and drops the registry. Back presses go through the
 * OnBackPressedDispatcher, whose fallback runs the plain Dialog back behavior.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.obrinex.cropvideo.R;

public class LifecycleDialog extends Dialog implements LifecycleOwner, SavedStateRegistryOwner {
    public final SavedStateRegistryController savedStateController;
    /**
     * Created lazily by getLifecycle, onCreate or onStart and set to null in onStop, so a start
     * after a stop begins with a new registry in the initial state.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public LifecycleDialog(Context context, int resId) {
        super(context, resId);
        context.getClass();
        SavedStateRegistryController controller = SavedStateRegistryController.create(this);
        this.savedStateController = controller;
        // The dispatcher runs this fallback only when no enabled callback is registered, and it
        // then invokes Dialog's own onBackPressed through callSuperOnBackPressed.
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(
                () -> callSuperOnBackPressed(this));
        this.onBackPressedDispatcher = dispatcher;
    }

    // Runs Dialog's default back handling.
    public static void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        attachViewTreeOwners();
        super.addContentView(view, params);
    }

    /**
     * Tags are set before the content is attached, so views added during setContentView can
     * already find the owners; the window and decor view are fetched again for each of the three
     * tags.
     */
    public final void attachViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

        window = getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33 and later the dispatcher is linked to the platform OnBackInvokedDispatcher, so
        // system back events reach the registered callbacks and not only the onBackPressed
        // override.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            dispatcher.getClass();
            OnBackPressedDispatcher backDispatcher = this.onBackPressedDispatcher;
            backDispatcher.getClass();
            backDispatcher.setOnBackInvokedDispatcher(dispatcher);
        }
        // Restore runs before ON_CREATE is dispatched, while the registry is still in its initial
        // state, which is when SavedStateRegistryController accepts a restore.
        this.savedStateController.performRestore(bundle);
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        bundle.getClass();
        // The saved-state registry writes into the same bundle that Dialog produced, so the window
        // state and the registered providers' state are returned together.
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        // LifecycleRegistry steps through the intermediate events, so from CREATED this dispatches
        // ON_START and then ON_RESUME; a registry created here after a stop goes through
        // ON_CREATE, ON_START and ON_RESUME.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            this.lifecycleRegistry = registry;
        }
        // ON_DESTROY is dispatched before the registry is dropped, so observers see the full
        // teardown; because DESTROYED is final, clearing the field lets the next start create a
        // new registry.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        attachViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int resourceId) {
        attachViewTreeOwners();
        super.setContentView(resourceId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        attachViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
