/*
 * Task that invokes the inherited static method with the info's argument and the enabled option.
 * The long result is stored into the builder's InfoPayload.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReadLongTask extends ReflectionTask {
	public final boolean enabled;

	public ReadLongTask(ReflectionInfo info, InvocationArgs operation, int callTask) {
		super(info, "", "", operation, callTask, 61);
		this.enabled = info.options.enabled;
	}

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException {
		// Unboxing means a null return from the invoked method throws NullPointerException.
		long long1 = (Long) method.invoke(null, new Object[] { this.info.argument, enabled });
		MessageBuilder builder = this.builder;
		// Holding the builder's lock keeps copyOnWrite and the write together against other tasks
		// that lock the same builder.
		synchronized (builder) {
			builder.copyOnWrite();
			((InfoPayload) builder.instance).setLongValue(long1);
			return;
		}
	}
}
