// Stands in for Firebase encoders' DataEncoder built by JsonDataEncoderBuilder (not served).
package unnamed;

public class JsonEncoderHolder {
    public Object config = new EncoderConfig();
}
