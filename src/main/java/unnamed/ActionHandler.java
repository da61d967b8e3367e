/*
 * Serves as a small multi-purpose callback. As an ObjectTransformer it passes a CrashlyticsReport
 * to DataTransportCrashlyticsReportSender.a and returns that result. As a listener event it
 * carries an integer kind that is fixed at construction. ActionRunnable builds instances with
 * kinds such as 7, 15, 16, 21, 24 and 27 and hands them to the analytics collector next to an
 * event code.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.JsonSyntaxException;

public final class ActionHandler
        implements ObjectTransformer,
        ListenerEvent,
        FlagsEvent {

    /**
     * Set once in the constructor and never changed, since it is final.
     */
    public final int kind;

    public ActionHandler(int i) {
        kind = i;
    }

    /**
     * Appends value to the caller's builder, so the message is whatever sb already held followed
     * by value. It always throws JsonSyntaxException with that message and cause, and never
     * returns normally.
     */
    public static void throwJsonError(StringBuilder sb, Object value, Throwable cause) {
        sb.append(value);
        String p1 = sb.toString();
        throw new JsonSyntaxException(p1, cause);
    }

    @Override
    public Object apply(Object report) {
        // The cast throws ClassCastException when the input is not a CrashlyticsReport.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) report);
    }

    @Override
    public void invokeWithFlags(Object listener, EventFlags flags) {
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
            case 28:
                break;
        }
    }
}
