package unnamed;

/** EventBus event posted when a "continue editing" tile is tapped on a result screen. */
public final class FeatureClickedEvent {
}
