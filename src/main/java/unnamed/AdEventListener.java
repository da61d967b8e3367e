package unnamed;

/**
 * Receives ad events, plus separate calls when an ad shows and dismisses.
 */
public interface AdEventListener {

    void onEvent(final AdEvent event);

    void onShow();

    void onDismiss();
}
