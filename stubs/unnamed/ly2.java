// Stand-in for the Datatransport transport factory and transport Firebase Sessions / Datatransport (obfuscated, not served): only what AdRequestHolder's sendSessionEvent branch uses.
package unnamed;

public class ly2 implements ky2 {
    public ly2 a(String name, nj0 encoding, m50 transformer) {
        return this;
    }

    public void a(qg event, o82 callback) {
    }
}
