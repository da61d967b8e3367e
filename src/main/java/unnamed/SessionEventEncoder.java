/*
 * Encodes a SessionEvent as three named fields through the given encoding context: a fixed
 * session-start event type, then the event's session data, then its application info, in that
 * order.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) obj;
        ((EncodingContext) obj2).add(EVENT_TYPE_KEY, EventType.SESSION_START);
        EncodingContext encodingContext = (EncodingContext) obj2;
        encodingContext.add(SESSION_DATA_KEY, sessionEvent.session);
        encodingContext.add(APPLICATION_INFO_KEY, sessionEvent.application);
    }
}
