// Stands in for Firebase encoders' JsonValueObjectEncoderContext (not served): writes a value as JSON text.
package unnamed;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public final class JsonEncoderContext {
    public final Writer writer;

    public JsonEncoderContext(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    /**
     * Quotes any non-null value; Firebase's context applies its registered encoders instead.
     */
    public JsonEncoderContext encode(Object value) throws IOException {
        writer.write(value == null ? "null" : JSONObject.quote(String.valueOf(value)));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
