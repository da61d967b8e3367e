/*
 * One-shot latch. trySignal sets the flag once and wakes every waiter. await blocks until the flag
 * is set, and awaitTimeout blocks at most the given time, measured with elapsedRealtime.
 * Interrupts during either wait are recorded and re-asserted after waiting ends, not thrown.
 */
package unnamed;

import android.os.SystemClock;

public final class Signal {
	public boolean signaled;

	/**
	 * Returns true only for the call that actually set the flag.
	 */
	public final boolean trySignal() {
		boolean changed = false;
		synchronized (this) {
			if (!this.signaled) {
				this.signaled = true;
				notifyAll();
				changed = true;
			}
		}
		return changed;
	}

	public final synchronized void await() {
		boolean interrupted = false;
		while (!this.signaled) {
			try {
				wait();
			} catch (InterruptedException unused) {
				interrupted = true;
			}
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public final synchronized boolean awaitTimeout(long timeoutMillis) {
		long now;
		long deadline;
		long elapsedRealtime;
		// A timeout of zero or less just reports the current state.
		if (timeoutMillis <= 0) {
			return this.signaled;
		} else {
			elapsedRealtime = SystemClock.elapsedRealtime();
			deadline = elapsedRealtime + timeoutMillis;
			// An overflowing deadline falls back to waiting with no limit.
			if (deadline < elapsedRealtime) {
				await();
				return this.signaled;
			} else {
				now = elapsedRealtime;
				boolean interrupted = false;
				// Recomputes the remaining time each pass, so spurious wakeups and interrupts
				// don't stretch the total wait.
				while (!this.signaled && now < deadline) {
					try {
						wait(deadline - now);
					} catch (InterruptedException e) {
						interrupted = true;
					}
					now = SystemClock.elapsedRealtime();
				}
				if (interrupted) {
					Thread.currentThread().interrupt();
				}
				return this.signaled;
			}
		}
	}
}
