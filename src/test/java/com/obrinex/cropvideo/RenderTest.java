package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.obrinex.cropvideo.service.RenderService;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11 Render: the foreground RenderService runs a real ffmpeg command and reports its state. */
@RunWith(RobolectricTestRunner.class)
public class RenderTest {

    /** As on a device, the startup initializer has run (it sets the analytics the failure path logs to). */
    @org.junit.Before
    public void setUp() throws Exception {
        Launch.startProviders();
    }

    /** Makes a 2 s 320x240 video with sound with Debian's ffmpeg. */
    static File makeVideo(Context ctx) throws Exception {
        File out = new File(ctx.getExternalFilesDir(null), "in_" + System.nanoTime() + ".mp4");
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", out.getAbsolutePath())
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Idles the main looper on a real clock until the service reaches a terminal state (max 60 s). */
    static void waitForEnd(RenderService service) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (service.renderState == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent renderIntent(Context ctx, int type, File video) {
        return new Intent(ctx, RenderService.class)
                .putExtra("EXTRA_VALUE_EDIT", type)
                .putExtra("EXTRA_VIDEO_PATH", video.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_WIDTH", 320)
                .putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_VIDEO_DURATION", 2000)
                .putExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L)
                .putExtra("EXTRA_VIDEO_TRIM_END_TIME", 1500);
    }

    @Test
    public void mp3RenderWritesAnAudioFileUnderMusic() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File video = makeVideo(ctx);
        RenderService service = Robolectric.buildService(RenderService.class, renderIntent(ctx, 4, video))
                .create().startCommand(0, 1).get();
        waitForEnd(service);
        assertEquals("STATE_SUCCESS", service.renderState);
        File out = new File(service.outputPath);
        String music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                + ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new) + "/";
        assertTrue(out.getPath(), out.getPath().startsWith(music) && out.getName().endsWith(".mp3"));
        assertTrue(out.exists() && out.length() > 1024);
    }

    @Test
    public void trimRenderWritesAVideoUnderDcim() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File video = makeVideo(ctx);
        // The service reads "has video" through a FileDescriptor; the shadow keys fds by identity,
        // so every fd maps to one source registered as a video (ffprobe checks the real file below).
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> "render-output");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
                org.robolectric.shadows.util.DataSource.toDataSource("render-output"),
                android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        Intent trim = renderIntent(ctx, 3, video).putExtra("EXTRA_VIDEO_TRIM_START_TIME", 500L);
        RenderService service = Robolectric.buildService(RenderService.class, trim)
                .create().startCommand(0, 1).get();
        waitForEnd(service);
        assertEquals("STATE_SUCCESS", service.renderState);
        File out = new File(service.outputPath);
        String dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                + ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new) + "/";
        assertTrue(out.getPath(), out.getPath().startsWith(dcim) && out.getName().endsWith(".mp4"));
        assertTrue(out.exists() && out.length() > 1024);
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v",
                "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.getAbsolutePath()).start();
        String streams = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        assertEquals("video", streams);
    }

    @Test
    public void renderOfAMissingInputReportsFailure() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File missing = new File(ctx.getExternalFilesDir(null), "gone.mp4");
        RenderService service = Robolectric.buildService(RenderService.class, renderIntent(ctx, 4, missing))
                .create().startCommand(0, 1).get();
        waitForEnd(service);
        assertEquals("STATE_FAILED", service.renderState);
    }
}
