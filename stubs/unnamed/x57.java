// Stand-in for the Google Mobile Ads SDK service locator (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

public final class x57 {
    public static final x57 C = new x57();
    public final Holder h = new Holder();

    public static class Holder {
        public Holder g() {
            return this;
        }

        public bl4 n() {
            return new bl4();
        }

        public void d(String tag, Throwable error) {
        }
    }
}
