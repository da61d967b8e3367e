// Stands in for gms measurement's switch map over the entity proto's type enum: index to 1 string, 2 number,
// 3 boolean, 4 list, 5 unknown.
package unnamed;

public final class EntityTypeMappings {
    public static final int[] map = {5, 1, 2, 3, 4};
}
