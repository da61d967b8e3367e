/*
 * Lazy value: the first getValue runs the initializer, caches its result and drops the
 * initializer. toString reports the value only once it has been computed.
 */
package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;

public final class SafeLazy implements LazyValue, Serializable {
	public Initializer initializer;
	public Object value;

	@Override
	public final Object getValue() {
		if (value == UNINITIALIZED_VALUE.INSTANCE) {
			Initializer initializer = this.initializer;
			// Throws NullPointerException if the initializer is missing.
			initializer.getClass();
			Object invoke = initializer.invoke();
			value = invoke;
			this.initializer = null;
		}
		return value;
	}

	@Override
	public final String toString() {
		if (value != UNINITIALIZED_VALUE.INSTANCE) {
			return String.valueOf(getValue());
		}
		return "Lazy value not initialized yet.";
	}
}
