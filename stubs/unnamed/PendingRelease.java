// Stand-in for a library pooled object released by its owner (TaskRunnable2 18): only what that branch uses.
package unnamed;

public class PendingRelease {
    public Owner owner = new Owner();

    public static class Owner {
        public void release(PendingRelease item) {
        }
    }
}
