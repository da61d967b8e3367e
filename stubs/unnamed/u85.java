// Stand-in for a Google Mobile Ads SDK future owner (obfuscated, not served): only what AdRequestHolder's onSelection branch uses.
package unnamed;

public class u85 {
    public Target c;

    public static class Target {
        public void S(fj5 value) {
        }
    }
}
