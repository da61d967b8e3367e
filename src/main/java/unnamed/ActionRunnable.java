/*
 * Defers one player event so it can run later. Each constructor overload fixes an integer kind,
 * and run() maps that kind to an event code and an event object. It then reports both to the
 * analytics collector, reached through the owning ListenerHost's listener holder. Only the host
 * and the kind are kept. The collector is looked up when run executes, not at construction.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 5 come from the typed constructors. The last constructor may store any int, and
     * every value outside 0 to 5 takes the default branch in run.
     */
    public final int kind;

    public final ListenerHost owner;
    /**
     * A long before an int selects kind 2, which run reports as event 1021.
     */
    public ActionRunnable(ListenerHost listenerHost, long time, int index) {
        kind = 2;
        owner = listenerHost;
    }

    /**
     * The same parameter types in the opposite order select kind 1, which run reports as event
     * 1018.
     */
    public ActionRunnable(ListenerHost listenerHost, int index, long time) {
        kind = 1;
        owner = listenerHost;
    }

    /**
     * Selects kind 0, which run reports as event 1016.
     */
    public ActionRunnable(ListenerHost listenerHost, String name, long startTime, long duration) {
        kind = 0;
        owner = listenerHost;
    }

    /**
     * Selects kind 5, which run reports as event 1017.
     */
    public ActionRunnable(ListenerHost listenerHost, Format format, FormatChangeInfo changeInfo) {
        kind = 5;
        owner = listenerHost;
    }

    /**
     * Takes the kind directly. For example, 3 reports event 1030 and 4 reports event 1015. Any
     * value of 6 or more, or any negative value, reports the default event 1019.
     */
    public ActionRunnable(ListenerHost listenerHost, Object value, int kind) {
        this.kind = kind;
        owner = listenerHost;
    }

    // Forwards the event for this kind to the player's analytics collector.
    @Override
    public final void run() {
        PlayerListenerHolder playerListenerHolder;
        AnalyticsCollector analyticsCollector;
        int value;
        switch (kind) {
            case 0:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                // L() supplies the first argument here, as it does for kinds 3, 4, 5 and the
                // default. Kinds 1 and 2 instead pass the collector's current media period holder
                // to I().
                analyticsCollector.M(analyticsCollector.L(), 1016, new ListenerAction(1));
                break;
            case 1:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                // The cast assumes d.current holds a MediaPeriodHolder; any other type throws
                // ClassCastException.
                analyticsCollector.M(analyticsCollector.I((MediaPeriodHolder) analyticsCollector.d.current), 1018, new ActionHandler(16));
                break;
            case 2:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                analyticsCollector.M(analyticsCollector.I((MediaPeriodHolder) analyticsCollector.d.current), 1021, new ActionHandler(21));
                break;
            case 3:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                analyticsCollector.M(analyticsCollector.L(), 1030, new ActionHandler(7));
                break;
            case 4:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                analyticsCollector.M(analyticsCollector.L(), 1015, new ActionHandler(27));
                break;
            case 5:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                analyticsCollector.M(analyticsCollector.L(), 1017, new ActionHandler(24));
                break;
            default:
                playerListenerHolder = owner.listenerHolder;
                value = MathUtil.value;
                analyticsCollector = playerListenerHolder.player.analyticsCollector;
                analyticsCollector.M(analyticsCollector.L(), 1019, new ActionHandler(15));
        }

    }
}
