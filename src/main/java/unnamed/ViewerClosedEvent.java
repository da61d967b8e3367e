package unnamed;

/** EventBus event posted when the V2 video viewer closes after its in-house interstitial (MultiRoleHolder 21). */
public final class ViewerClosedEvent {
}
