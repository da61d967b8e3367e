/*
 * Holds a mutable list whose string form describes its contents under the label
 * DefinitionParameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParameterList {
    public final List items = new ArrayList();

    @Override
    public final String toString() {
        return ErrorThrower.describe(CollectionHelpers.toList(items), "DefinitionParameters");
    }
}
