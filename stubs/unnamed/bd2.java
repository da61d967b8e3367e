// Stand-in for a Glide registry entry value (obfuscated library internal): only what AdRequestHolder's findByClass branch uses.
package unnamed;

public class bd2 {
}
