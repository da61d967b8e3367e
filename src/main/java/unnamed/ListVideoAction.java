/*
 * Runs a list-screen tap action chosen by kind, returning Unit as Function1 requires.
 */
package unnamed;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Taps in ListVideoActivity that go through Assertions' single-click helper. kind 1: the gift opens the library offer. */
public final class ListVideoAction implements Function1<Object, Object> {
    private final ListVideoActivity activity;
    private final int kind;

    public ListVideoAction(ListVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Only kind 1 acts; every other kind returns Unit without doing anything.
        if (kind == 1) {
            // "Library_gift" is the label passed along so the offer dialog knows which entry point
            // opened it.
            activity.showOfferDialog("Library_gift");
        }
        return Unit.INSTANCE;
    }
}
