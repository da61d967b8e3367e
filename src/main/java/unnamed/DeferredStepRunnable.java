/*
 * Kind 0 passes a new kind-1 instance for the same owner to execute on owner.a.b(); every other
 * kind calls owner.t4(5) directly.
 */
package unnamed;

public final class DeferredStepRunnable implements Runnable {
    public final int kind;
    public final th5 owner;

    public DeferredStepRunnable(th5 th5, int n) {
        this.kind = n;
        this.owner = th5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.owner.t4(5);
                break;
            }
            case 0: {
                this.owner.a.b().execute(new DeferredStepRunnable(this.owner, 1));
            }
        }
    }
}
