/*
 * Wraps a toggle as a Kotlin click function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A play/pause button's click: runs the screen's toggle (kind 0 the main layout, 1 the v2 one). */
public final class PlayPauseClick implements Function1<Object, Unit> {
    public final Initializer toggle;
    public final int kind;

    public PlayPauseClick(Initializer toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        // Runs the same toggle for every kind; kind is stored but not read.
        toggle.invoke();
        return Unit.INSTANCE;
    }
}
