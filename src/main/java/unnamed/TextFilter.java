/*
 * accept gets a range of inputBuffer plus a wz2; getResult returns an Object.
 */
package unnamed;

public interface TextFilter {
    boolean accept(CharSequence inputBuffer, int position, int endPosition, wz2 innerMatcher);

    Object getResult();
}
