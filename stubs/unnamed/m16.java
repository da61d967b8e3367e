// Stand-in for an immutable entry set of the Google Mobile Ads SDK (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class m16 extends AbstractSet {
    private final Set entries;

    public m16(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }

    public Iterator c() {
        return iterator();
    }
}
