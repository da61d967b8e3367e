package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EnhanceVideoBinding;

/** J10 Enhance: choosing a preset and Save; a locked preset sends a non-purchaser to the paywall. */
@RunWith(RobolectricTestRunner.class)
public class EnhanceTest {

    EnhanceVideoActivity screen;

    @Before
    public void open() throws Exception {
        Launch.startProviders();
        Context ctx = RuntimeEnvironment.getApplication();
        File video = RenderTest.makeVideo(ctx);
        // The extras that the library's Next sends for edit type 9.
        Intent intent = new Intent(ctx, EnhanceVideoActivity.class)
                .putExtra("EXTRA_VALUE_EDIT", 9)
                .putExtra("EXTRA_VIDEO_PATH", video.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_WIDTH", 320)
                .putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_VIDEO_DURATION", 2000)
                .putExtra("EXTRA_VIDEO_ROTATION", 0);
        screen = (EnhanceVideoActivity) Launch.open(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the preset card at an adapter position (0 original, 1 custom, 2 retro_film, 3 dreamy_soft, 4 vibrant_pop...). */
    void tapPreset(int position) {
        RecyclerView list = binding().rvPresets;
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    EnhanceVideoBinding binding() {
        return (EnhanceVideoBinding) screen.getBinding();
    }

    Intent saveAndGetNext() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding().layoutOptionsBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertEquals("PREFS_TYPE_PAYWALL_BLOCK_FILTER", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
    }
}
