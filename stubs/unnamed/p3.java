// Stands in for Kotlin reflection's primitive/builtin class-name table (obfuscated copy).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class p3 {
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("boolean", "kotlin.Boolean");
        NAMES.put("char", "kotlin.Char");
        NAMES.put("byte", "kotlin.Byte");
        NAMES.put("short", "kotlin.Short");
        NAMES.put("int", "kotlin.Int");
        NAMES.put("float", "kotlin.Float");
        NAMES.put("long", "kotlin.Long");
        NAMES.put("double", "kotlin.Double");
        NAMES.put("java.lang.String", "kotlin.String");
        NAMES.put("java.lang.Object", "kotlin.Any");
    }

    /**
     * Only primitives, String and Object are mapped here, so boxed names give null; Kotlin's table
     * also maps types such as java.lang.Integer.
     */
    public static String b(String javaName) {
        return NAMES.get(javaName);
    }
}
