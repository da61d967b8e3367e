// Stand-in for a Play services service proxy (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

public class pf3 extends se3 {
}
