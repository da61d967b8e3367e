package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityListVideoBinding;
import unnamed.ListVideoBinding;
import unnamed.MediaItem;
import unnamed.PrefsUtil;

/** Library: the device's videos from MediaStore, pick one, Next opens the tool's editor. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** MediaStore of the test: rows per collection ("video"/"audio"), answering the asked columns and `_data LIKE`. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Shared by every instance and every test in the JVM; install clears it, and add appends
         * in call order.
         */
        static final List<Map<String, Object>> rows = new ArrayList<>();

        /** The manifest's providers started, then this one, empty, as the "media" authority. */
        static void install() throws Exception {
            Launch.startProviders();
            rows.clear();
            // Created after the manifest providers, under the same authority that MediaStore
            // content URIs use, so the app's queries reach this class.
            Robolectric.buildContentProvider(MediaProvider.class).create("media");
        }

        static void add(String kind, File file, long durationMs, int width, int height, long modified) {
            Map<String, Object> row = new HashMap<>();
            row.put("kind", kind);
            // Ids are 1-based positions in insertion order, so the first row added gets 1 and the
            // third gets 3.
            row.put("_id", (long) rows.size() + 1);
            row.put("_display_name", file.getName());
            row.put("_data", file.getPath());
            row.put("duration", durationMs);
            row.put("_size", file.length());
            row.put("width", width);
            row.put("height", height);
            row.put("date_added", modified);
            row.put("date_modified", modified);
            rows.add(row);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any URI whose path lacks "/audio/" is treated as video, including files or other
            // collections.
            String kind = uri.getPath().contains("/audio/") ? "audio" : "video";
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                if (!kind.equals(row.get("kind"))) {
                    continue;
                }
                // LIKE is emulated as a prefix match on args[0] with every % removed; for example,
                // "/sd/Movies/%" keeps "/sd/Movies/a.mp4". Any other selection is ignored, and all
                // rows of the kind pass.
                if (selection != null && selection.startsWith("_data LIKE")
                        && !((String) row.get("_data")).startsWith(args[0].replace("%", ""))) {
                    continue;
                }
                hits.add(row);
            }
            // Only a "date_modified DESC" sort is honoured, newest first; any other order leaves
            // the rows in insertion order.
            if (sort != null && sort.startsWith("date_modified DESC")) {
                hits.sort((a, b) -> Long.compare((Long) b.get("date_modified"), (Long) a.get("date_modified")));
            }
            // The cursor carries exactly the asked columns, and a column the row map lacks yields
            // null in that cell.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : hits) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider is read-only: no type, no inserted URI, and zero rows touched by delete
            // or update.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A real clip made with Debian's ffmpeg, its metadata told to the retriever. */
    static File makeVideo(File dir, String name, double seconds) throws Exception {
        dir.mkdirs();
        File out = new File(dir, name);
        // The clip is a 320x240, 25 fps test pattern with a 440 Hz sine track, trimmed to the
        // given seconds and encoded as H.264/AAC. The -y flag overwrites a clip left by an earlier
        // test, and ffmpeg must be on the PATH.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", String.valueOf(seconds), "-c:v", "libx264",
                "-pix_fmt", "yuv420p", "-c:a", "aac", out.getPath()).inheritIO().start();
        // A non-zero exit fails the test at this point, not later at a confusing assertion.
        assertEquals(0, p.waitFor());
        String path = out.getPath();
        // The shadow retriever does not decode files; it answers by path, so these keys must match
        // what ffmpeg produced. For example, 3 seconds becomes a duration of "3000".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf((long) (seconds * 1000)));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        return out;
    }

    /** Idles the main looper until the background load answered. */
    static void await(BooleanSupplier done) throws Exception {
        // At most 100 rounds of a 50 ms real sleep, which lets the worker thread progress, and 100
        // ms of looper time, which delivers its posted results, giving about 5 s of wall time
        // before the assertion.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("background load never answered", done.getAsBoolean());
    }

    Application app;
    File movies;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MediaProvider.install();
        // With the permission granted, the libraries load at once instead of asking, as
        // withoutVideoAccessBothLibrariesAskForIt shows they do.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // Clips go under the app's external files dir, which needs no storage permission to write.
        movies = new File(app.getExternalFilesDir(null), "Movies");
    }

    ListVideoActivity openLibrary(int editType) throws Exception {
        ListVideoActivity screen = (ListVideoActivity) Launch.open(
                new Intent(app, ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", editType));
        // Both the adapter and videoItems must be filled, since the tests read either one.
        await(() -> screen.getVideoAdapter().getItemCount() > 0 && !screen.videoItems.isEmpty());
        return screen;
    }

    /** Taps the first video of the grid, then Next; returns the next started screen's intent (null when none). */
    static Intent pickFirstThenNext(ListVideoActivity screen) {
        ActivityListVideoBinding binding = (ActivityListVideoBinding) screen.getBinding();
        return pickFirstThenNext(screen, binding.rvVideos, binding.btnNext);
    }

    static Intent pickFirstThenNext(Activity screen, RecyclerView grid, View nextButton) {
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The host's clock starts near 0; a device's uptime is past isDoubleClick's 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        nextButton.performClick();
        // Two seconds lets Next's delayed or posted work start the editor before the queue is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Launch.nextScreen(screen);
    }

    @Test
    public void pickingAVideoAndNextOpensTrimWithTheVideo() throws Exception {
        File clip = makeVideo(movies, "clip.mp4", 3);
        MediaProvider.add("video", clip, 3000, 320, 240, 100);
        // Edit type 3 leads to the trim editor, as the assertions below show.
        ListVideoActivity screen = openLibrary(3);

        assertEquals(1, screen.videoItems.size());
        // The first entry of videoItems holds the clip's folder path, not the file's path.
        assertEquals(movies.getPath(), screen.videoItems.get(0).path);
        Intent next = pickFirstThenNext(screen);

        assertNotNull(next);
        assertEquals(TrimVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), next.getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals("clip.mp4", next.getStringExtra("EXTRA_VIDEO_NAME"));
        assertEquals(320, next.getIntExtra("EXTRA_VIDEO_WIDTH", 0));
        assertEquals(240, next.getIntExtra("EXTRA_VIDEO_HEIGHT", 0));
        // The duration extra comes from the row's 3000 ms, which matches the retriever's metadata.
        assertEquals(3000, next.getIntExtra("EXTRA_VIDEO_DURATION", 0));
        assertEquals(clip.getPath(), ((MediaItem) next.getParcelableExtra("EXTRA_VIDEO")).path);
    }

    @Test
    public void trimRefusesAVideoOfOneSecond() throws Exception {
        File clip = makeVideo(movies, "short.mp4", 1);
        MediaProvider.add("video", clip, 1000, 320, 240, 100);
        ListVideoActivity screen = openLibrary(3);

        // A one-second clip starts no screen and leaves a toast instead.
        assertNull(pickFirstThenNext(screen));
        assertEquals(app.getString(R.string.video_length_1_second), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutVideoAccessBothLibrariesAskForIt() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        for (Class<?> library : new Class<?>[]{ListVideoActivity.class, ListVideoV2Activity.class}) {
            Activity screen = Launch.open(new Intent(app, library).putExtra("EXTRA_VALUE_EDIT", 3));
            shadowOf(Looper.getMainLooper()).idle();

            assertNotNull(library.getSimpleName(), shadowOf(screen).getLastRequestedPermission());
            // The library screens ask with request code 2 and put READ_MEDIA_VIDEO first in the
            // request.
            assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
            assertEquals(Manifest.permission.READ_MEDIA_VIDEO,
                    shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        }
    }

    @Test
    public void theV2PrefForwardsTheToolToListVideoV2() throws Exception {
        // Set before opening, because the forward is expected to happen as the screen starts.
        PrefsUtil.getPrefs(app).edit().putBoolean("enable_list_video_v2_ui", true).commit();
        ListVideoActivity screen = (ListVideoActivity) Launch.open(
                new Intent(app, ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", 7));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ListVideoV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("EXTRA_VALUE_EDIT", 0));
        // The V1 screen both starts V2 with the same edit type and finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void v2PickingAVideoAndNextOpensTheVoiceChangerWithTheVideo() throws Exception {
        PrefsUtil.getPrefs(app).edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 5).commit();
        File clip = makeVideo(movies, "voice.mp4", 2);
        MediaProvider.add("video", clip, 2000, 320, 240, 100);
        ListVideoV2Activity screen = (ListVideoV2Activity) Launch.open(
                new Intent(app, ListVideoV2Activity.class).putExtra("EXTRA_VALUE_EDIT", 1));
        await(() -> screen.getVideoAdapter().getItemCount() > 0);

        ListVideoBinding binding = (ListVideoBinding) screen.getBinding();
        // The V2 layout uses its own grid and export button, so the generic overload is used.
        Intent next = pickFirstThenNext(screen, binding.videoRecycler, binding.exportButton);

        assertNotNull(next);
        assertEquals(VoiceChangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), next.getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(2000, next.getIntExtra("EXTRA_VIDEO_DURATION", 0));
    }
}
