// Stands in for protobuf-lite's internal ArrayDecoders.Registers (the copied decoder in CommonUtils): the last decoded values.
package unnamed;

public class ParseState {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public int recursionDepth;
}
