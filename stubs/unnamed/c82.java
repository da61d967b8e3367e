// Stands in for Media3 DASH's RangedUri (not on the class path): a type only.
package unnamed;

public class c82 {
}
