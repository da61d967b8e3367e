/*
 * Combines a list of predicates with logical AND: apply tests them in list order and stops at the
 * first false, while equality, hashing and the text form all derive from the same list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Serializable, Predicate {

    public final List components;

    /**
     * The list reference is kept as given, so later changes to that list object change what apply
     * returns.
     */
    public AndPredicate(List list) {
        this.components = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override
    public final boolean apply(Object obj) {
        // An empty list makes apply return true, since the loop exits at once.
        int i = 0;
        while (true) {
            List list = this.components;
            if (i >= list.size()) {
                return true;
            }
            if (!((Predicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    public final String toString() {
        // Builds text such as Predicates.and(a,b), with a comma before every element but the
        // first.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
