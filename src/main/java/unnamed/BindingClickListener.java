/*
 * Handles ListVideoActivity's header and folder-panel events, both as a View click and as a Kotlin
 * function call; onClick only forwards the view to invoke. Kind 2 opens or closes the folder
 * panel. Kind 3 receives an Integer position rather than a view. Any other kind goes back.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Header and folder-panel actions of ListVideoActivity. kind 2: the folder button opens or closes
 * the folder panel. kind 3: a folder was picked (its position), its videos load. kind 6: back.
 */
public final class BindingClickListener implements View.OnClickListener, Function1<Object, Object> {
    private final ActivityListVideoBinding binding;
    private final int kind;
    private final ListVideoActivity activity;

    public BindingClickListener(ActivityListVideoBinding binding, int kind, ListVideoActivity activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2: {
                View panel = binding.layoutFolderPanel;
                // An open panel is closed through collapseFolderPanel; otherwise the overlay, the
                // up-arrow icon and the panel are shown, and the panel slides in.
                if (panel.getVisibility() == View.VISIBLE) {
                    activity.collapseFolderPanel();
                } else {
                    binding.viewOverlay.setVisibility(View.VISIBLE);
                    binding.imgFolderArrow.setImageResource(R.drawable.ic_more_up);
                    panel.setVisibility(View.VISIBLE);
                    // The panel starts one full height above its resting place and animates
                    // translationY to 0 over 300 ms, so it slides down; e.g. a 400 px panel starts
                    // at -400.
                    panel.setTranslationY(-panel.getHeight());
                    panel.animate().translationY(0f).setDuration(300L).start();
                }
                break;
            }
            case 3: {
                // arg must be an Integer in this case; a View or any other value would fail the
                // cast.
                int index = (Integer) arg;
                // A null list or an index past its end is ignored; e.g. index 5 with 5 items does
                // nothing.
                if (activity.videoItems != null && index < activity.videoItems.size()) {
                    FolderInfo folder = (FolderInfo) activity.videoItems.get(index);
                    // The folder whose path equals the external storage root is labelled Root
                    // folder instead of its own name.
                    String name = Objects.equals(Environment.getExternalStorageDirectory().getPath(), folder.path) ? "Root folder" : folder.name;
                    binding.tvFolderName.setText(name);
                    activity.collapseFolderPanel();
                    activity.loadVideosFromFolder(folder.path);
                }
                break;
            }
            default:
                activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
