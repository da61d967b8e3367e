/*
 * Wraps another yv2 and forwards each of its seven overridden methods unchanged to delegate,
 * returning whatever the delegate returns. The constructor rejects a null delegate through
 * Checks.fail, and because delegate is a public non-final field, assigning a new one redirects
 * every later call.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class DelegatingTimeout extends yv2 {
    public yv2 delegate;

    public DelegatingTimeout(yv2 delegate) {
        if (delegate == null) {
            Checks.fail("delegate == null");
            throw null;
        }
        this.delegate = delegate;
    }

    @Override
    public final yv2 a() {
        return this.delegate.a();
    }

    @Override
    public final yv2 b() {
        return this.delegate.b();
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final yv2 d(long j) {
        return this.delegate.d(j);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.delegate.f();
    }

    @Override
    public final yv2 g(long j) {
        return this.delegate.g(j);
    }
}
