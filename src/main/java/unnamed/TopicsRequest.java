/*
 * A value object carrying one flag, with equality, hashing and text output all based on that flag.
 */
package unnamed;

public final class TopicsRequest {
  public final boolean shouldRecordObservation;

  public TopicsRequest(boolean shouldRecordObservation) {
    this.shouldRecordObservation = shouldRecordObservation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TopicsRequest) {
        TopicsRequest request = (TopicsRequest) other;
        if (this.shouldRecordObservation == request.shouldRecordObservation) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Requests with the same flag share a hash. For true this is 1231 + 1169068184 = 1169069415.
    return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
  }

  @Override
  public final String toString() {
    // Only the flag varies; the rest of the text is fixed.
    return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + this.shouldRecordObservation;
  }
}
