// Stand-in for a library response parser handed to a pooled source (MiscUtils.createSource): only what it uses.
package unnamed;

public interface ResponseParser {
}
