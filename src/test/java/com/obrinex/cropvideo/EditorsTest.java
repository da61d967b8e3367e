/*
 * Opens each editor screen with the same extras the library sends, clicks its save or export
 * control and checks the screen started next: the render screen with an edit type and that
 * editor's parameters, or the paywall when the chosen option is locked. Before each test,
 * makeVideo builds a clip in a temporary folder, starts the providers and fakes mounted external
 * storage with room to spare. All tests share ctx and path through the helpers editor, open and
 * next. Some tests also hand the render intent to RenderTest, which runs the real render and
 * probes the result with ffmpeg.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.InHouseAdServer;
import unnamed.AdJavascriptInterface;
import unnamed.CommonUtils;
import unnamed.PrefsUtil;
import unnamed.VoiceChangeClickListener;

/** The editors (crop, trim, video to MP3, voice changer, compress), each opened as the library opens it, to the render screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so every test gets
     * its own clip.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * ctx and path are set again in makeVideo before every test; editor and the path assertions
     * read them.
     */
    Context ctx;
    String path;

    @Before
    @SuppressWarnings("unchecked")
    public void makeVideo() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        Launch.startProviders();
        // Every editor intent carries this path, and the render intents are checked against it.
        path = LibraryTest.makeVideo(tmp.getRoot(), "clip.mp4", 2).getPath();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The arguments are total, free and available blocks; a million of each lets the editors'
        // free-space checks pass. compressWithoutFreeSpaceStartsNoRender registers the same
        // directory again with none free to reach the other branch.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
    }

    /** The extras ListVideoActivity.openSelectedVideo puts for every editor. */
    Intent editor(Class<?> screen) {
        // The size 320x240 and duration 2000 set here are the numbers the assertions expect back,
        // for example the untouched crop rect 0,0,320,240 and the whole-video trim end 2000.
        Intent intent = new Intent(ctx, screen);
        intent.putExtra("EXTRA_VIDEO_PATH", path);
        intent.putExtra("EXTRA_VIDEO_NAME", "clip.mp4");
        intent.putExtra("EXTRA_VIDEO_WIDTH", 320);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", 240);
        intent.putExtra("EXTRA_VIDEO_DURATION", 2000);
        return intent;
    }

    static void idle() {
        // Moves the main looper's clock on by one second, so posted and delayed work due within
        // that second runs, such as click handlers and short animations. Work scheduled later
        // stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen started (skipping permission requests), after a click. */
    static Intent next(Activity screen) {
        idle();
        Intent next = Launch.nextScreen(screen);
        assertNotNull("nothing started", next);
        return next;
    }

    static void assertScreen(Class<?> expected, Intent intent) {
        // Comparing class names means that any intent whose component points at the expected class
        // passes.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    Activity open(Intent intent) throws Exception {
        Activity screen = Launch.open(intent);
        idle();
        return screen;
    }

    VideoCropActivity openCrop() throws Exception {
        Intent intent = editor(VideoCropActivity.class);
        // Of the editors opened here, only the crop screen gets a rotation extra.
        intent.putExtra("EXTRA_VIDEO_ROTATION", 0);
        return (VideoCropActivity) open(intent);
    }

    @Test
    public void cropSaveStartsRenderWithTypeSevenAndTheRect() throws Exception {
        VideoCropActivity crop = openCrop();
        // btnNext is the crop screen's save control.
        crop.findViewById(R.id.btnNext).performClick();
        Intent render = next(crop);
        assertScreen(RenderActivity.class, render);
        assertEquals(7, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertEquals(path, render.getStringExtra("EXTRA_VIDEO_PATH"));
        // Untouched freeform crop: the whole frame (RenderService reads RIGHT/BOTTOM as the crop's width/height).
        assertEquals(0, render.getIntExtra("EXTRA_VIDEO_RECT_LEFT", -1));
        assertEquals(0, render.getIntExtra("EXTRA_VIDEO_RECT_TOP", -1));
        assertEquals(320, render.getIntExtra("EXTRA_VIDEO_RECT_RIGHT", -1));
        assertEquals(240, render.getIntExtra("EXTRA_VIDEO_RECT_BOTTOM", -1));
    }

    @Test
    public void cropLockedRatioOpensPaywallForANonPurchaser() throws Exception {
        // Freeform (ratio id 1, the starting ratio) is in the remote block list.
        PrefsUtil.getPrefs(ctx).edit().putString("list_ratio_block_crop", "[1]").commit();
        VideoCropActivity crop = openCrop();
        // The lock icon is already visible before any click, so the block list is applied when the
        // screen opens.
        assertEquals(View.VISIBLE, crop.findViewById(R.id.imgBlockNext).getVisibility());
        crop.findViewById(R.id.btnNext).performClick();
        Intent paywall = next(crop);
        assertScreen(PaywallActivity.class, paywall);
        assertEquals("Block_Ratio_Crop", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void trimSaveStartsRenderWithTypeThreeAndTheTrimWindow() throws Exception {
        Activity trim = open(editor(TrimVideoActivity.class));
        // On the trim screen, the view with id container is the save control.
        trim.findViewById(R.id.container).performClick();
        Intent render = next(trim);
        assertScreen(RenderActivity.class, render);
        assertEquals(3, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertEquals(path, render.getStringExtra("EXTRA_VIDEO_PATH"));
        // The window left by the first visit's intro animation of the handles, inside the video.
        long start = render.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", -1L);
        int end = render.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", -1);
        // The test checks only order and bounds, not exact times, so any window that stays inside
        // the 2000 ms clip passes.
        assertTrue(start + ".." + end, 0 <= start && start < end && end <= 2000);
    }

    @Test
    public void trimSavesAfterItsInHouseInterstitialCloses() throws Exception {
        InHouseAdServer server = new InHouseAdServer();
        // The finally block runs endInHouseAds even when an assertion fails, so later tests don't
        // inherit the in-house ad setup.
        try {
            // 319: the editors' in-house ad unit (home's is 318).
            AdsTest.inHouseAdsOnly(server, "319");
            // With this flag off, the interstitial is expected before the render screen, as the
            // assertions below check.
            PrefsUtil.getPrefs(ctx).edit().putBoolean("is_inter_after_render", false).commit();
            TrimVideoActivity trim = (TrimVideoActivity) open(editor(TrimVideoActivity.class));
            // The test clicks only once cleanupHandle exists and reports ready, so the click finds
            // the ad state that the EcoInterstitialAdActivity assertion expects.
            LibraryTest.await(() -> trim.cleanupHandle != null && trim.cleanupHandle.isReady());
            trim.findViewById(R.id.container).performClick();
            Intent shown = next(trim);
            assertScreen(EcoInterstitialAdActivity.class, shown);
            // Robolectric does not run activities that were only started, so the ad screen is
            // built from the recorded intent and taken through setup by hand.
            ActivityController<EcoInterstitialAdActivity> screen = Robolectric.buildActivity(EcoInterstitialAdActivity.class, shown).setup();
            EcoInterstitialAdActivity ad = screen.get();
            // Calls close on the page's JavaScript interface directly, as the ad page's script
            // would, so the screen gets its close callback.
            new AdJavascriptInterface(ad, ad.adData).close();
            // After the ad closes, the trim screen starts the render itself, and next reads that
            // second started intent.
            assertScreen(RenderActivity.class, next(trim));
            // Finished, it leaves the event bus as the system would destroy it.
            screen.destroy();
        } finally {
            AdsTest.endInHouseAds(server);
        }
    }

    @Test
    public void mp3ExtractStartsRenderWithTypeFour() throws Exception {
        Activity mp3 = open(editor(ConvertToMp3Activity.class));
        // extractButton is the MP3 screen's save control.
        mp3.findViewById(R.id.extractButton).performClick();
        Intent render = next(mp3);
        assertScreen(RenderActivity.class, render);
        assertEquals(4, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertEquals(path, render.getStringExtra("EXTRA_VIDEO_PATH"));
        // Untouched range: the whole video.
        assertEquals(0L, render.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", -1L));
        assertEquals(2000, render.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", -1));
        // The service renders that intent to an MP3 with no video.
        File out = RenderTest.render(render);
        String music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                + ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new) + "/";
        // Requiring more than 1024 bytes rules out an empty output or one with only headers.
        assertTrue(out.getPath(), out.getPath().startsWith(music) && out.getName().endsWith(".mp3") && out.length() > 1024);
        // Asking ffprobe for the codec type of video streams prints nothing when the file has no
        // video stream.
        assertEquals("", RenderTest.probe(out, "v", "stream=codec_type"));
    }

    @Test
    public void voiceSaveStartsRenderWithTypeOneAndThePitch() throws Exception {
        VoiceChangeActivity voice = (VoiceChangeActivity) open(editor(VoiceChangeActivity.class));
        // Pick "man" (0.72), a free voice, from the list.
        RecyclerView list = voice.findViewById(R.id.rcvListVoice);
        // A RecyclerView creates no child views until it is measured and laid out. A width of
        // exactly 1080 and a height of at most 1920 give it room for at least three voice items,
        // so child 2 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(2).performClick();
        // The idle lets the picked voice become the selection before save reads it.
        idle();
        voice.findViewById(R.id.layoutSave).performClick();
        Intent render = next(voice);
        assertScreen(RenderActivity.class, render);
        assertEquals(1, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertEquals(0.72f, render.getFloatExtra("EXTRA_AUDIO_PITCH", 0f), 1e-6);
        // Rendered, the 44100 Hz sound is resampled by 0.72 (AAC keeps its nearest rate, 32000).
        RenderTest.outputsHaveVideo();
        // This probes the sample rate of the rendered file's audio stream.
        assertEquals("32000", RenderTest.probe(RenderTest.render(render), "a", "stream=sample_rate"));
    }

    @Test
    public void voiceProVoiceOpensPaywallForANonPurchaser() throws Exception {
        VoiceChangeActivity voice = (VoiceChangeActivity) open(editor(VoiceChangeActivity.class));
        // The screen starts on "baby", the pro voice.
        assertTrue(VoiceChangeClickListener.isLocked(voice));
        // layoutSave is the voice screen's save control.
        voice.findViewById(R.id.layoutSave).performClick();
        Intent paywall = next(voice);
        assertScreen(PaywallActivity.class, paywall);
        assertEquals("Pro_Voice_Changer", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void compressExportStartsRenderWithTypeTwoAndTheQuality() throws Exception {
        // As the library opens it: CommonUtils.startCompressActivity with the video's size.
        ListVideoActivity library = Robolectric.buildActivity(ListVideoActivity.class).get();
        CommonUtils.startCompressActivity(library, path, 320, 240, 2000, (int) new File(path).length(), "clip.mp4", 192);
        Intent intent = shadowOf(library).getNextStartedActivity();
        assertScreen(CompressVideoActivity.class, intent);
        Activity compress = open(intent);
        // Choosing tvLow is the choice that should produce the quality extra 880 checked below.
        compress.findViewById(R.id.tvLow).performClick();
        idle();
        compress.findViewById(R.id.btnExport).performClick();
        Intent render = next(compress);
        assertScreen(RenderActivity.class, render);
        assertEquals(2, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertEquals(880, render.getIntExtra("EXTRA_QUALITY", 0));
    }

    @Test
    public void cropLocksOnlyTheBlockedRatio() throws Exception {
        // 9:16 (ratio id 2) is blocked; freeform, where the screen starts, and 1:1 are not.
        PrefsUtil.getPrefs(ctx).edit().putString("list_ratio_block_crop", "[2]").commit();
        VideoCropActivity crop = openCrop();
        View lock = crop.findViewById(R.id.imgBlockNext);
        // When the screen opens, the Next lock is hidden because freeform is not blocked. Only the
        // 9:16 button shows its own lock.
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.VISIBLE, crop.findViewById(R.id.imgBlock916).getVisibility());
        crop.findViewById(R.id.btn_9x16).performClick();
        idle();
        assertEquals(View.VISIBLE, lock.getVisibility());
        crop.findViewById(R.id.btnNext).performClick();
        // The paywall intent is recorded but the crop screen stays open, so the test can go on to
        // pick another ratio on it.
        assertScreen(PaywallActivity.class, next(crop));
        idle();
        // Choosing 1:1 hides the lock again, so the lock follows the selected ratio and a purchase
        // isn't needed.
        crop.findViewById(R.id.btn_1x1).performClick();
        idle();
        assertEquals(View.GONE, lock.getVisibility());
        crop.findViewById(R.id.btnNext).performClick();
        Intent render = next(crop);
        assertScreen(RenderActivity.class, render);
        assertEquals(7, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
    }

    @Test
    public void compressWithoutFreeSpaceStartsNoRender() throws Exception {
        // One block in total with none free or available, so any free-space check fails.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1, 0, 0);
        Intent intent = editor(CompressVideoActivity.class);
        // The compress screen reads the source size from this extra. The library's
        // startCompressActivity sets it; this test adds it by hand.
        intent.putExtra("EXTRA_VIDEO_SIZE_GOTO_COMPRESS", new File(path).length());
        Activity compress = open(intent);
        compress.findViewById(R.id.btnExport).performClick();
        idle();
        // No screen was started and a toast was shown, so a lack of space stops the export before
        // any render.
        assertEquals(null, shadowOf(compress).getNextStartedActivity());
        assertEquals(ctx.getString(R.string.not_enough_memory_trim), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trimOnALaterVisitSelectsTheWholeVideo() throws Exception {
        // The handles' intro animation plays on the first visit only.
        PrefsUtil.getPrefs(ctx).edit().putBoolean("IS_SHOW_FIRST_TRIM_ANIMATION", true).commit();
        Activity trim = open(editor(TrimVideoActivity.class));
        trim.findViewById(R.id.container).performClick();
        Intent render = next(trim);
        assertScreen(RenderActivity.class, render);
        // With the animation already shown, the untouched window is the whole clip, 0 to 2000 ms.
        assertEquals(0L, render.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", -1L));
        assertEquals(2000, render.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", -1));
    }
}
