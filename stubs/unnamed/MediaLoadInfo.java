// Stands in for Media3's MediaLoadData as the copied analytics code reads it: the load's data.
package unnamed;

public class MediaLoadInfo {
    public Object info;
}
