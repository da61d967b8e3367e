// Stand-in for Media3 ParsableByteArray (library internal as copied): only what MultiRoleHolder's consume branch uses.
package unnamed;

public class ParsableBuffer {
}
