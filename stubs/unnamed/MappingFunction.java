// Stands in for an AppLovin SDK internal function interface (not served).
package unnamed;

public interface MappingFunction {
    Object apply(Object value);
}
