// Stands in for an obfuscated library engine holder (not served): the reference it releases.
package unnamed;

public class ed4 {
    public static class Ref {
        public void B() {
        }
    }

    public Ref d = new Ref();
}
