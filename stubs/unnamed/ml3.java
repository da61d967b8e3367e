// Stand-in for a library subscriber source (obfuscated, unidentified): only what AdRequestHolder's createSubscriber branch uses.
package unnamed;

public class ml3 {
    public Object a;
}
