package unnamed;

import java.io.Serializable;

public final class SafeLazy implements Lazy, Serializable {
	public Initializer initializer;
	public Object value;

	@Override
	public final Object getValue() {
		if (value == UninitializedMarker.UNINITIALIZED) {
			Initializer initializer = this.initializer;
			initializer.getClass();
			Object invoke = initializer.invoke();
			value = invoke;
			this.initializer = null;
		}
		return value;
	}

	@Override
	public final String toString() {
		if (value != UninitializedMarker.UNINITIALIZED) {
			return String.valueOf(getValue());
		}
		return "Lazy value not initialized yet.";
	}
}
