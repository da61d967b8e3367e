/*
 * Immutable wrapper around a single non-null String that is set in the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ValueHolder3 {

    @NonNull
    public final String value;

    public ValueHolder3(@NonNull String value) {
        super();
        this.value = value;
    }
}
