/*
 * Looks up Gson TypeAdapters by class and reports whether one exists.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public interface TypeRegistry {
    TypeAdapter getAdapter(Class cls);

    boolean hasAdapter(Class cls);
}
