/*
 * Runs one of seven short jobs as a Kotlin coroutine body: continue onboarding, list the app's
 * saved videos and audio from MediaStore, close a purchase dialog after a delay, log a failed
 * remote-config fetch, read a media file's duration, start a render job, or release a media
 * player. invoke builds a fresh instance through create, bound to the given continuation, and
 * calls invokeSuspend on it at once. No branch suspends, so each job finishes inside that single
 * call. Only modes 1 and 4 pass their result back from invoke; the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One coroutine body class shared by seven tasks. The mode picks the task and fixes the receiver
 * type. Modes 0, 1, 2, 4, 5 and 6 expect OnboardActivity, MediaRepository, BillingOfferDialog,
 * RenderActivity, RenderService and MediaPlayer, and mode 3 expects a String. Any other type fails
 * with ClassCastException in create or invokeSuspend.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; create's default branch and
     * invokeSuspend's default branch both handle mode 6 and any unlisted value.
     */
    public final int mode;
    /**
     * The object the job works on; in mode 3 it is replaced by the first argument given to create.
     */
    public Object receiver;

    public TaskContinuation(Object o, Continuation continueAt, int i2) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, continueAt);
        this.mode = i2;
        this.receiver = o;
    }

    @Override
    public final Continuation create(Object obj, Continuation continueAt) {
        // Every branch copies the receiver into a new instance tied to the new continuation,
        // leaving this instance unchanged.
        switch (this.mode) {
            case 0:
                return new TaskContinuation((OnboardActivity) this.receiver, continueAt, 0);
            case 1:
                return new TaskContinuation((MediaRepository) this.receiver, continueAt, 1);
            case 2:
                return new TaskContinuation((BillingOfferDialog) this.receiver, continueAt, 2);
            case 3:
                // Mode 3 is the only one that takes its receiver from the create argument, so the
                // logged message comes from the caller.
                TaskContinuation checkVideoCallback = new TaskContinuation(2, continueAt);
                checkVideoCallback.receiver = obj;
                return checkVideoCallback;
            case 4:
                return new TaskContinuation((RenderActivity) this.receiver, continueAt, 4);
            case 5:
                return new TaskContinuation((RenderService) this.receiver, continueAt, 5);
            default:
                return new TaskContinuation((MediaPlayer) this.receiver, continueAt, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                // The repository's MediaLists result is returned to the caller instead of Unit.
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((TaskContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                // Returns the Integer duration computed in invokeSuspend.
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "";
        switch (this.mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, as every branch does
                // before its work.
                ResultKt.throwOnFailure(obj);
                ((OnboardActivity) this.receiver).continueOnboarding();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                DateFormat format = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault());
                ContentResolver contentResolver = ((MediaRepository) this.receiver).context.getContentResolver();
                contentResolver.getClass();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                String[] strArr = {"_display_name", "_data", "duration", "_size", "date_added", "_id", "width", "height", "date_modified"};
                Context context = ((MediaRepository) this.receiver).context;
                // Selects videos whose path lies in the app's folder under DCIM, newest modified
                // first; the trailing percent sign matches any file below that folder.
                Cursor query = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, strArr, "_data LIKE ?", new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + context.getResources().getString(R.string.app_name_create) + "/" + context.getResources().getString(R.string.video_folder_new) + "/%"}, "date_modified DESC");
                if (query != null) {
                    try {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow3 = query.getColumnIndexOrThrow("_data");
                        int columnIndexOrThrow4 = query.getColumnIndexOrThrow("duration");
                        int columnIndexOrThrow5 = query.getColumnIndexOrThrow("_size");
                        int columnIndexOrThrow6 = query.getColumnIndexOrThrow("date_modified");
                        int columnIndexOrThrow7 = query.getColumnIndexOrThrow("width");
                        int columnIndexOrThrow8 = query.getColumnIndexOrThrow("height");
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow3);
                            // Rows are skipped when the path is missing, the size is under 1024
                            // bytes or the duration is not positive.
                            if (string != null) {
                                long j2 = query.getLong(columnIndexOrThrow5);
                                if (j2 >= 1024) {
                                    long j3 = query.getLong(columnIndexOrThrow);
                                    long j4 = query.getLong(columnIndexOrThrow4);
                                    if (j4 > 0) {
                                        String string2 = query.getString(columnIndexOrThrow2);
                                        int i2 = query.getInt(columnIndexOrThrow7);
                                        long j5 = (long) i2;
                                        int i3 = query.getInt(columnIndexOrThrow8);
                                        long j6 = (long) i3;
                                        long j7 = query.getLong(columnIndexOrThrow6);
                                        // date_modified is in seconds, so 5 becomes 5000 ms; a
                                        // zero or negative value falls back to the current time.
                                        long currentTimeMillis = j7 > 0 ? j7 * 1000 : System.currentTimeMillis();
                                        String format2 = format.format(new Date(currentTimeMillis));
                                        MediaFile item = new MediaFile(null, 0, null, 0, 0, null, 0, 2047);
                                        item.id = j3;
                                        // A missing display name becomes an empty string so the
                                        // name is never null.
                                        if (string2 == null) {
                                            string2 = str;
                                        }
                                        item.name = string2;
                                        item.path = string;
                                        item.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, j3);
                                        item.duration = j4;
                                        item.width = j5;
                                        item.height = j6;
                                        // Integer division truncates: 1536 bytes gives 1 KB.
                                        item.sizeKb = (int) (j2 / 1024);
                                        item.dateStr = format2;
                                        item.dateMillis = currentTimeMillis;
                                        arrayList.add(item);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On any exception the cursor is closed and the exception rethrown;
                            // the normal path closes it below.
                            CloseableKt.closeFinally(query, th);
                        }
                    }
                    query.close();
                }
                ArrayList arrayList3 = arrayList2;
                MediaRepository mediaRepository = (MediaRepository) this.receiver;
                // Same filter for audio under the Music directory; the projection has no width or
                // height, so both are set to 0.
                Cursor query2 = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_display_name", "_data", "duration", "_size", "date_added", "_id", "date_modified"}, "_data LIKE ?", new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/" + context.getResources().getString(R.string.app_name_create) + "/" + context.getResources().getString(R.string.video_folder_new) + "/%"}, "date_modified DESC");
                String str2 = str;
                if (query2 != null) {
                    try {
                        int columnIndexOrThrow9 = query2.getColumnIndexOrThrow("_id");
                        int columnIndexOrThrow10 = query2.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow11 = query2.getColumnIndexOrThrow("_data");
                        int columnIndexOrThrow12 = query2.getColumnIndexOrThrow("duration");
                        int columnIndexOrThrow13 = query2.getColumnIndexOrThrow("_size");
                        int columnIndexOrThrow14 = query2.getColumnIndexOrThrow("date_modified");
                        while (query2.moveToNext()) {
                            String string3 = query2.getString(columnIndexOrThrow11);
                            if (string3 != null) {
                                long j8 = query2.getLong(columnIndexOrThrow13);
                                if (j8 >= 1024) {
                                    long j9 = query2.getLong(columnIndexOrThrow9);
                                    long j10 = query2.getLong(columnIndexOrThrow12);
                                    if (j10 > 0) {
                                        String string4 = query2.getString(columnIndexOrThrow10);
                                        if (string4 == null) {
                                            string4 = str2;
                                        }
                                        long j11 = query2.getLong(columnIndexOrThrow14);
                                        long currentTimeMillis2 = j11 > 0 ? j11 * 1000 : System.currentTimeMillis();
                                        String format3 = format.format(new Date(currentTimeMillis2));
                                        MediaFile item2 = new MediaFile(null, 0, null, 0, 0, null, 0, 2047);
                                        item2.id = j9;
                                        item2.name = string4;
                                        item2.path = string3;
                                        item2.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, j9);
                                        item2.duration = j10;
                                        item2.width = 0;
                                        item2.height = 0;
                                        item2.sizeKb = (int) (j8 / 1024);
                                        item2.dateStr = format3;
                                        item2.dateMillis = currentTimeMillis2;
                                        arrayList3.add(item2);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(query2, th);
                        }
                    }
                    query2.close();
                }
                List videoItems = MediaRepository.mapItems(mediaRepository, arrayList);
                List audioItems = MediaRepository.mapItems(mediaRepository, arrayList3);
                // The combined list is built from both raw lists, sorted by ItemComparator(6) and
                // then mapped, while the separate lists keep their query order.
                List allItems = MediaRepository.mapItems(mediaRepository, CollectionsKt.sortedWith(CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) arrayList3), new ItemComparator(6)));
                return new MediaLists(allItems, videoItems, audioItems);
            case 2:
                ResultKt.throwOnFailure(obj);
                BillingOfferDialog purchasedDialog = (BillingOfferDialog) this.receiver;
                // The dialog closes and onPurchased runs on the main thread 500 ms later; the
                // coroutine returns Unit without waiting, and dismiss always comes before the
                // callback.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    purchasedDialog.dismiss();
                    purchasedDialog.onPurchased.invoke();
                }, 500);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // The receiver string is the message passed in through create.
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.receiver));
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                RenderActivity renderActivity = (RenderActivity) this.receiver;
                String extraString = renderActivity.extraString;
                int i6 = 0;
                if (extraString != null) {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(extraString);
                        // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, in milliseconds;
                        // "12345" gives 12345.
                        String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                        // A missing value, a bad path or a parse error leaves the duration at 0,
                        // and a null path skips the lookup.
                        i6 = extractMetadata != null ? (int) Long.parseLong(extractMetadata) : 0;
                    } catch (Exception unused) {
                    } finally {
                        try {
                            // Release runs in every case so the retriever does not stay open.
                            mediaMetadataRetriever.release();
                        } catch (java.io.IOException ignored) {
                        }
                    }
                }
                return new Integer(i6);
            case 5:
                ResultKt.throwOnFailure(obj);
                RenderService renderService = (RenderService) this.receiver;
                // resolves the lazy helper; the rotation itself is read statically from the path
                renderService.settingsLazy.getValue();
                int rotation = AdChecker.getRotation(renderService.inputPath);
                renderService.inputPath.getClass();
                Ref.IntRef widthRef = new Ref.IntRef();
                widthRef.element = renderService.videoWidth;
                Ref.IntRef heightRef = new Ref.IntRef();
                heightRef.element = renderService.videoHeight;
                // A 90 or 270 degree rotation swaps the dimensions, so 1920 by 1080 becomes 1080
                // by 1920.
                if (rotation == 90 || rotation == 270) {
                    widthRef.element = heightRef.element;
                    heightRef.element = renderService.videoWidth;
                }
                // Quality is in thousandths: 500 halves 1080 by 1920 to 540 by 960, with integer
                // division truncating.
                widthRef.element = (widthRef.element * renderService.quality) / 1000;
                heightRef.element = (heightRef.element * renderService.quality) / 1000;
                File file = new File(renderService.getFilesDir() + "/info_temp.mp4");
                // Removes a leftover temp file so the new render starts without it.
                if (file.exists()) {
                    file.delete();
                }
                Job previousJob = renderService.renderJob;
                // Cancelling the earlier job before launching keeps only one render job referenced
                // at a time.
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // The render runs on the IO dispatcher in its own scope, apart from the caller's
                // scope.
                renderService.renderJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderTask(renderService, widthRef, heightRef, renderService.inputPath, null));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Exceptions from reset or release are swallowed, so a player in a bad state does
                // not fail the coroutine.
                try {
                    ((MediaPlayer) this.receiver).reset();
                    ((MediaPlayer) this.receiver).release();
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for mode 3; the receiver is set by the caller afterwards.
     */
    public TaskContinuation(int i2, Continuation continueAt) {
        super(i2, continueAt);
        this.mode = 3;
    }
}
