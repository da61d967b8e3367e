// Stand-in for a library subscriber factory (obfuscated, unidentified): only what AdRequestHolder's createSubscriber branch uses.
package unnamed;

public interface d67 {
    Object createSubscriber();
}
