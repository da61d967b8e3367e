// Stands in for code the data binding compiler generates (androidx.databinding.DataBindingComponent); the build runs no annotation processor.
package androidx.databinding;

/**
 * The app declares no binding adapters that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
