/*
 * Drives the enhance screen's preset list, custom sliders and HSL editor, presses the options bar
 * that acts as Save and checks the intent it starts. Several tests go on to run that render in
 * RenderService and measure the output with ffmpeg. open makes a fresh one-second clip and
 * launches EnhanceVideoActivity with edit type 9 before each test, and tearDown forgets any test
 * purchase afterwards. stats averages luma and saturation over all frames, so a test can compare
 * the input with the output. lastCommand reads back the ffmpeg command that the service logged.
 * The tests need an ffmpeg binary on the path.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.EnhanceVideoBinding;

/**
 * Enhance: sliders, presets and HSL to Save, the render that Save asks for run in the real
 * RenderService (frames measured with ffmpeg's signalstats), undo/redo, the open-slider dialog, and
 * the preset lock with its paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class EnhanceTest {

    /**
     * Both fields are set again in open before every test. input is the unedited clip that stats
     * uses as the baseline.
     */
    EnhanceVideoActivity screen;
    File input;

    @Before
    public void open() throws Exception {
        Launch.startProviders();
        Context ctx = RuntimeEnvironment.getApplication();
        // video and input name the same file: video goes into the intent and input is kept for
        // comparisons.
        File video = input = makeMutedVideo(ctx);
        // The extras that the library's Next sends for edit type 9.
        Intent intent = new Intent(ctx, EnhanceVideoActivity.class)
                .putExtra("EXTRA_VALUE_EDIT", 9)
                .putExtra("EXTRA_VIDEO_PATH", video.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_WIDTH", 320)
                .putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_VIDEO_DURATION", 1000)
                .putExtra("EXTRA_VIDEO_ROTATION", 0);
        screen = (EnhanceVideoActivity) Launch.open(intent);
        // Two seconds of looper time let the screen finish its start-up work before the test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A purchase made through the billing hook (PaywallTest.buyThrough) is forgotten, whether the test passed or not. */
    @After
    public void tearDown() {
        // This runs after every test, passed or failed, so a purchase made in one test can't
        // unlock presets in the next.
        BillingClient.resetForTest();
    }

    /**
     * A 1 s 320x240 test pattern with sound, its colours at half saturation like real footage
     * (testsrc's own colours sit at the edge of the RGB gamut, where no filter can raise them).
     */
    static File makeMutedVideo(Context ctx) throws Exception {
        // The nanoTime suffix gives each test's clip a different name in the shared external files
        // directory.
        File out = new File(ctx.getExternalFilesDir(null), "in_" + System.nanoTime() + ".mp4");
        out.getParentFile().mkdirs();
        // Two lavfi sources, a test pattern and a 440 Hz sine, are encoded to one second of H.264
        // video in yuv420p with AAC audio; hue=s=0.5 halves the saturation.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "1", "-vf", "hue=s=0.5", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac",
                out.getAbsolutePath()).redirectErrorStream(true).start();
        // The combined output is read to the end before waitFor, so ffmpeg can't stall on a full
        // pipe while the test waits for it to exit.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Taps the preset card at an adapter position (0 original, 1 custom, 2 retro_film, 3 dreamy_soft, 4 vibrant_pop...). */
    void tapPreset(int position) {
        RecyclerView list = binding().rvPresets;
        // findViewHolderForAdapterPosition returns null for positions that were not laid out, so
        // the list is measured and laid out as a wide 2000x300 row first.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    EnhanceVideoBinding binding() {
        // getBinding is cast to the enhance screen's binding class to reach its views.
        return (EnhanceVideoBinding) screen.getBinding();
    }

    Intent saveAndGetNext() {
        // The second of looper time lets earlier taps and slider changes settle before Save reads
        // the state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding().layoutOptionsBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started after the previous read.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    @Test
    public void saveWithAFreePresetStartsTheEnhanceRender() {
        tapPreset(4); // vibrant_pop: index 3 in type_block_filter's numbering, not blocked by default
        Intent render = saveAndGetNext();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        assertEquals(9, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertEquals("enhance_video", render.getStringExtra("EXTRA_FROM_SCREEN"));
        assertEquals(320, render.getIntExtra("EXTRA_VIDEO_WIDTH", 0));
        // All fifteen slider extras must be present even when zero. Each nonzero value sets
        // anyAdjusted, which shows that the preset changed at least one of them.
        String[] keys = {"BRIGHTNESS", "CONTRAST", "SATURATION", "TEMPERATURE", "TINT", "GAMMA", "SHADOWS",
                "HIGHLIGHTS", "EXPOSURE", "FADE", "VIBRANCE", "BLUR", "GRAIN", "SHARPEN", "VIGNETTE"};
        boolean anyAdjusted = false;
        for (String key : keys) {
            assertTrue(key, render.hasExtra("EXTRA_VIDEO_ENHANCE_" + key));
            anyAdjusted |= render.getIntExtra("EXTRA_VIDEO_ENHANCE_" + key, 0) != 0;
        }
        assertTrue("the preset changes no value", anyAdjusted);
        assertTrue(render.hasExtra("EXTRA_VIDEO_ENHANCE_HSL"));
    }

    @Test
    public void saveWithALockedPresetOpensThePaywallForANonPurchaser() {
        tapPreset(2); // retro_film: blocked index 1 in the default type_block_filter
        Intent paywall = saveAndGetNext();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("Block_Preset_Filter", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
        // The paywall's position extra names the block-filter paywall, not the general in-app one.
        assertEquals("PREFS_TYPE_PAYWALL_BLOCK_FILTER", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
    }

    void click(View view) {
        view.performClick();
        // Idling after every click runs the handlers the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a slider from the custom panel, moves it to value and applies it. */
    void adjust(View slot, int value) {
        click(slot);
        // Setting the progress only moves the seek bar. The value reaches adjustState only when
        // layoutSlot4 is clicked.
        binding().seekBarProgress.setProgress(value);
        click(binding().layoutSlot4); // apply
    }

    /** Runs the render the Save intent asks for in the real RenderService; returns the output file. */
    File render(Intent saved) throws Exception {
        RenderTest.outputsHaveVideo();
        File out = RenderTest.render(saved);
        // The file must exist and be over 1024 bytes, so an empty or failed render doesn't pass.
        assertTrue(out.exists() && out.length() > 1024);
        return out;
    }

    /** Mean YAVG and SATAVG over all frames, by ffmpeg's signalstats. */
    static double[] stats(File video) throws Exception {
        // signalstats computes statistics for every frame. metadata=print:file=- writes them to
        // stdout as key=value lines, and -f null throws away the decoded output.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getAbsolutePath(),
                "-vf", "signalstats,metadata=print:file=-", "-f", "null", "-").redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes());
        assertEquals(text, 0, p.waitFor());
        double[] sum = new double[2];
        int frames = 0;
        // Each YAVG line counts as one frame, and both sums are divided by that count; for
        // example, YAVG values of 100 and 110 give 105. The substring offsets 23 and 25 are the
        // lengths of the two prefixes.
        for (String line : text.split("\n")) {
            if (line.startsWith("lavfi.signalstats.YAVG=")) {
                sum[0] += Double.parseDouble(line.substring(23));
                frames++;
            } else if (line.startsWith("lavfi.signalstats.SATAVG=")) {
                sum[1] += Double.parseDouble(line.substring(25));
            }
        }
        // At least one frame must be parsed, which rules out a division by zero and a silent NaN.
        assertTrue(text, frames > 0);
        return new double[]{sum[0] / frames, sum[1] / frames};
    }

    /** The last command the service handed to FFmpegKit. */
    static String lastCommand() {
        String command = null;
        // The loop keeps the last matching message logged under the tag ninhnau, so an earlier
        // render in the same test doesn't mask the newest command.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ninhnau")) {
            if (item.msg.startsWith("runFFmpegCmd: cmd = ")) {
                command = item.msg;
            }
        }
        assertNotNull("no command logged", command);
        return command;
    }

    @Test
    public void brightnessAndSaturationRenderInTheirDirectionAndUndoRestores() throws Exception {
        double[] in = stats(input);
        tapPreset(1); // custom: the adjustment tiles
        adjust(binding().layoutSlot1, 60); // brightness
        assertEquals(60, screen.adjustState.brightness);
        Intent brighter = saveAndGetNext();
        assertEquals(60, brighter.getIntExtra("EXTRA_VIDEO_ENHANCE_BRIGHTNESS", 0));
        double[] outBright = stats(render(brighter));
        // The brightness must raise the mean luma by more than 10, not just change it.
        assertTrue("YAVG " + in[0] + " -> " + outBright[0], outBright[0] > in[0] + 10);

        // btnClose undoes and btnBack redoes. Ending on an undo brings brightness back to 0, so
        // the saturation render below differs from the input in saturation alone.
        click(binding().btnClose); // undo
        assertEquals(0, screen.adjustState.brightness);
        click(binding().btnBack); // redo
        assertEquals(60, screen.adjustState.brightness);
        click(binding().btnClose);
        assertEquals(0, screen.adjustState.brightness);

        adjust(binding().layoutSlot19, 60); // saturation
        assertEquals(60, screen.adjustState.saturation);
        Intent saturated = saveAndGetNext();
        // The default of -1 separates an absent extra from a real zero, so this check proves the
        // undo reached the Save intent.
        assertEquals(0, saturated.getIntExtra("EXTRA_VIDEO_ENHANCE_BRIGHTNESS", -1));
        double[] outSat = stats(render(saturated));
        assertTrue("SATAVG " + in[1] + " -> " + outSat[1], outSat[1] > in[1] + 10);
        // Luma stays within 5 of the input, so the saturation change hasn't moved brightness as a
        // side effect.
        assertTrue("YAVG " + in[0] + " -> " + outSat[0], Math.abs(outSat[0] - in[0]) < 5);
    }

    @Test
    public void anUnlockedPresetRendersMoreSaturated() throws Exception {
        double[] in = stats(input);
        tapPreset(4); // vibrant_pop: saturation +25, vibrance +60
        double[] out = stats(render(saveAndGetNext()));
        assertTrue("SATAVG " + in[1] + " -> " + out[1], out[1] > in[1] + 5);
    }

    @Test
    public void anHslChangeWritesItsCubeAndTheCommandUsesIt() throws Exception {
        tapPreset(1);
        click(binding().imgHsl); // the HSL tile opens the 8-band editor
        assertEquals(View.VISIBLE, binding().layoutEditHsl.getVisibility());
        click(binding().btnHslColor0); // red band
        binding().seekBarHslSat.setProgress(-100);
        click(binding().layoutSlot4); // apply
        // The 24 floats hold the 8 bands at three values each. Red is band 0, and its saturation
        // is the second value, index 1.
        float[] expected = new float[24];
        expected[1] = -100f;
        assertArrayEquals(expected, screen.adjustState.hslValues, 0f);
        Intent saved = saveAndGetNext();
        assertArrayEquals(expected, saved.getFloatArrayExtra("EXTRA_VIDEO_ENHANCE_HSL"), 0f);
        double[] out = stats(render(saved));
        double[] in = stats(input);
        // The cube lowers the red band's saturation, so the whole clip's mean saturation must fall
        // by more than 2.
        assertTrue("SATAVG " + in[1] + " -> " + out[1], out[1] < in[1] - 2); // red band desaturated
        String command = lastCommand();
        // The cube's path is read from between lut3d=' and the next quote; 7 is the length of
        // lut3d='.
        int at = command.indexOf("lut3d='");
        assertTrue(command, at >= 0);
        File cube = new File(command.substring(at + 7, command.indexOf('\'', at + 7)));
        assertTrue(cube.getName().endsWith(".cube") && cube.exists());
        List<String> lines = Files.readAllLines(cube.toPath());
        assertTrue(lines.contains("LUT_3D_SIZE 17"));
        // A 17-point cube has 17*17*17 = 4913 lines, each with three numbers, besides its header
        // lines such as LUT_3D_SIZE.
        assertEquals(17 * 17 * 17, lines.stream().filter(l -> l.matches("[0-9.]+ [0-9.]+ [0-9.]+")).count());
    }

    @Test
    public void saveWithASliderStillOpenAsksFirstAndSaveRendersItsValueDiscardDropsIt() {
        tapPreset(1);
        adjust(binding().layoutSlot1, 30); // brightness applied at 30
        click(binding().layoutSlot1);
        // The slider is reopened and moved to 80 without applying, so a change is still pending
        // when Save is pressed.
        binding().seekBarProgress.setProgress(80); // moved, not applied

        click(binding().layoutOptionsBar);
        // Save with a pending slider change shows a ConfirmDialog and starts nothing until the
        // user makes a choice.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(ask), ask instanceof unnamed.ConfirmDialog && ask.isShowing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // Discard drops the 80, keeps the applied 30, closes the slider panel and still starts no
        // screen.
        click(ask.findViewById(R.id.tvDiscard));
        assertFalse(ask.isShowing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(30, screen.adjustState.brightness);
        assertEquals(View.GONE, binding().layoutEdit.getVisibility());

        click(binding().layoutSlot1);
        binding().seekBarProgress.setProgress(80);
        click(binding().layoutOptionsBar);
        // Choosing Save in the dialog applies the pending 80 and goes straight on to the render
        // screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSave));
        Intent render = shadowOf(screen).getNextStartedActivity();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        assertEquals(80, render.getIntExtra("EXTRA_VIDEO_ENHANCE_BRIGHTNESS", 0));
    }

    @Test
    public void aPurchaseOnTheBlockFilterPaywallUnlocksTheLockedPreset() throws Exception {
        tapPreset(2); // retro_film, locked
        // imgProNext, shown next to Save, marks the selected preset as locked.
        assertEquals(View.VISIBLE, binding().imgProNext.getVisibility());
        Intent paywallIntent = saveAndGetNext();
        assertEquals(PaywallActivity.class.getName(), paywallIntent.getComponent().getClassName());

        PaywallActivity paywall = PaywallTest.buyThrough(paywallIntent);
        // The thank-you dialog (dialog_premium) closes the paywall with RESULT_OK.
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(thanks), thanks instanceof unnamed.PremiumDialog && thanks.isShowing());
        // Closing the thank-you dialog is the step that finishes the paywall with RESULT_OK.
        click(((unnamed.DialogPremiumBinding) ((unnamed.PremiumDialog) thanks).getBinding()).btnClose);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(paywall.isFinishing());
        // Robolectric doesn't pass results between activities on its own, so the paywall's result
        // code and intent are given to the enhance screen by hand.
        shadowOf(screen).receiveResult(paywallIntent, shadowOf(paywall).getResultCode(), shadowOf(paywall).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).getResultCode());
        assertTrue(screen.presetAdapter.premiumUnlocked);
        // After the purchase the lock is gone, so Save now starts the render with the same preset
        // still selected.
        assertTrue(binding().imgProNext.getVisibility() != View.VISIBLE);
        Intent render = saveAndGetNext();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        assertEquals("retro_film", screen.adjustState.presetKey);
    }
}
