/*
 * Runs My Videos' header and selection-bar actions against the screen's MediaViewModel, choosing
 * by kind. Share and delete both work on vm.selectedFiles() and do nothing when it is empty. On
 * API 30 and up, delete goes through MediaStore's delete request, launched with the activity's
 * permissionLauncher. On older APIs, files are deleted directly, then the selection is cleared and
 * the list reloaded.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * My Videos' header and selection bar. kind 0: the header button starts or ends selection. 1: select
 * all of the current tab. 2: share the selection. 3: delete the selection (through the system's
 * confirmation on API 30+).
 */
public final class ClickHandler implements Function1<Object, Object> {
    private final MyVideosActivity activity;
    private final int kind;

    public ClickHandler(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        MediaViewModel vm = activity.getViewModel2();
        switch (kind) {
            case 0:
                // The header button toggles: in selection mode it clears the selection, otherwise
                // it enters selection mode.
                if (vm.selectionMode.state.getValue()) {
                    vm.clearSelection();
                } else {
                    vm.enterSelection();
                }
                break;
            case 1:
                // The pager's current page index tells selectAll which tab's files to take.
                vm.selectAll(((ActivityMyVideoBinding) activity.getBinding()).viewPager.getCurrentItem());
                break;
            case 2:
                share(vm.selectedFiles());
                break;
            default:
                delete(vm, vm.selectedFiles());
        }
        return Unit.INSTANCE;
    }

    private void share(List<MediaFile> files) {
        if (files.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        boolean allVideos = true;
        for (MediaFile file : files) {
            uris.add(file.uri);
            allVideos &= !file.isAudio();
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(allVideos ? "video/*" : "*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title gives the chooser its default title.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    private void delete(MediaViewModel vm, List<MediaFile> files) {
        if (files.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaFile file : files) {
            uris.add(file.uri);
        }
        // On API 30 and up the system shows its own confirmation, and this method returns without
        // clearing the selection or reloading.
        if (Build.VERSION.SDK_INT >= 30) {
            PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
            activity.permissionLauncher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
            return;
        }
        for (MediaFile file : files) {
            // Each file is removed from MediaStore, and its path, when one is known, is deleted
            // from storage as well.
            activity.getContentResolver().delete(file.uri, null, null);
            if (file.path != null) {
                new File(file.path).delete();
            }
        }
        // Only on the direct-delete path are the selection cleared and the list reloaded here.
        vm.clearSelection();
        vm.loadVideos();
    }
}
