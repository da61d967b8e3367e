// Stand-in for a Google Mobile Ads SDK future owner (obfuscated, not served): only what AdRequestHolder's kind 22 branch uses.
package unnamed;

public class gu4 {
    public Target f;

    public static class Target {
        public void E(boolean value) {
        }
    }
}
