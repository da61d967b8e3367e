// Stand-in for a subtype of eq2 (FrameLoadAction 21): only what that branch uses.
package unnamed;

public class ro0 extends eq2 {
}
