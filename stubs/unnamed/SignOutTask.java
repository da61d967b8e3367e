// Stand-in for a Google Play services sign-out task (TaskRunnable2 default): only what that branch uses.
package unnamed;

public class SignOutTask {
    public Object connection;
}
