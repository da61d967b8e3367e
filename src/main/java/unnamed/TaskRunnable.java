/*
 * Defers one of five jobs to a Runnable. kind, fixed by each constructor or passed in through the
 * general one, selects the job. payload, target and timeMillis carry its inputs, and their meaning
 * differs per kind. The jobs dispatch an event, register a listener, log an ad event, apply
 * consent or close a session.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public Object payload;
    public long timeMillis;
    public Object target;

    public TaskRunnable(EventContext eventContext, Object data, long timeMillis) {
        this.kind = 0;
        this.payload = eventContext;
        this.target = data;
        this.timeMillis = timeMillis;
    }

    /**
     * kind comes from the caller: run treats 1 as a listener registration, with target as the
     * ListenerHolder and payload as the name, and treats any value outside 0 to 3 as a session
     * close.
     */
    public TaskRunnable(Object context, Object payload, long id, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.timeMillis = id;
        this.target = context;
    }

    public TaskRunnable(AdTracker adTracker, long id, ItemInfo item) {
        this.kind = 2;
        this.timeMillis = id;
        this.payload = item;
        Objects.requireNonNull(adTracker);
        this.target = adTracker;
    }

    /**
     * Leaves payload and target null and timeMillis 0, so before run executes kind 3, a
     * ConsentManager must be set in payload and a Bundle in target.
     */
    public TaskRunnable() {
        this.kind = 3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventContext eventContext = (EventContext) this.payload;
                Object data = this.target;
                long timeMillis = this.timeMillis;
                String tag = EventStrings.TAG;
                AppInstance appInstance = ((ContextHolder) eventContext.holder).app;
                EventDispatcher dispatcher = appInstance.dispatcher;
                EventToken token = dispatcher.obtainToken();
                // The event is dispatched for any data; the extra log of code 26 and the flush
                // happen only when data is the same object as the active session.
                dispatcher.dispatch(token, 26, new EventTask(token, data, timeMillis));
                if (appInstance.activeSession == data) {
                    EventLogger logger = appInstance.logger;
                    logger.logEvent(26, EventCodes.CODE);
                    logger.flush();
                    return;
                }
                return;

            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ListenerRegistry listenerRegistry = listenerHolder.registry;
                String str2 = (String) this.payload;
                listenerRegistry.register(this.timeMillis, str2);
                listenerHolder.registry.log(listenerHolder.toString());
                return;

            case 2:
                AdTracker adTracker = (AdTracker) this.target;
                // With no logger the task does nothing; item names come only from NamedItem,
                // otherwise null is logged.
                if (adTracker.logger != null) {
                    long eventTime = this.timeMillis;
                    ItemInfo item = (ItemInfo) this.payload;
                    String itemName = item instanceof NamedItem ? ((NamedItem) item).name : null;
                    int width = adTracker.getWidth();
                    int height = adTracker.getHeight();
                    String adUnitId = adTracker.getAdUnitId();
                    AdType adType = adTracker.adType;
                    adTracker.logger.logEvent("paa", "pano_ts", eventTime, width, height, itemName, adType, adUnitId);
                    return;
                }
                return;

            case 3:
                ConsentManager consentManager = (ConsentManager) this.payload;
                Bundle data2 = (Bundle) this.target;
                long timeMillis2 = this.timeMillis;
                // TextUtils.isEmpty is true for a null or empty id, so consent is applied only
                // when there is no Google app id; otherwise only a warning is logged.
                if (TextUtils.isEmpty(((AppComponents) consentManager.appComponents).getSettings().getGoogleAppId())) {
                    consentManager.applyConsent(data2, 0, timeMillis2);
                    return;
                } else {
                    consentManager.getLogger().warnings.warn("Using developer consent only; google app id found");
                    return;
                }

            default:
                SessionManager sessionManager = (SessionManager) this.target;
                // The session is closed first, then currentSession is cleared, then the writer
                // flushes its buffer and queue before a new SessionTask is submitted.
                sessionManager.closeSession((SessionKey) this.payload, false, this.timeMillis);
                sessionManager.currentSession = null;
                SessionWriter sessionWriter = ((AppComponents) sessionManager.appComponents).getSessionWriter();
                sessionWriter.flushBuffer();
                sessionWriter.flushQueue();
                sessionWriter.submit(new SessionTask(sessionWriter, null, false, 19));
                return;
        }
    }
}
