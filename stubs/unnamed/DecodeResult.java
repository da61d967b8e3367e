// Stand-in for a Media3 metadata decoder's result (MiscUtils.decode): only what it uses.
package unnamed;

public class DecodeResult {
}
