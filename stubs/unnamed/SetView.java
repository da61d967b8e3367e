// Stand-in for Guava's Sets.SetView over two sets (MiscUtils.firstOrDefault): only what it uses.
package unnamed;

import java.util.Set;

public class SetView {
    public final Set first;
    public final Set second;

    public SetView(Set first, Set second) {
        this.first = first;
        this.second = second;
    }
}
