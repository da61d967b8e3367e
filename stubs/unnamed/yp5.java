// Stand-in for a library holder whose b field marks a present value (FrameLoadAction 8): only what that branch uses.
package unnamed;

public class yp5 {
    public Object b;
}
