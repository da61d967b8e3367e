// Stands in for protobuf-lite's GeneratedMessageLite as the copied decoder handles it.
package unnamed;

public class ParsedMessage {
}
