/*
 * Reaches the home screen through the launcher flow, with the app-open count set beforehand, and
 * checks where its tiles lead. click taps a tile and polls until a next screen is recorded,
 * because some tiles wait on background ad work before they navigate. The tests cover that each
 * tool tile opens the library with its edit type, that a tile first asks for the media permission
 * when it is missing, and that the pro and settings icons open their screens.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.setting.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CropVideoBinding3;

/** Home: the tool tiles, through the permission check and the optional interstitial, to the library. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Home after the splash, for a returning user (open count 5). */
    static MainActivity home() throws Exception {
        return home(5);
    }

    /** Home after the splash, on the given open of the app as the launcher counts it. */
    static MainActivity home(int openCount) throws Exception {
        // The count is written before the launch so that the splash and home read it as the number
        // of times the app has been opened.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", openCount).commit();
        Activity screen = Launch.start(12);
        // Fails with the class name if the launch ends anywhere other than MainActivity.
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        return (MainActivity) screen;
    }

    /** Clicks a tile and waits (main looper and the IO ad wait) for the next screen it starts. */
    static Intent click(MainActivity home, View tile) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tile.performClick();
        // Up to 60 rounds of 500 ms of looper time plus a 50 ms real sleep. The sleep lets
        // background threads finish, and the method returns null if nothing has started by then.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = Launch.nextScreen(home);
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void toolTilesOpenTheLibraryWithTheirEditType() throws Exception {
        // Granting READ_MEDIA_VIDEO first lets every tile skip the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity home = home();
        CropVideoBinding3 b = (CropVideoBinding3) home.getBinding();
        View[] tiles = {b.llCompress, b.llEnhanceVideo, b.llConvertAudio, b.llCrop, b.llTrimVideo, b.llVoiceChanger};
        // types lines up with tiles, so the compress tile must send 2, enhance 9, convert audio 4,
        // crop 7, trim 3 and voice changer 1.
        int[] types = {2, 9, 4, 7, 3, 1};
        for (int i = 0; i < tiles.length; i++) {
            Intent next = click(home, tiles[i]);
            assertNotNull("tile " + i, next);
            assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains(".ListVideo"));
            assertEquals("tile " + i, types[i], next.getIntExtra("EXTRA_VALUE_EDIT", -1));
        }
    }

    @Test
    public void withoutPermissionATileAsksFirst() throws Exception {
        MainActivity home = home();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CropVideoBinding3) home.getBinding()).llCompress.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the permission missing, the click records media request code 2 and shows the
        // showStorage fragment instead of navigating.
        assertEquals(2, home.mediaRequestCode);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("showStorage"));
        Intent next = shadowOf(home).getNextStartedActivity();
        // Passes when nothing was started or only an intent with no component, so no screen was
        // opened.
        assertTrue(next == null || next.getComponent() == null);
    }

    @Test
    public void premiumTileOpensThePaywallAndSettingsTileOpensSettings() throws Exception {
        MainActivity home = home();
        CropVideoBinding3 b = (CropVideoBinding3) home.getBinding();
        // The pro icon is visible on home when no purchase has been made.
        assertEquals(View.VISIBLE, b.imgPro.getVisibility());
        Intent paywall = click(home, b.imgPro);
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("MainProClick", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
        assertEquals("PREFS_TYPE_PAYWALL_INAPP", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
        Intent setting = click(home, b.imgSetting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
    }
}
