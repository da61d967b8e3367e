/*
 * Declares a List type with four extra methods for its implementers.
 */
package unnamed;

import java.util.List;

public interface va1 extends List {

    public void a(go value);
    public List k();
    public va1 n();
    public Object o(int idx);
}
