// Stand-in for a library view that coalesces posted updates (TaskRunnable2 11): only what that branch uses.
package unnamed;

public class PostedUpdater {
    public boolean updatePosted;

    public void update() {
    }
}
