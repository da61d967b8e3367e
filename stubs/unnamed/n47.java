// Stands in for a second obfuscated protobuf-lite copy's MessageInfoFactory.
package unnamed;

public interface n47 {
}
