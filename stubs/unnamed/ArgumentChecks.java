// Stands in for gms measurement's internal argument-count checks of script functions.
package unnamed;

import java.util.List;

public final class ArgumentChecks {
    public static void requireMinArgs(String name, int min, List arguments) {
        if (arguments.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " arguments");
        }
    }

    public static void requireMaxArgs(String name, int max, List arguments) {
        if (arguments.size() > max) {
            throw new IllegalArgumentException(name + " requires at most " + max + " arguments");
        }
    }
}
