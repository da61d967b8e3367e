// Stands in for protobuf-lite's MessageInfoFactory (obfuscated copy in datastore).
package unnamed;

public interface zo1 {
}
