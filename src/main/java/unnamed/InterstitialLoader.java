package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

import java.io.File;

/** PreviewV2Activity's file helper: opens the result in a player app of the device. */
public final class InterstitialLoader {
    public final PreviewV2Activity activity;

    public InterstitialLoader(PreviewV2Activity activity) {
        this.activity = activity;
    }

    public void openFile(String path) {
        Uri uri = FileProvider.getUriForFile(activity, "com.obrinex.cropvideo.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, path.endsWith(".mp3") ? "audio/*" : "video/*");
        // Without the read grant, the receiving player could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // When no app can handle the intent, startActivity throws, and the screen shows its
            // error string instead of crashing.
            activity.launchInScope(activity.getString(R.string.error));
        }
    }
}
