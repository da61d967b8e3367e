/*
 * Robolectric tests that reach the settings screen as a user does, from the settings icon on home,
 * then click one binding view at a time and check the intent it starts. settings() builds home
 * through HomeTest.home(), clicks, lets the main looper run and opens the intent that was started
 * with Launch.open. click() repeats the same click, idle and read order for any view on any
 * screen. The order matters: reading the started activity before the looper runs can miss intents
 * that a click only posts.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrinex.cropvideo.screen.about_us.AboutUsActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.setting.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivitySettingBinding;
import unnamed.CropVideoBinding3;

/** Settings as home's settings tile opens it: its rows by SettingClickListener kind, and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static SettingActivity settings() throws Exception {
        MainActivity home = HomeTest.home();
        // Advances the paused main looper's clock by one second, so work that home posted or
        // delayed while starting runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CropVideoBinding3) home.getBinding()).imgSetting.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Takes the next intent this activity started and removes it from the queue; with none it
        // is null, and the next line then throws.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return (SettingActivity) Launch.open(next);
    }

    /**
     * Returns null when the click starts nothing, so every caller asserts on the result.
     */
    static Intent click(Activity screen, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aboutRowOpensAboutUs() throws Exception {
        SettingActivity setting = settings();
        // In the binding, the row that opens About is named privacyRow.
        Intent about = click(setting, ((ActivitySettingBinding) setting.getBinding()).privacyRow);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity screen = (AboutUsActivity) Launch.open(about);
        StringBuilder texts = new StringBuilder();
        Launch.texts(screen.getWindow().getDecorView(), texts);
        // Passes if any text at all is in About's view tree, with all the collected text as the
        // failure message.
        assertTrue(texts.toString(), texts.length() > 0);
    }

    @Test
    public void premiumBannerOpensThePaywall() throws Exception {
        SettingActivity setting = settings();
        Intent paywall = click(setting, ((ActivitySettingBinding) setting.getBinding()).titleText);
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        // These extras tell the paywall which screen opened it and which paywall position to use.
        assertEquals("Setting", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
        assertEquals("PREFS_TYPE_PAYWALL_INAPP", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
    }

    @Test
    public void feedbackRowSendsAMailto() throws Exception {
        SettingActivity setting = settings();
        Intent chooser = click(setting, ((ActivitySettingBinding) setting.getBinding()).shareRow);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser does not send anything itself; it carries the real mail intent in
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI, the scheme-specific part is the bare address.
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void nonPurchaserSeesTheUpgradeRow() throws Exception {
        SettingActivity setting = settings();
        // No test here writes a purchase flag, and Robolectric starts each test with empty
        // preferences, so this is the state of a user who has not bought.
        assertEquals(View.VISIBLE, ((ActivitySettingBinding) setting.getBinding()).upgradeRow.getVisibility());
    }
}
