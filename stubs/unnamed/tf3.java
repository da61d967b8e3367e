// Stand-in for a Play services client (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

public class tf3 extends mj {
}
