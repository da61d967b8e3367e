/*
 * Maps a tap in the ListVideoV2 header to an activity action chosen by kind. invoke always returns
 * Unit, so the object fits where a Kotlin click function is expected.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Header actions of ListVideoV2Activity. Made with (activity, binding): back. kind 1: the folder
 * button opens or closes the folder panel. kind 2: a tap on the dimmed area closes it.
 */
public final class BindingClickAction implements Function1<Object, Object> {
    private final ListVideoV2Activity activity;
    private final int kind;

    /**
     * The two-argument constructor fixes kind at 0, which falls to the default branch: back.
     */
    public BindingClickAction(ListVideoV2Activity activity, ListVideoBinding binding) {
        this.activity = activity;
        this.kind = 0;
    }

    public BindingClickAction(ListVideoBinding binding, ListVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 1:
                // Opening or closing the panel is handed to a LibraryClickAction of kind 2, with
                // the tapped view passed along.
                new LibraryClickAction(activity, 2).invoke(view);
                break;
            case 2:
                activity.collapseFolderPanel();
                break;
            default:
                activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
