// Stand-in for a library element predicate (MiscUtils.removeRange): only what it uses.
package unnamed;

public interface ElementFilter {
    boolean test(Object element);
}
