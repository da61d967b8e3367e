/*
 * Describes one request for data at a uri: an HTTP method code, an optional body, request headers,
 * a start position, a length that may be -1 for unset, a key and flags. The constructor checks
 * position and length and normalizes the body and headers. subrange derives a spec that starts
 * further into the same resource, and toString renders the method code as its name. Loading the
 * class sets VERSION and passes a module name to LibraryLogger.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

  public static final int VERSION;

  static {
    VERSION = 0;
    LibraryLogger.registerModule("media3.datasource");
  }

  /** The uri being requested. */
  public final Uri uri;

  public final int httpMethod;

  public final byte[] httpBody;

  public final Map<String, String> httpRequestHeaders;

  public final long position;

  public final long length;

  public final String key;

  public final int flags;

  public DataSpec(
      Uri uri,
      int httpMethod,
      byte[] httpBody,
      Map<String, String> httpRequestHeaders,
      long position,
      long length,
      String key,
      int flags) {
    // Requires a non-negative start position.
    Checks.checkArgument(position >= 0);
    Checks.checkArgument(position >= 0);
    // A length of -1 means the length is unset
    Checks.checkArgument(length > 0 || length == -1L);
    this.uri = uri;
    this.httpMethod = httpMethod;
    // An empty body is stored as null, so readers need only test for null.
    this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
    // The headers are copied into a new map and wrapped read-only, so later changes to the
    // caller's map do not reach this spec; a null map fails in the HashMap constructor.
    this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
    this.position = position;
    this.length = length;
    this.key = key;
    this.flags = flags;
  }

  public final DataSpec subrange(long offset) {
    // Example: length 100 and offset 30 give length 70 at position plus 30; an unset length stays
    // -1. An offset equal to a known length yields 0, which the constructor's length check does
    // not accept.
    long length = this.length == -1L ? -1L : this.length - offset;
    // Offset 0 changes nothing, so the same instance is returned.
    if (offset == 0 && this.length == length) {
      return this;
    } else {
      return new DataSpec(
          this.uri,
          this.httpMethod,
          this.httpBody,
          this.httpRequestHeaders,
          this.position + offset,
          length,
          this.key,
          this.flags);
    }
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DataSpec[");
    // Method codes 1, 2 and 3 print as GET, POST and HEAD; any other code goes to
    // CoroutineErrors.unreachable and the method returns null.
    switch (this.httpMethod) {
      case 1:
        builder.append("GET");
        break;
      case 2:
        builder.append("POST");
        break;
      case 3:
        builder.append("HEAD");
        break;
      default:
        CoroutineErrors.unreachable();
        return null;
    }
    builder.append(" ");
    builder.append(this.uri);
    builder.append(", ");
    builder.append(this.position);
    builder.append(", ");
    builder.append(this.length);
    builder.append(", ");
    builder.append(this.key);
    builder.append(", ");
    builder.append(this.flags);
    builder.append("]");
    return builder.toString();
  }
}
