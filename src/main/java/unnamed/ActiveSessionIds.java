/*
 * Holds one shared, mutable set of identifiers in a public static field.
 */
package unnamed;

import java.util.HashSet;

public final class ActiveSessionIds {

    public static final HashSet ACTIVE_IDS = new HashSet<>();
}
