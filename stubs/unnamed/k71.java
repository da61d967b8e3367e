// Stand-in for the library type of yp5.b (FrameLoadAction 8): only what that branch uses.
package unnamed;

public class k71 {
}
