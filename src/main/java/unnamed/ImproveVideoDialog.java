/*
 * A dialog offering to mail the result video. Send starts a share chooser with the file attached
 * when it exists, then closes. Close only dismisses. The flag is saved only if the chooser starts
 * without throwing, and the callback passed in runs on every dismissal.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.obrinex.cropvideo.R;

import java.io.File;

/**
 * Asks to send the result video to the developers (placeholder address) to help improve the app.
 * Sending marks PREFS_HAS_SENT_IMPROVE_VIDEO_MAIL so it is not asked again; onDismiss runs when the
 * dialog closes either way.
 */
public final class ImproveVideoDialog extends Dialog {
    public final Activity activity;
    public final String videoPath;
    public final String screen;
    public final Initializer onDismiss;

    public ImproveVideoDialog(Activity activity, String videoPath, String screen, Initializer onDismiss) {
        super(activity);
        this.activity = activity;
        this.videoPath = videoPath;
        this.screen = screen;
        this.onDismiss = onDismiss;
        // Registered in the constructor, so onDismiss runs on Close, after Send, on Back and on an
        // outside tap alike. onDismiss must not be null, or closing throws.
        setOnDismissListener(dialog -> onDismiss.invoke());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root.
        DialogImproveVideoShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_improve_video_share, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.btnClose.setOnClickListener(view -> dismiss());
        binding.btnSend.setOnClickListener(view -> {
            // send handles its own failures, so the dialog still closes after a failed send.
            send();
            dismiss();
        });
    }

    private void send() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The "message/rfc822" type narrows the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.improve_video_subject, screen));
        // A null path or a missing file still sends the mail, without an attachment.
        if (videoPath != null && new File(videoPath).exists()) {
            Uri uri = FileProvider.getUriForFile(activity, "com.obrinex.cropvideo.provider", new File(videoPath));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the chosen app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
            // Reached only if starting the chooser did not throw. This only shows the chooser
            // opened, not that a mail was sent.
            PrefsUtil.putValue(activity, "PREFS_HAS_SENT_IMPROVE_VIDEO_MAIL", Boolean.TRUE);
        } catch (Exception e) {
            activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, R.string.error, android.widget.Toast.LENGTH_SHORT).show());
        }
    }
}
