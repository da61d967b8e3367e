// Stand-in for appcompat's DropDownListView hover state (TaskRunnable2 7): only what that branch uses.
package unnamed;

public class HoverListView {
    public Runnable hoverRunnable;

    public void drawableStateChanged() {
    }
}
