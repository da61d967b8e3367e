// Stand-in for a Glide registry entry (class, value) (obfuscated library internal): only what AdRequestHolder's findByClass branch uses.
package unnamed;

public class cd2 {
    public Class a;
    public bd2 b;
}
