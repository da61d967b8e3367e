// Stands in for Firebase datatransport's CctTransportBackend (not served): its timeout and encoder.
package unnamed;

public class PrivacyRepository {
    public int readTimeout = 40000;
    public JsonEncoderHolder encoder = new JsonEncoderHolder();
}
