/*
 * Exercises RenderService with real ffmpeg runs inside Robolectric. It either builds the service
 * straight from an editor-style intent, or opens RenderActivity bound to a service instance the
 * test registers. Static helpers make input clips with the ffmpeg command line, build the base
 * intent, pump the main looper until the service sets a terminal renderState, and read results
 * back with ffprobe. CompressTest reuses several of these helpers. openRender stores the service
 * in a field that the screen tests then poll and assert on.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Render: the foreground RenderService runs a real ffmpeg command and reports its state. */
@RunWith(RobolectricTestRunner.class)
public class RenderTest {

    /** As on a device, the startup initializer has run (it sets the analytics the failure path logs to). */
    @org.junit.Before
    public void setUp() throws Exception {
        // Runs before each test so the service's failure path has its analytics in place.
        Launch.startProviders();
    }

    /** Makes a 2 s 320x240 video with sound with Debian's ffmpeg. */
    static File makeVideo(Context ctx) throws Exception {
        // The nanoTime suffix gives each call its own file name, which ffmpegOn relies on to find
        // only this input's process.
        File out = new File(ctx.getExternalFilesDir(null), "in_" + System.nanoTime() + ".mp4");
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", out.getAbsolutePath())
                .redirectErrorStream(true).start();
        // Draining the merged output keeps ffmpeg from blocking on a full pipe before waitFor can
        // return.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Idles the main looper on a real clock until the service reaches a terminal state (max 60 s). */
    static void waitForEnd(RenderService service) throws Exception {
        // A real-time deadline, because ffmpeg runs on real threads that the paused looper clock
        // does not drive.
        long end = System.currentTimeMillis() + 60_000;
        while (service.renderState == null && System.currentTimeMillis() < end) {
            // Advances the looper's fake clock so delayed posts such as progress updates run,
            // while the sleep gives ffmpeg real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // One last idle delivers callbacks posted after the state changed, such as the dialog or
        // notification the tests assert on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Base intent for a 2 s 320x240 clip, trimmed from 0 to 1500 ms. The start is a long extra and
     * the end an int, and callers overriding either keep those types.
     */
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

    /** Makes a video with Debian's ffmpeg from a test pattern and a tone: size, seconds, video codec, container. */
    static File makeVideo(Context ctx, String size, int seconds, String codec, String ext) throws Exception {
        // The caller supplies size, length, codec and container; this clip runs at 10 fps, against
        // 25 in the fixed helper, to keep long clips quick to generate.
        File out = new File(ctx.getExternalFilesDir(null), "in_" + System.nanoTime() + "." + ext);
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=10", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", String.valueOf(seconds), "-c:v", codec, "-pix_fmt", "yuv420p", "-c:a", "aac", out.getAbsolutePath())
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Runs the render service on an editor's render intent; returns its output, after a success. */
    static File render(Intent intent) throws Exception {
        // Copying the intent and re-targeting it at the service lets callers pass an intent built
        // for any editor screen.
        RenderService service = Robolectric.buildService(RenderService.class,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), RenderService.class)).create().startCommand(0, 1).get();
        waitForEnd(service);
        // Asserting here means every caller gets a file only after a successful render.
        assertEquals("STATE_SUCCESS", service.renderState);
        return new File(service.outputPath);
    }

    /** ffprobe's csv answer for a file, e.g. probe(f, "v", "stream=width,height") gives "160,120". */
    static String probe(File file, String streams, String entries) throws Exception {
        // "-of csv=p=0" drops the section name, so a width-and-height query prints just "160,120".
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", streams,
                "-show_entries", entries, "-of", "csv=p=0", file.getAbsolutePath()).start();
        // trim removes ffprobe's trailing newline so results compare as plain strings.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /**
     * The service reads "has video" through a FileDescriptor; the shadow keys fds by identity, so
     * every fd maps to one source registered as a video (ffprobe checks the real file).
     */
    static void outputsHaveVideo() {
        // Every descriptor is mapped to the same key, so any file the service opens answers as
        // this one source.
        org.robolectric.shadows.util.DataSource.setFileDescriptorTransform((fd, offset) -> "render-output");
        // Registers that one source as having video, so the service's output check passes; content
        // is still verified with ffprobe.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
                org.robolectric.shadows.util.DataSource.toDataSource("render-output"),
                android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
    }

    /**
     * Sleeps in real time first so background threads can post their results, then runs them on
     * the main looper.
     */
    static void idle(long ms) throws Exception {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The service, bound through the binder the activity gets, as the system would serve it. */
    private RenderService service;

    /**
     * Opens RenderActivity with an editor's intent; the service it starts in the foreground and
     * binds to runs the render.
     */
    private ActivityController<RenderActivity> openRender(Intent extras) throws Exception {
        // The service is built before the activity, so its binder is ready when the activity
        // binds.
        Context ctx = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(RenderService.class).create().get();
        // Binding to the service then hands the activity this instance's binder, so test and
        // screen share one service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(ctx, RenderService.class), service.onBind(null));
        Intent intent = new Intent(extras).setClass(ctx, RenderActivity.class)
                .putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
        ActivityController<RenderActivity> controller = Robolectric.buildActivity(RenderActivity.class, intent).setup();
        // Delivers the bind callback to the activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Shows the binding linked the service back to this activity.
        assertEquals(controller.get(), service.activity);
        // Robolectric only records startService calls, so the recorded intent is read back here.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RenderService.class.getName(), started.getComponent().getClassName());
        // Running the command by hand starts the render, which Robolectric would not do for the
        // recorded start.
        service.onStartCommand(started, 0, 1);
        return controller;
    }

    /** The ffmpeg processes of this JVM that read the given input. */
    static long ffmpegOn(File input) {
        // A process with no visible arguments counts as an empty command line and never matches.
        return ProcessHandle.current().descendants().filter(ProcessHandle::isAlive)
                .filter(h -> String.join(" ", h.info().arguments().orElse(new String[0])).contains(input.getName()))
                .count();
    }

    @Test
    public void trimRenderWritesAVideoUnderDcim() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The base intent's trim is overridden below to start at 500 ms.
        File video = makeVideo(ctx);
        outputsHaveVideo();
        // Edit type 3 is the trim path. The start time stays a long extra, matching renderIntent.
        File out = render(renderIntent(ctx, 3, video).putExtra("EXTRA_VIDEO_TRIM_START_TIME", 500L));
        // dcim ends with a slash, so the check requires the file to sit inside the output folder.
        assertTrue(out.getPath(), out.getPath().startsWith(dcim(ctx)) && out.getName().endsWith(".mp4"));
        assertTrue(out.exists() && out.length() > 1024);
        assertEquals("video", probe(out, "v", "stream=codec_type"));
        // -ss 0.5 -t 1.0: the trim's length
        assertEquals(1.0, Double.parseDouble(probe(out, "v", "format=duration")), 0.1);
    }

    @Test
    public void aVoiceChangeOfAnMp3KeepsTheOutputsAlreadyNamedForItsSecond() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The file name carries its own nanoTime suffix, keeping it separate from other inputs in
        // the folder.
        File mp3 = new File(ctx.getExternalFilesDir(null), "in_" + System.nanoTime() + ".mp3");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:a", "libmp3lame", mp3.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // Earlier voice changes of this second and the next few already wrote their mp3s.
        File music = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                + ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new));
        music.mkdirs();
        // The time of day in HHmmss form as a number, which the output names below are built from.
        int now = Integer.parseInt(new java.text.SimpleDateFormat("HHmmss", java.util.Locale.getDefault()).format(new java.util.Date()));
        // Five files are written for this second's value and the next four numbers, each holding
        // the marker text.
        for (int i = 0; i < 5; i++) {
            java.nio.file.Files.write(new File(music, "V9Crop_" + (now + i) + ".mp3").toPath(), "earlier".getBytes());
        }
        outputsHaveVideo();
        // Edit type 1 with a pitch and audio bitrate runs the voice-change path on an audio-only
        // input.
        File out = render(renderIntent(ctx, 1, mp3).putExtra("EXTRA_AUDIO_BITRATE", 44100).putExtra("EXTRA_AUDIO_PITCH", 1.5f));
        // The output must still land in the music folder with the same name prefix, yet under a
        // name not taken.
        assertTrue(out.getPath(), out.getPath().startsWith(music.getPath() + "/V9Crop_") && out.length() > 1024);
        for (int i = 0; i < 5; i++) {
            // Each earlier file keeps its marker text, showing the render wrote none of them over.
            assertEquals("earlier", new String(java.nio.file.Files.readAllBytes(new File(music, "V9Crop_" + (now + i) + ".mp3").toPath())));
        }
    }

    /**
     * The expected output folder under public DCIM. The trailing slash keeps startsWith from
     * matching a sibling folder with a longer name.
     */
    static String dcim(Context ctx) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                + ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new) + "/";
    }

    @Test
    public void cropRenderHasTheCropSizeAndPostsTheDoneNotification() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File video = makeVideo(ctx);
        // Registers the has-video source before the render starts, as the other direct renders do.
        outputsHaveVideo();
        // As VideoCropActivity sends the crop view's rect: RIGHT/BOTTOM are the crop's width/height.
        Intent crop = renderIntent(ctx, 7, video)
                .putExtra("EXTRA_VIDEO_RECT_LEFT", 40).putExtra("EXTRA_VIDEO_RECT_TOP", 20)
                .putExtra("EXTRA_VIDEO_RECT_RIGHT", 160).putExtra("EXTRA_VIDEO_RECT_BOTTOM", 120);
        File out = render(crop);
        assertTrue(out.getPath(), out.getPath().startsWith(dcim(ctx)) && out.length() > 1024);
        // A crop of 120 by 100 at 40,20 would give 120x100, so seeing 160,120 shows RIGHT/BOTTOM
        // are taken as the crop's size.
        assertEquals("160,120", probe(out, "v", "stream=width,height"));
        // The done notification is read by its id, 1002.
        Notification done = shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(1002);
        assertNotNull(done);
        assertEquals("VideoRenderChannel", done.getChannelId());
        // String.valueOf turns the title to a String, or to "null" when absent, before comparing.
        assertEquals(ctx.getString(R.string.render_complete), String.valueOf(done.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void trimOfAFullHdVideoThatCannotBeCopiedIsRetriedOnceByReencoding() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // FFV1 cannot go into MP4 by stream copy, the first try at 1080p; the retry re-encodes to H.264.
        File video = makeVideo(ctx, "1920x1080", 2, "ffv1", "mkv");
        outputsHaveVideo();
        Intent trim = renderIntent(ctx, 3, video).putExtra("EXTRA_VIDEO_WIDTH", 1920)
                .putExtra("EXTRA_VIDEO_HEIGHT", 1080).putExtra("EXTRA_VIDEO_TRIM_START_TIME", 500L);
        // The service is built directly so its retried flag can be read afterwards.
        RenderService service = Robolectric.buildService(RenderService.class, trim)
                .create().startCommand(0, 1).get();
        waitForEnd(service);
        // Shows the first attempt failed and the second one ran.
        assertTrue(service.retried);
        assertEquals("STATE_SUCCESS", service.renderState);
        File out = new File(service.outputPath);
        // The retry re-encodes to H.264, unlike the first attempt's copy.
        assertEquals("h264", probe(out, "v", "stream=codec_name"));
        // The retry keeps the 0.5 to 1.5 s trim, so about 1 s.
        assertEquals(1.0, Double.parseDouble(probe(out, "v", "format=duration")), 0.1);
    }

    @Test
    public void renderScreenOnSuccessShowsDoneThenOpensTheResult() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Edit type 4 on a fresh clip; outputsHaveVideo is not called first here.
        ActivityController<RenderActivity> render = openRender(renderIntent(ctx, 4, makeVideo(ctx)));
        waitForEnd(service);
        // Gives the activity time to receive the success and show its dialog.
        idle(300);
        assertEquals("STATE_SUCCESS", service.renderState);
        RenderActivity screen = render.get();
        // The result dialog is inflated into this container, so its buttons are looked up there.
        ViewGroup dialogs = screen.findViewById(R.id.containerDialog);
        // Confirming the done dialog opens the result screen.
        dialogs.findViewById(R.id.txt_ok).performClick();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets the exact file the service wrote.
        assertEquals(service.outputPath, result.getStringExtra("EXTRA_VIDEO_OUTPUT"));
        assertTrue(new File(service.outputPath).exists());
        // The render screen finishes once it hands off to the result screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void renderScreenShowsTheFailedDialogForAMissingInput() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // This path is never created, so ffmpeg fails on it.
        File missing = new File(ctx.getExternalFilesDir(null), "gone.mp4");
        ActivityController<RenderActivity> render = openRender(renderIntent(ctx, 4, missing));
        waitForEnd(service);
        idle(300);
        assertEquals("STATE_FAILED", service.renderState);
        RenderActivity screen = render.get();
        ViewGroup dialogs = screen.findViewById(R.id.containerDialog);
        // A try-again button identifies the failed dialog as opposed to the done one.
        assertNotNull(dialogs.findViewById(R.id.txtTryAgain));
        // The screen must stay open while the dialog waits for a choice.
        assertFalse(screen.isFinishing());
        dialogs.findViewById(R.id.txtClose).performClick();
        // Close on the failed dialog finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelOnTheRenderScreenStopsTheFfmpegProcess() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A 60 s trim that re-encodes takes ffmpeg well over the 3 s allowed below to end.
        File video = makeVideo(ctx, "640x480", 60, "libx264", "mp4");
        Intent trim = renderIntent(ctx, 3, video).putExtra("EXTRA_VIDEO_WIDTH", 640).putExtra("EXTRA_VIDEO_HEIGHT", 480)
                .putExtra("EXTRA_VIDEO_DURATION", 60000).putExtra("EXTRA_VIDEO_TRIM_END_TIME", 60000);
        ActivityController<RenderActivity> render = openRender(trim);
        // Waits up to 20 s for ffmpeg to start, as process launch time varies.
        long end = System.currentTimeMillis() + 20_000;
        while (ffmpegOn(video) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Exactly one process means the render started once and the count below tracks it alone.
        assertEquals(1, ffmpegOn(video));
        RenderActivity screen = render.get();
        screen.findViewById(R.id.btnCancel).performClick();
        // Cancel first asks for confirmation; only the yes button cancels.
        screen.findViewById(R.id.tvCancelYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The state changes at once, before the process has ended.
        assertEquals("STATE_CANCEL", service.renderState);
        assertTrue(screen.isFinishing());
        // The finished screen is destroyed, which cancels FFmpegKit: the process ends, no success follows.
        render.pause().stop().destroy();
        // The process gets 3 s to end.
        end = System.currentTimeMillis() + 3_000;
        while (ffmpegOn(video) > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // No ffmpeg process on this input remains after the wait.
        assertEquals(0, ffmpegOn(video));
        // Runs any late callbacks so the check below would see a success that arrived after the
        // cancel.
        idle(300);
        assertEquals("STATE_CANCEL", service.renderState);
    }
}
