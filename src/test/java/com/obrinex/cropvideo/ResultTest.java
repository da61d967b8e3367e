package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.CropVideoBinding;
import unnamed.FileHelper;

/** J12 Result: PreviewActivity as ViewUtils.goToResult opens it, showing the output and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Before
    public void setUp() throws Exception {
        // As on a device, the public folders (DCIM/, Music/) lie under the external storage root
        // that the FileProvider's external-path serves (Robolectric keeps them apart by default).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Launch.startProviders();
    }

    @Test
    public void resultShowsTheOutputAndSharesItThroughTheFileProvider() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new));
        dir.mkdirs();
        File made = RenderTest.makeVideo(ctx);
        File output = new File(dir, "V9Crop_result.mp4");
        assertTrue(made.renameTo(output));
        // The extras that ViewUtils.goToResult puts after a trim render.
        Intent intent = new Intent(ctx, PreviewActivity.class)
                .putExtra("EXTRA_VALUE_EDIT", 3)
                .putExtra("EXTRA_VIDEO_OUTPUT", output.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_DURATION", 2000)
                .putExtra("EXTRA_VIDEO_WIDTH", 320)
                .putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_FROM_SCREEN", "trim_video")
                .putExtra("EXTRA_AUTO_PLAY_VIDEO", false);
        Activity screen = Launch.open(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CropVideoBinding binding = (CropVideoBinding) ((PreviewActivity) screen).getBinding();
        assertEquals("V9Crop_result.mp4", binding.tvFileName.getText().toString());
        assertEquals(FileHelper.formatSize((int) (output.length() / 1024L)), binding.tvFileSize.getText().toString());

        binding.llShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.obrinex.cropvideo.provider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/V9Crop_result.mp4"));
    }
}
