// Stands in for an obfuscated library class (not served): the part it notifies.
package unnamed;

public class nv4 {
    public static class Part {
        public void j() {
        }
    }

    public Part a = new Part();
}
