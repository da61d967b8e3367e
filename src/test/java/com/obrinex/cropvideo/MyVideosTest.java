package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.LibraryTest.MediaProvider;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MediaFile;
import unnamed.MediaViewModel;
import unnamed.PrefsUtil;

/** My Videos: the app's outputs from MediaStore in tabs all/video/audio; a tap plays one. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    Application app;
    File video;
    File audio;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MediaProvider.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);

        // Dates are kept in seconds, as MediaStore's date columns are, so the offsets below are
        // seconds apart.
        long now = System.currentTimeMillis() / 1000;
        File videos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "CropVideo/Videos");
        File music = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "CropVideo/Videos");
        video = LibraryTest.makeVideo(videos, "crop_1.mp4", 2);
        MediaProvider.add("video", video, 2000, 320, 240, now);
        audio = new File(music, "mp3_1.mp3");
        music.mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:a", "libmp3lame", audio.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // Ten seconds older than the video, so in newest-first order the video comes before the
        // audio file.
        MediaProvider.add("audio", audio, 2000, 0, 0, now - 10);
        // Not listed: under 1 KB, zero duration, outside the app's folder.
        File tiny = new File(videos, "tiny.mp4");
        try (FileOutputStream out = new FileOutputStream(tiny)) {
            out.write(new byte[100]);
        }
        // Newest of all, so showing it would push the real video out of position 0; only its
        // 100-byte size should keep it out.
        MediaProvider.add("video", tiny, 2000, 320, 240, now + 5);
        MediaProvider.add("video", LibraryTest.makeVideo(videos, "zero.mp4", 1), 0, 320, 240, now + 6);
        // This 1 s clip has a valid duration and size, so only its folder outside CropVideo should
        // exclude it.
        MediaProvider.add("video", LibraryTest.makeVideo(new File(app.getExternalFilesDir(null), "Other"), "other.mp4", 1),
                1000, 320, 240, now + 7);
    }

    /**
     * Drops every entry that is not a MediaFile, such as the date header rows, keeping order.
     */
    static List<MediaFile> files(List<?> rows) {
        List<MediaFile> out = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof MediaFile) {
                out.add((MediaFile) row);
            }
        }
        return out;
    }

    static RecyclerView tabList(View view) {
        // Matches only a shown RecyclerView whose adapter class name contains "TabFragment"; the
        // walk is depth-first, so the first visible tab list wins and hidden tabs are passed over.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getClass().getName().contains("TabFragment")) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = tabList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens My Videos, waits for the lists, taps row 1 of the shown tab; returns the started screen's intent. */
    static Intent openFirstFile(MyVideosActivity screen) {
        // One second of looper time lets the tab fragments attach and bind their lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = tabList(screen.getWindow().getDecorView());
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 0 is the date header, row 1 the newest file.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = Launch.nextScreen(screen);
        assertNotNull(next);
        return next;
    }

    @Test
    public void theV2PlayerPrefOpensViewVideoV2WithThePath() throws Exception {
        PrefsUtil.getPrefs(app).edit().putBoolean("enable_view_video_v2_ui", true).commit();
        MyVideosActivity screen = (MyVideosActivity) Launch.open(new Intent(app, MyVideosActivity.class));
        // The player preference is stored before the screen opens, and the test waits only for
        // folders to be non-empty.
        LibraryTest.await(() -> !screen.getViewModel2().folders.getValue().isEmpty());

        Intent next = openFirstFile(screen);
        assertEquals(ViewVideoV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("EXTRA_PATH_VIEW_VIDEO"));
    }

    @Test
    public void listsTheAppsOutputsInTabsAndOpensOneInThePlayer() throws Exception {
        MyVideosActivity screen = (MyVideosActivity) Launch.open(new Intent(app, MyVideosActivity.class));
        MediaViewModel vm = screen.getViewModel2();
        LibraryTest.await(() -> !vm.folders.getValue().isEmpty() && !vm.isLoading.getValue());

        List<MediaFile> all = files(vm.folders.getValue());
        // Only the two real files pass; every decoy is filtered out.
        assertEquals(2, all.size());
        assertEquals(video.getPath(), all.get(0).path);
        assertEquals(audio.getPath(), all.get(1).path);
        // As asserted here, items holds the video tab and details holds the audio tab.
        assertEquals(1, files(vm.items.getValue()).size());
        assertEquals(video.getPath(), files(vm.items.getValue()).get(0).path);
        assertEquals(1, files(vm.details.getValue()).size());
        assertEquals(audio.getPath(), files(vm.details.getValue()).get(0).path);

        Intent next = openFirstFile(screen);
        assertEquals(ViewVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("EXTRA_URL_VIDEO"));
        assertEquals(video.getPath(), next.getStringExtra("EXTRA_PATH_VIEW_VIDEO"));
        // The clip is 320x240, which is landscape, so the portrait extra is false.
        assertTrue(!next.getBooleanExtra("EXTRA_IS_PORTRAIT", true));
    }
}
