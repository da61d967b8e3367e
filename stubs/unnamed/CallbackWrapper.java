// Stand-in for a call callback wrapper of OkHttp (not served): only what DispatchRunnable's kind 5/6 branch uses.
package unnamed;

public class CallbackWrapper {
    public Object call;
}
