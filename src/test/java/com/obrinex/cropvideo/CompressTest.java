/*
 * Drives the compress flow end to end under Robolectric. A fake media library lists a real 1 s HD
 * clip made with the ffmpeg command line, and the library opens one of two compress screens. The
 * intent that screen sends to the render screen is then fed straight into RenderService, which
 * runs a real encode. setUp runs before each test: it makes the clip, registers its metadata with
 * the shadow retriever and the media list, mounts storage with ample free space and makes probed
 * file descriptors read as video. The tests share openFromLibrary and renderAndCheck and also
 * cover the quality extra, free-space checks, entry from the result screen, a missing path, back
 * navigation and the ad fallback.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;

import java.io.File;
import java.time.Duration;

import unnamed.CropVideoBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.PrefsUtil;

import server.InHouseAdServer;

/** Compress: from the library (edit type 2) to the compress screens, to a real render of a smaller video. */
@RunWith(RobolectricTestRunner.class)
public class CompressTest {

    /**
     * The application every screen, pref and shadow in these tests is opened against; set afresh
     * in setUp.
     */
    Application app;
    /**
     * The generated clip, regenerated for each test; its byte length is the yardstick for the size
     * and free-space assertions.
     */
    File input;

    /** A 1 s 1280x720 clip at a camera-like high quality (crf 12), listed in the library's MediaStore. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The fake media provider must be installed before the library screen is opened, or the
        // library has nothing to list.
        LibraryTest.MediaProvider.install();
        // Without this grant the library screen could not read the video list.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        File dir = new File(app.getExternalFilesDir(null), "Movies");
        dir.mkdirs();
        input = new File(dir, "hd.mp4");
        // The very low crf makes a large file, so any lower-quality re-encode should come out
        // smaller, which renderAndCheck asserts.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=1280x720:rate=25", "-f", "lavfi", "-i", "sine=frequency=440", "-t", "1",
                "-c:v", "libx264", "-crf", "12", "-pix_fmt", "yuv420p", "-c:a", "aac", input.getPath()).inheritIO().start();
        // A non-zero exit means ffmpeg is missing or failed, and every later assertion would be
        // meaningless.
        assertEquals(0, p.waitFor());
        String path = input.getPath();
        // Robolectric decodes no media, so the width, height, duration and rotation the screens
        // read must be registered by path here.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        LibraryTest.MediaProvider.add("video", input, 1000, 1280, 720, 100);
        // Marks external storage as mounted so any storage-state check the screens make sees it as
        // usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With Robolectric's 4096-byte blocks this reports about 4 GB free, so the free-space
        // check before export passes for this small clip.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        // The service's output check reads "has video" through a FileDescriptor.
        RenderTest.outputsHaveVideo();
    }

    /** The library opened for compress (edit type 2); the first video picked, then Next. */
    Activity openFromLibrary() throws Exception {
        // Edit type 2 is the compress entry of the library, and renderAndCheck expects the same
        // value on the render intent.
        ListVideoActivity library = (ListVideoActivity) Launch.open(
                new Intent(app, ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", 2));
        // The list loads asynchronously, so picking before both the adapter and the item list are
        // filled would pick nothing.
        LibraryTest.await(() -> library.getVideoAdapter().getItemCount() > 0 && !library.videoItems.isEmpty());
        return Launch.open(LibraryTest.pickFirstThenNext(library));
    }

    /**
     * The service run with the intent the compress screen sent to the render screen. Checks the
     * output's size against the service's rule (width and height times quality / 1000, even for
     * libx264) and that it is smaller than the input.
     */
    void renderAndCheck(Activity compress, int quality) throws Exception {
        // At quality 880 the expected size works out as 1280*880/1000 = 1126, which stays 1126
        // after /2*2, and 720*880/1000 = 633, which /2*2 makes 632, so "1126x632".
        renderAndCheck(compress, quality, 1280, 720);
    }

    /** As above for a video shown as width x height. */
    void renderAndCheck(Activity compress, int quality, int width, int height) throws Exception {
        // Only the last intent the compress screen started is read, so each call consumes one
        // export.
        Intent render = shadowOf(compress).getNextStartedActivity();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        assertEquals(2, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        // RenderActivity hands all of its intent's extras on to the service.
        RenderService service = Robolectric.buildService(RenderService.class, render).create().startCommand(0, 1).get();
        assertEquals(quality, service.quality);
        // Returns only once renderState is set, or after the helper's time limit; the state
        // assertion below catches a timeout.
        RenderTest.waitForEnd(service);
        assertEquals("STATE_SUCCESS", service.renderState);
        File out = new File(service.outputPath);
        // Integer division floors at each step and /2*2 rounds down to an even number. For a
        // 720x1280 request at 880 this gives 632 and 1126.
        assertEquals(width * quality / 1000 / 2 * 2 + "x" + height * quality / 1000 / 2 * 2, ResultTest.ffprobeSize(out));
        // The message carries both lengths so a failure shows by how much the output missed.
        assertTrue(out.length() + " < " + input.length(), out.length() < input.length());
    }

    /**
     * Covers both UI versions and three quality values against the same clip, reopening the
     * library each time.
     */
    @Test
    public void hdVideoCompressedAtLowAndHighInV1AndAPresetInV2RendersSmallerFilesOfTheServicesSize() throws Exception {
        CompressVideoActivity v1 = (CompressVideoActivity) openFromLibrary();
        // v1 reads the file size the library sends as a long.
        assertEquals(input.length() / 1024, v1.videoSizeToCompress);
        v1.findViewById(R.id.tvLow).performClick();
        // Lets the posted work of the tap run on the main looper before export reads the chosen
        // quality.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v1.findViewById(R.id.btnExport).performClick();
        // Low maps to quality 880.
        renderAndCheck(v1, 880);

        v1 = (CompressVideoActivity) openFromLibrary();
        v1.findViewById(R.id.tvHigh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v1.findViewById(R.id.btnExport).performClick();
        // High maps to quality 980, giving 1254x704 by the same rule.
        renderAndCheck(v1, 980);

        // With the pref set the library opens v2; its presets send the fixed "standard" quality,
        // which the service reads as its default 920.
        PrefsUtil.getPrefs(app).edit().putBoolean("enable_compress_ui_v2", true).commit();
        // Each CompressVideoV2 preset sends the fixed standard quality, so tapping the low preset
        // still yields 920, or 1176x662.
        CompressVideoV2Activity v2 = (CompressVideoV2Activity) openFromLibrary();
        v2.findViewById(R.id.layoutCompressLow).performClick();
        // No looper idle is needed here, unlike the v1 taps: the preset tap starts the render
        // screen at once.
        renderAndCheck(v2, 920);
    }

    @Test
    public void aVideoRotatedNinetyDegreesRendersWithWidthAndHeightSwapped() throws Exception {
        // A stream copy keeps the pixels at 1280x720 and only adds the rotation tag, so the
        // expected swap comes from the rotation alone.
        File rotated = new File(input.getParentFile(), "portrait.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", input.getPath(), "-c", "copy",
                "-metadata:s:v:0", "rotate=90", rotated.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // The shadow needs its own rotation entry, as it does not read the tag from the file.
        ShadowMediaMetadataRetriever.addMetadata(rotated.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        // Clearing the list makes the rotated clip the first and only pick, while its row still
        // says 1280x720.
        LibraryTest.MediaProvider.rows.clear();
        LibraryTest.MediaProvider.add("video", rotated, 1000, 1280, 720, 100);
        CompressVideoActivity v1 = (CompressVideoActivity) openFromLibrary();
        v1.findViewById(R.id.tvLow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v1.findViewById(R.id.btnExport).performClick();
        // Expected size is 632x1126: the service swaps width and height for the 90-degree rotation
        // before scaling.
        renderAndCheck(v1, 880, 720, 1280);
    }

    @Test
    public void withNoNetworkFillV2LoadsTheInHouseInterstitialInstead() throws Exception {
        // The local ad server must be shut down even when the wait fails, hence the try/finally
        // below.
        InHouseAdServer server = new InHouseAdServer();
        try {
            // The second argument is passed through unchanged to the ad helper.
            AdsTest.inHouseAdsOnly(server, "324");
            // This screen loads its interstitial only with the after-render interstitial off.
            PrefsUtil.getPrefs(app).edit().putBoolean("enable_compress_ui_v2", true).putBoolean("is_inter_after_render", false).commit();
            // Opening the screen with both prefs set is what triggers the interstitial load.
            CompressVideoV2Activity v2 = (CompressVideoV2Activity) openFromLibrary();
            // Succeeds once the screen's loader exists and reports a loaded ad from the in-house
            // server.
            LibraryTest.await(() -> v2.adLoader != null && v2.adLoader.isReady());
        } finally {
            // Runs whether or not the await passed, so later tests do not inherit the ad setup.
            AdsTest.endInHouseAds(server);
        }
    }

    @Test
    public void v1SendsTheLastQualityTapped() throws Exception {
        // Only the intent is checked here; no render runs.
        CompressVideoActivity v1 = (CompressVideoActivity) openFromLibrary();
        v1.findViewById(R.id.tvLow).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second tap replaces the first choice instead of combining with it.
        v1.findViewById(R.id.tvMedium).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v1.findViewById(R.id.btnExport).performClick();
        // Medium is 920, so seeing 920 rather than Low's 880 shows the later tap won.
        assertEquals(920, shadowOf(v1).getNextStartedActivity().getIntExtra("EXTRA_QUALITY", 0));
    }

    /**
     * Checks the boundary of the free-space rule, at just over twice the clip's size.
     */
    @Test
    public void freeSpaceOfTwiceTheVideosSizeIsEnoughToCompress() throws Exception {
        // Floor division plus one block keeps the free bytes at or above twice the length: for
        // 300,000 bytes, 600,000/4096 = 146, plus 1 is 147 blocks, or 602,112 bytes.
        int blocks = (int) (2 * input.length() / ShadowStatFs.BLOCK_SIZE + 1);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks);
        CompressVideoActivity v1 = (CompressVideoActivity) openFromLibrary();
        // Export is pressed with the default quality; reaching the render screen shows the space
        // check passed.
        v1.findViewById(R.id.btnExport).performClick();
        assertEquals(RenderActivity.class.getName(), shadowOf(v1).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void compressFromAResultChecksTheFreeSpaceAgainstTheVideosSize() throws Exception {
        // The device's retriever gives the clip's bitrate, 8 Mbit/s; 200 MB are free.
        ShadowMediaMetadataRetriever.addMetadata(input.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");
        // At Robolectric's 4096-byte blocks, 51,200 blocks is exactly 200 MiB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 51_200, 51_200, 51_200);
        // Edit type 3 with trim_video as the source screen opens the result screen as after a
        // trim, with autoplay off so no playback runs.
        PreviewActivity result = ResultTest.openResult(new Intent(app, PreviewActivity.class).putExtra("EXTRA_VALUE_EDIT", 3)
                .putExtra("EXTRA_VIDEO_OUTPUT", input.getPath()).putExtra("EXTRA_VIDEO_DURATION", 1000)
                .putExtra("EXTRA_VIDEO_WIDTH", 1280).putExtra("EXTRA_VIDEO_HEIGHT", 720)
                .putExtra("EXTRA_FROM_SCREEN", "trim_video").putExtra("EXTRA_AUTO_PLAY_VIDEO", false));
        // Tile 2 of the continue-edit list is the one that opens the compress screen here.
        ResultTest.tapTile(((CropVideoBinding) result.getBinding()).rcvContinueEdit, 2);
        CompressVideoActivity compress = (CompressVideoActivity) Launch.open(Launch.nextScreen(result));
        // The size must be in kilobytes even though this path passes no size, so the screen
        // derives it itself.
        assertEquals(input.length() / 1024, compress.videoSizeToCompress);
        compress.findViewById(R.id.btnExport).performClick();
        // Reaching the render screen shows the 200 MiB free is enough for this clip.
        assertEquals(RenderActivity.class.getName(), shadowOf(compress).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCompressWithoutAVideoPathFailsWithoutRendering() throws Exception {
        // The intent carries only the edit type, with no video path.
        RenderService service = Robolectric.buildService(RenderService.class,
                new Intent(app, RenderService.class).putExtra("EXTRA_VALUE_EDIT", 2)).create().startCommand(0, 1).get();
        // Runs the failure handling the service posts to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("STATE_FAILED", service.renderState);
        // A failed start must leave no output path for a caller to open.
        assertEquals(null, service.outputPath);
    }

    @Test
    public void backFromACompressOpenedFromAResultGoesHome() throws Exception {
        // The result screen's "compress" opens the screen with flags 160: no size, no name, from preview.
        ListVideoActivity caller = Robolectric.buildActivity(ListVideoActivity.class).get();
        // Runs the same check once per UI version, since the pref picks which screen opens.
        for (boolean v2 : new boolean[] {false, true}) {
            PrefsUtil.getPrefs(app).edit().putBoolean("enable_compress_ui_v2", v2).commit();
            // Width, height and duration are passed while the two nulls stand for the size and
            // name the flags say are absent.
            unnamed.CommonUtils.startCompressActivity(caller, input.getPath(), 1280, 720, 1000, null, null, 160);
            Activity compress = Launch.open(shadowOf(caller).getNextStartedActivity());
            assertEquals(v2 ? CompressVideoV2Activity.class : CompressVideoActivity.class, compress.getClass());
            // Back on a screen opened from a result goes home instead of returning to the caller.
            compress.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(compress).getNextStartedActivity().getComponent().getClassName());
            // The compress screen must also finish, so it leaves no stale instance on the back
            // stack.
            assertTrue(compress.isFinishing());
        }
    }
}
