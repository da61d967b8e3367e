// Stands in for Firebase encoders' JsonDataEncoderBuilder settings (not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public Map objectEncoders = new HashMap();
    public Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
