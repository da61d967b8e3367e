/*
 * Produces a view model on demand for a Kotlin lazy. Kind 3 asks a ViewModelProvider built over
 * the owner for EnhanceViewModel, so calls on the same owner get the instance kept in its
 * ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/** Lazy view-model producers; kind 3: EnhanceVideoActivity's EnhanceViewModel. */
public final class ViewModelInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ViewModelInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            // The owner must be a ViewModelStoreOwner, or this cast throws ClassCastException.
            return new ViewModelProvider((ViewModelStoreOwner) owner).get(EnhanceViewModel.class);
        }
        throw new IllegalStateException("ViewModelInitializer kind " + kind + " has no view model");
    }
}
