/*
 * Tests the result screens, PreviewActivity and PreviewV2Activity, opened with the extras a
 * finished render produces. Some tests reach them through a full run (an editor's Next, then
 * RenderActivity with a bound RenderService running real ffmpeg, then OK in the done dialog),
 * using renderAndTapOk. Others open them directly with resultIntent on a clip made by ffmpeg.
 * describe feeds ffprobe's answers about real files to the MediaMetadataRetriever shadow. The
 * ringtone test registers MediaStoreStandIn under the "media" authority, and the share tests query
 * the app's FileProvider. setUp puts the public folders under external storage and runs the
 * providers before each test.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.service.RenderService;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityPreviewBinding;
import unnamed.CropVideoBinding;
import unnamed.FeatureItem;
import unnamed.FileHelper;
import unnamed.PrefsUtil;
import unnamed.ResultBinding;

/** Result: PreviewActivity / PreviewV2Activity as ViewUtils.goToResult opens them after a render: show, share, ringtone, continue, create new. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Before
    public void setUp() throws Exception {
        // As on a device, the public folders (DCIM/, Music/) lie under the external storage root
        // that the FileProvider's external-path serves (Robolectric keeps them apart by default).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The providers run after the directory change, so they start up with the final folder
        // layout.
        Launch.startProviders();
    }

    @Test
    public void resultShowsTheOutputAndSharesItThroughTheFileProvider() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The output goes into DCIM/<app_name_create>/<video_folder_new>, which is where the
        // FileProvider serves files from in this setup.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new));
        dir.mkdirs();
        File made = RenderTest.makeVideo(ctx);
        File output = new File(dir, "V9Crop_result.mp4");
        // The clip is made in app storage and then moved into place; a failed rename stops the
        // test here.
        assertTrue(made.renameTo(output));
        // The extras that ViewUtils.goToResult puts after a trim render.
        Intent intent = new Intent(ctx, PreviewActivity.class)
                .putExtra("EXTRA_VALUE_EDIT", 3)
                .putExtra("EXTRA_VIDEO_OUTPUT", output.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_DURATION", 2000)
                .putExtra("EXTRA_VIDEO_WIDTH", 320)
                .putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_FROM_SCREEN", "trim_video")
                .putExtra("EXTRA_AUTO_PLAY_VIDEO", false);
        Activity screen = Launch.open(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CropVideoBinding binding = (CropVideoBinding) ((PreviewActivity) screen).getBinding();
        assertEquals("V9Crop_result.mp4", binding.tvFileName.getText().toString());
        // The size text is formatSize applied to the whole kilobytes, the file length divided by
        // 1024 with the remainder dropped.
        assertEquals(FileHelper.formatSize((int) (output.length() / 1024L)), binding.tvFileSize.getText().toString());

        binding.llShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share button starts a chooser that wraps a SEND intent, whose stream is a content
        // URI from the app's provider.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.obrinex.cropvideo.provider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/V9Crop_result.mp4"));
        assertResolvesTo(uri, output);
    }

    /** The device's MediaStore for the ringtone: an insert gets a row whose bytes live in a file. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * The map is static because the provider instance is built by Robolectric while the test
         * reads the map directly. Tests clear it first.
         */
        static final Map<Uri, File> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // Row ids are the map size plus one: the first insert into EXTERNAL_CONTENT_URI
                // gets id 1 appended, the second gets 2.
                Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
                File file = File.createTempFile("media", ".bin");
                rows.put(row, file);
                // The row's bytes, written through ContentResolver.openOutputStream.
                shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                    try {
                        return new java.io.FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return row;
            } catch (Exception e) {
                // Any failure while creating the row makes the insert return null, as a failed
                // insert would.
                return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            // Only rows inserted here report audio/mpeg; any other URI has no type.
            return rows.containsKey(uri) ? "audio/mpeg" : null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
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

    /** The render screen's intent for a trim of a fresh 2 s clip (as RenderTest renders it). */
    static Intent trimRenderScreen(Context ctx) throws Exception {
        // The render screen gets all of renderIntent's extras for a type 3 trim of a new clip,
        // plus the screen name, with the success dialog enabled.
        return new Intent(ctx, RenderActivity.class).putExtras(RenderTest.renderIntent(ctx, 3, RenderTest.makeVideo(ctx)))
                .putExtra("EXTRA_FROM_SCREEN", "trim_video").putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
    }

    /** The crop editor opened on a fresh 2 s clip as the library opens it; Next (freeform, whole frame) gives the render screen's intent. */
    static Intent cropEditorNext(Context ctx) throws Exception {
        // A 2 s clip is made in app storage and opened in the crop editor, as the library opens
        // it.
        File input = LibraryTest.makeVideo(ctx.getExternalFilesDir(null), "clip.mp4", 2);
        Activity crop = Launch.open(new Intent(ctx, VideoCropActivity.class)
                .putExtra("EXTRA_VIDEO_PATH", input.getPath()).putExtra("EXTRA_VIDEO_NAME", input.getName())
                .putExtra("EXTRA_VIDEO_WIDTH", 320).putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_VIDEO_DURATION", 2000).putExtra("EXTRA_VIDEO_ROTATION", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        crop.findViewById(R.id.btnNext).performClick();
        // The screen started by Next is read after one virtual second, once it has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent render = Launch.nextScreen(crop);
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        return render;
    }

    /**
     * The render screen: RenderActivity starts RenderService (a real ffmpeg run) and binds to it; on
     * success the done dialog's OK opens the result. Returns that intent.
     */
    static Intent renderAndTapOk(Context ctx, Intent open) throws Exception {
        // The service reads "has video" through a FileDescriptor, which the shadow keys by identity.
        RenderTest.outputsHaveVideo();
        // The activity is only created at first. The service it started is then built and its
        // binder registered, and only after that does the rest of the lifecycle run, so a bind
        // made there reaches this service.
        ActivityController<RenderActivity> controller = Robolectric.buildActivity(RenderActivity.class, open).create();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RenderService.class.getName(), started.getComponent().getClassName());
        RenderService service = Robolectric.buildService(RenderService.class, started).create().startCommand(0, 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(ctx, RenderService.class), service.onBind(started));
        RenderActivity render = controller.start().postCreate(null).resume().visible().get();
        RenderTest.waitForEnd(service);
        assertEquals("STATE_SUCCESS", service.renderState);
        // The output's real size and length are registered before the result screen opens, because
        // that screen reads the file's metadata.
        describe(new File(service.outputPath));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ResultBinding) render.lazyValue5.getValue()).txtOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Launch.nextScreen(render);
    }

    /** What a device's MediaMetadataRetriever tells of a real file, read with ffprobe. */
    static void describe(File file) throws Exception {
        // ffprobeSize returns "WxH", so "320x240" splits into width "320" and height "240".
        // Rotation is always 0 and audio is always present, since every clip here has the tone.
        String[] size = ffprobeSize(file).split("x");
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size[1]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ffprobeMillis(file)));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
    }

    static long ffprobeMillis(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                file.getAbsolutePath()).start();
        String seconds = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // ffprobe reports seconds, so "2.000000" becomes Math.round(2000.0), which is 2000 ms.
        return Math.round(Double.parseDouble(seconds) * 1000);
    }

    static String ffprobeSize(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries",
                "stream=width,height", "-of", "csv=s=x:p=0", file.getAbsolutePath()).start();
        String size = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return size;
    }

    /** Lays the continue-edit grid out and taps the tile of the given tool type. */
    static void tapTile(RecyclerView grid, int type) {
        // The grid is laid out at 1080x1920 so that the RecyclerView creates view holders; without
        // a layout, findViewHolderForAdapterPosition finds none. Only the first tile of the given
        // type is tapped. If no tile has that type, an AssertionError is thrown.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        unnamed.ContinueEditAdapter adapter = (unnamed.ContinueEditAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((FeatureItem) adapter.items.get(i)).type == type) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tile of type " + type);
    }

    /** goToResult's extras after a trim, on a clip made with ffmpeg. */
    static Intent resultIntent(Context ctx, int duration) throws Exception {
        // A new 2 s clip backs each result. The duration passed in is what the screen believes,
        // which can differ from the clip's real length.
        File output = RenderTest.makeVideo(ctx);
        return new Intent(ctx, PreviewActivity.class)
                .putExtra("EXTRA_VALUE_EDIT", 3)
                .putExtra("EXTRA_VIDEO_OUTPUT", output.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_DURATION", duration)
                .putExtra("EXTRA_VIDEO_WIDTH", 320)
                .putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_FROM_SCREEN", "trim_video")
                .putExtra("EXTRA_AUTO_PLAY_VIDEO", false);
    }

    static PreviewActivity openResult(Intent intent) throws Exception {
        PreviewActivity screen = (PreviewActivity) Launch.open(intent);
        // The host's clock starts near 0; a device's uptime is past the safe-click interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    static PreviewActivity openResult(Context ctx, int duration) throws Exception {
        return openResult(resultIntent(ctx, duration));
    }

    static java.util.List<Integer> tileTypes(PreviewActivity screen) {
        java.util.List<Integer> types = new java.util.ArrayList<>();
        // The tool types come in the adapter's order, so the tests compare them as an ordered
        // list.
        for (Object item : ((unnamed.ContinueEditAdapter) ((CropVideoBinding) screen.getBinding()).rcvContinueEdit.getAdapter()).items) {
            types.add(((FeatureItem) item).type);
        }
        return types;
    }

    /** An MP3 output under Music/, made with ffmpeg, opened as goToResult opens it after video-to-MP3. */
    static PreviewActivity openMp3Result(Context ctx) throws Exception {
        // The MP3 goes under Music/<app_name_create>/<video_folder_new>, where a video-to-MP3
        // result is written.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                ctx.getString(R.string.app_name_create) + "/" + ctx.getString(R.string.video_folder_new));
        dir.mkdirs();
        File mp3 = new File(dir, "V9Mp3_result.mp3");
        // A 2 s 440 Hz tone encoded with libmp3lame, with its output drained before the exit code
        // is checked.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-c:a", "libmp3lame", mp3.getAbsolutePath()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // There is no width or height, because an audio result has none, and the value type is 4.
        return openResult(new Intent(ctx, PreviewActivity.class)
                .putExtra("EXTRA_VALUE_EDIT", 4)
                .putExtra("EXTRA_VIDEO_OUTPUT", mp3.getAbsolutePath())
                .putExtra("EXTRA_VIDEO_DURATION", 2000)
                .putExtra("EXTRA_FROM_SCREEN", "convert_mp3"));
    }

    @Test
    public void afterACropRenderTheResultShowsTheOutputAndContinuesInCropOnIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent result = renderAndTapOk(ctx, cropEditorNext(ctx));
        assertNotNull(result);
        assertEquals(PreviewActivity.class.getName(), result.getComponent().getClassName());
        File output = new File(result.getStringExtra("EXTRA_VIDEO_OUTPUT"));
        assertTrue(output.getPath(), output.exists() && output.getName().endsWith(".mp4"));
        // The crop editor's Next leads to a type 7 render, and the result keeps that type.
        assertEquals(7, result.getIntExtra("EXTRA_VALUE_EDIT", 0));

        PreviewActivity screen = openResult(result);
        CropVideoBinding binding = (CropVideoBinding) screen.getBinding();
        assertEquals(ctx.getString(R.string.crop_successfully), binding.tvTitle.getText().toString());
        assertEquals(output.getName(), binding.tvFileName.getText().toString());
        assertEquals(FileHelper.formatSize((int) (output.length() / 1024L)), binding.tvFileSize.getText().toString());
        // The width and height shown on screen equal ffprobe's "WxH" for the real output.
        assertEquals(ffprobeSize(output), binding.tvFileWidHei.getText().toString());

        tapTile(binding.rcvContinueEdit, 7);
        Intent crop = Launch.nextScreen(screen);
        assertEquals(VideoCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(output.getPath(), crop.getStringExtra("EXTRA_VIDEO_PATH"));
        assertTrue(crop.getBooleanExtra("EXTRA_FROM_PREVIEW", false));
        // The crop editor receives the output's own length in milliseconds, the same number
        // describe registered.
        assertEquals(ffprobeMillis(output), crop.getIntExtra("EXTRA_VIDEO_DURATION", 0));
        assertTrue(screen.isFinishing());
        VideoCropActivity editor = (VideoCropActivity) Launch.open(crop);
        assertEquals(output.getPath(), editor.videoPath);
    }

    @Test
    public void aTrimResultKnowsTheOutputsLengthAndContinuesInTrimOnIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File input = RenderTest.makeVideo(ctx);
        describe(input);
        // With external storage mounted and StatFs reporting 1,000,000 blocks, all of them free
        // and available, the trim editor sees room to render.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        Activity trim = Launch.open(new Intent(ctx, TrimVideoActivity.class)
                .putExtra("EXTRA_VIDEO_PATH", input.getPath()).putExtra("EXTRA_VIDEO_NAME", input.getName())
                .putExtra("EXTRA_VIDEO_WIDTH", 320).putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_VIDEO_DURATION", (int) ffprobeMillis(input)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The container click is what starts the render from the trim editor.
        trim.findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent result = renderAndTapOk(ctx, Launch.nextScreen(trim));
        File output = new File(result.getStringExtra("EXTRA_VIDEO_OUTPUT"));
        // The trim editor's render screen gets no duration: the result reads the output's own.
        long length = ffprobeMillis(output);
        // Trimming a 2 s clip must give something strictly between 1 and 2 s; the exact value
        // comes from the output.
        assertTrue(length + " ms", length > 1000 && length < 2000);
        assertEquals(length, result.getIntExtra("EXTRA_VIDEO_DURATION", 0));

        PreviewActivity screen = openResult(result);
        tapTile(((CropVideoBinding) screen.getBinding()).rcvContinueEdit, 3);
        Intent again = Launch.nextScreen(screen);
        assertEquals(TrimVideoActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(output.getPath(), again.getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(length, again.getIntExtra("EXTRA_VIDEO_DURATION", 0));
    }

    @Test
    public void anOutputOfOneSecondOrLessIsRefusedForFurtherTrimming() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The screen is told the output is 1000 ms long, and at that length the trim tile is
        // refused.
        PreviewActivity screen = openResult(ctx, 1000);
        tapTile(((CropVideoBinding) screen.getBinding()).rcvContinueEdit, 3);
        assertEquals(ctx.getString(R.string.video_length_1_second), ShadowToast.getTextOfLatestToast());
        // Refusing starts no screen and keeps the result open, with only the toast shown.
        assertEquals(null, Launch.nextScreen(screen));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void createNewOpensTheLibraryFromThePreview() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PreviewActivity screen = openResult(ctx, 2000);
        ((CropVideoBinding) screen.getBinding()).llCreate.performClick();
        Intent library = Launch.nextScreen(screen);
        assertEquals(ListVideoActivity.class.getName(), library.getComponent().getClassName());
        assertTrue(library.getBooleanExtra("EXTRA_FROM_PREVIEW", false));
        // The library is opened with the FROM_PREVIEW flag and the result's value type, 3.
        assertEquals(3, library.getIntExtra("EXTRA_VALUE_EDIT", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFullScreenButtonPlaysTheResultInTheViewer() throws Exception {
        PreviewActivity screen = openResult(RuntimeEnvironment.getApplication(), 2000);
        ((CropVideoBinding) screen.getBinding()).imgFull.performClick();
        ViewVideoActivity viewer = (ViewVideoActivity) Launch.open(Launch.nextScreen(screen));
        assertTrue(!viewer.isFinishing());
        // The viewer's player gets the plain path of the output as its media URI.
        assertEquals(Uri.parse(screen.outputPath), viewer.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void setAsRingtoneOnAnMp3SetsTheRingtoneAfterTheGrant() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The static rows left over from earlier tests are cleared before the provider is
        // registered under the "media" authority, the authority MediaStore's URIs use.
        MediaStoreStandIn.rows.clear();
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        PreviewActivity screen = openMp3Result(ctx);
        File mp3 = new File(screen.outputPath);
        // Write-settings access starts out denied, so the ringtone button must first send the user
        // to the system screen.
        allowWriteSettings(ctx, false);
        ((CropVideoBinding) screen.getBinding()).btnRingtone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", ask.getAction());
        // No ringtone is set before the grant.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE));

        // The user grants the access on the system screen and comes back.
        allowWriteSettings(ctx, true);
        // The access is granted before the result comes back, so the screen's check after the
        // return finds it allowed.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE);
        assertNotNull(ringtone);
        // The ringtone URI's id is looked up on the audio EXTERNAL_CONTENT_URI. That row's file
        // must hold exactly the MP3's bytes.
        File stored = MediaStoreStandIn.rows.get(ContentUris.withAppendedId(
                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(ringtone)));
        assertNotNull(ringtone.toString(), stored);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(mp3.toPath()), Files.readAllBytes(stored.toPath())));
    }

    @Test
    public void anMp3ResultShowsTheMusicPlayerAndKeepsNoVideoTool() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PreviewActivity screen = openMp3Result(ctx);
        CropVideoBinding binding = (CropVideoBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.layoutMusicPlayer.getVisibility());
        assertEquals(View.GONE, binding.tvFileWidHei.getVisibility());
        assertEquals("V9Mp3_result.mp3", binding.tvFileName.getText().toString());
        // An MP3 result offers one tool only, type 10.
        assertEquals(java.util.Arrays.asList(10), tileTypes(screen));
        // Opening an MP3 result marks the convert-to-MP3 tool as used.
        assertTrue(PrefsUtil.getPrefs(ctx).getBoolean("PREFS_IS_USED_CONVERT_MP3", false));
    }

    @Test
    public void aCompressResultShowsBothSizesAndDropsTheCompressTool() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PreviewActivity screen = openResult(resultIntent(ctx, 2000).putExtra("EXTRA_VALUE_EDIT", 2)
                .putExtra("EXTRA_IS_FROM_COMPRESS", true).putExtra("EXTRA_SHOW_SIZE", true)
                .putExtra("EXTRA_SIZE_ORIGIN", "2.0 MB").putExtra("EXTRA_SIZE_REDUCE", "500 KB"));
        CropVideoBinding binding = (CropVideoBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.layoutReduce.getVisibility());
        assertEquals("2.0 MB", binding.txtSizeOrigin.getText().toString());
        assertEquals("500 KB", binding.txtSizeReduce.getText().toString());
        assertEquals(ctx.getString(R.string.compress_successfully), binding.tvTitle.getText().toString());
        // A compress result offers these tools in this order.
        assertEquals(java.util.Arrays.asList(1, 3, 4, 7, 10), tileTypes(screen));
    }

    @Test
    public void aResultAfterAnEditCountsForTheAdPacingAndGoesBackToMyVideosUnlikeOneOpenedFromThere() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        CropVideoApplication app = (CropVideoApplication) ctx;
        // createdActivityCount is read before the opens, so the test checks the change each open
        // makes.
        int count = app.createdActivityCount;
        PreviewActivity afterEdit = openResult(ctx, 2000);
        // A result opened after an edit raises the count by one.
        assertEquals(count + 1, app.createdActivityCount);
        afterEdit.onBackPressed();
        Intent myVideos = Launch.nextScreen(afterEdit);
        assertEquals(MyVideosActivity.class.getName(), myVideos.getComponent().getClassName());
        assertTrue(myVideos.getBooleanExtra("EXTRA_FROM_PREVIEW", false));
        assertTrue(afterEdit.isFinishing());

        PreviewActivity fromMyVideos = openResult(resultIntent(ctx, 2000).putExtra("EXTRA_FROM_MY_VIDEO", true));
        // A result opened from My Videos leaves the count unchanged, and Back from it starts no
        // screen.
        assertEquals(count + 1, app.createdActivityCount);
        fromMyVideos.onBackPressed();
        assertEquals(null, Launch.nextScreen(fromMyVideos));
        assertTrue(fromMyVideos.isFinishing());
    }

    @Test
    public void homeOpensTheHomeScreenOverTheStack() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PreviewActivity screen = openResult(ctx, 2000);
        ((CropVideoBinding) screen.getBinding()).imgHome.performClick();
        Intent home = Launch.nextScreen(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home is opened with CLEAR_TOP, and the result screen finishes.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theConsentPromptRunsAtTheResultOnlyWhereThePrefsEnableIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // With is_consent alone, the result screen does not complete the consent prompt.
        PrefsUtil.getPrefs(ctx).edit().putBoolean("is_consent", true).commit();
        openResult(ctx, 2000);
        assertTrue(!PrefsUtil.getPrefs(ctx).getBoolean("PREF_CONSENT_OKE", false));
        // The remote switch for this screen; still not from My Videos.
        PrefsUtil.getPrefs(ctx).edit().putBoolean("is_ump_enable_at_result_scr", true).commit();
        // Even with the screen switch on, a result opened from My Videos skips the prompt.
        openResult(resultIntent(ctx, 2000).putExtra("EXTRA_FROM_MY_VIDEO", true));
        assertTrue(!PrefsUtil.getPrefs(ctx).getBoolean("PREF_CONSENT_OKE", false));
        openResult(ctx, 2000);
        // Only a normal result open with both switches on stores PREF_CONSENT_OKE.
        assertTrue(PrefsUtil.getPrefs(ctx).getBoolean("PREF_CONSENT_OKE", false));
    }

    @Test
    public void theResultOfferShowsOnceOnTheFirstOpenWhereThePrefsEnableIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The remote switch, and the first open of the app as the launcher counts it.
        PrefsUtil.getPrefs(ctx).edit().putBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_RESULT", true)
                .putInt("PREFS_COUNT_TIME_OPEN_APP", 1).commit();
        openResult(ctx, 2000);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof unnamed.BillingOfferDialog && offer.isShowing());
        // Once shown, the offer stores the ignore flag, so it will not show again.
        assertTrue(PrefsUtil.getPrefs(ctx).getBoolean("PREFS_IS_IGNORE_DIALOG_OFFER_RESULT", false));
        offer.dismiss();

        openResult(ctx, 2000);
        // The second open shows no new dialog; the latest dialog is still the dismissed offer.
        assertTrue(ShadowDialog.getLatestDialog() == offer);
    }

    @Test
    public void withTheV2PrefTheRenderOpensPreviewV2WhichShowsAndSharesTheOutput() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // With this switch on, OK after a render leads to PreviewV2Activity.
        PrefsUtil.getPrefs(ctx).edit().putBoolean("enable_view_video_v2_ui", true).commit();
        Intent result = renderAndTapOk(ctx, trimRenderScreen(ctx));
        assertEquals(PreviewV2Activity.class.getName(), result.getComponent().getClassName());
        File output = new File(result.getStringExtra("EXTRA_VIDEO_OUTPUT"));
        PreviewV2Activity screen = (PreviewV2Activity) Launch.open(result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityPreviewBinding binding = (ActivityPreviewBinding) screen.getBinding();
        assertEquals(ctx.getString(R.string.trim_successfully), binding.tvTitle.getText().toString());
        // The V2 player is loaded with the output's absolute path as its URI.
        assertEquals(Uri.parse(output.getAbsolutePath()),
                screen.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        assertEquals("no slide banner, so no overlay over the result", View.GONE, binding.layoutOverlay.getVisibility());

        // "More": the improve-video prompt first, closed, then the system share sheet.
        binding.btnShareSixth.performClick();
        closeImprovePrompt();
        Intent chooser = Launch.nextScreen(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesOutput(chooser.getParcelableExtra(Intent.EXTRA_INTENT), output);

        // A named app that is installed gets a SEND of its own.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(ctx.getPackageManager()).installPackage(instagram);
        // The package is installed before the idle and the click, so the screen sees it when the
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.btnShareFirst.performClick();
        closeImprovePrompt();
        Intent send = Launch.nextScreen(screen);
        assertEquals("com.instagram.android", send.getPackage());
        assertSharesOutput(send, output);
    }

    /** The "Modify system settings" switch of the system screen: the WRITE_SETTINGS app-op. */
    static void allowWriteSettings(Context ctx, boolean allowed) {
        // Denial uses MODE_ERRORED and a grant uses MODE_ALLOWED, set for this app's uid and
        // package.
        shadowOf(ctx.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), ctx.getPackageName(),
                allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    static void closeImprovePrompt() {
        // Draining the looper first makes sure the prompt has been shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof unnamed.ImproveVideoDialog && prompt.isShowing());
        prompt.findViewById(R.id.btnClose).performClick();
        // A second drain lets the close run the share the prompt was holding back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertSharesOutput(Intent send, File output) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.obrinex.cropvideo.provider", uri.getAuthority());
        // The URI path ends with the output's own file name.
        assertTrue(uri.toString(), uri.getPath().endsWith("/" + output.getName()));
        assertResolvesTo(uri, output);
    }

    /** The app's FileProvider answers the URI with the file's name and size. */
    static void assertResolvesTo(Uri uri, File file) {
        // try-with-resources closes the cursor. _display_name and _size are the provider's name
        // and size columns, and they must match the file on disk.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getName(), row.getString(row.getColumnIndexOrThrow("_display_name")));
            assertEquals(file.length(), row.getLong(row.getColumnIndexOrThrow("_size")));
        }
    }

}
