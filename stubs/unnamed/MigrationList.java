// Stand-in for androidx DataStore's single-process store internals (active-file registry, migration runner; DataInitializer and ScopeLambda): only what those use.
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;

public class MigrationList<T> {
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();
    public static final Object ACTIVE_FILES_LOCK = new Object();
    public File file;

    public File getFile() {
        return file;
    }

    public Object migrate(T value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
