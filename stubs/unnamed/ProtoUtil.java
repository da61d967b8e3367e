// Stands in for gms measurement's proto enum helper: the index of an entity type in EntityTypeMappings.map.
package unnamed;

public final class ProtoUtil {
    public static int typeIndex(int type) {
        return type >= 0 && type < EntityTypeMappings.map.length ? type : 0;
    }
}
