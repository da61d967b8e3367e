/*
 * Pairs an atomic flag, starting false, with a settable Delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder
{
    public final AtomicBoolean flag = new AtomicBoolean(false);
    public Delegate delegate;
}
