// Stand-in for a subtype of eq2 (FrameLoadAction 21): only what that branch uses.
package unnamed;

public class u30 extends eq2 {
}
