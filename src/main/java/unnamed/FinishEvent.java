package unnamed;

/** EventBus event (posted sticky) that asks open screens to finish. */
public final class FinishEvent {
}
