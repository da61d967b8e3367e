/*
 * A single Handler subclass whose kind, fixed at construction, picks what handleMessage does with
 * target. Kind 0 forwards dialog button clicks and dismissals, and kind 3 relays session updates
 * into a coroutine. Kinds 2 and 4 poll a player to drive the progress label, seek bar and play
 * button of two trim screens. Kind 1 and every other kind feed a MediaCodec with input buffers,
 * secure buffers and parameters, and signal waiters. Codec failures are never thrown out of the
 * handler: the first one is kept in the enqueuer's pendingException.
 */
package unnamed;

import android.view.View;
import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiHandler extends Handler {
 public final int kind;
 public Object target;

 /**
  * Kind 3 always runs on the main looper, and contextJob becomes the context of the scope that
  * session-update coroutines are launched in.
  */
 public MultiHandler(CoroutineContext contextJob) {
  super(Looper.getMainLooper());
  kind = 3;
  this.target = contextJob;
 }

 /**
  * The default Handler constructor binds to the current thread's looper; the activity stored here
  * is what the kind 2 and 4 branches cast to their own activity types.
  */
 public MultiHandler(BaseBindingActivity baseBindingActivity, int kind) {
  super();
  this.kind = kind;
  target = baseBindingActivity;
 }

 /**
  * The looper passed in decides which thread runs handleMessage, so codec calls made by kinds 1
  * and the default run there.
  */
 public MultiHandler(Object obj, Looper looper, int kind) {
  super(looper);
  this.kind = kind;
  target = obj;
 }

 /**
  * Kind 0 starts with target unset; the button branch reads target as a WeakReference, so it must
  * be assigned before such messages arrive.
  */
 public MultiHandler() {
  super();
  kind = 0;
 }

 @Override // android.os.Handler
 public final void handleMessage(Message message) {
  // Any kind other than 0 to 4 falls through to the default branch and treats target as an
  // AsyncBufferEnqueuer.
  switch (kind) {
   case 0:
    int dialogWhat = message.what;
    // -1, -2 and -3 are the DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL
    // codes; obj carries the listener, and the dialog comes from the weak reference, which gives
    // null once the dialog has been collected.
    if (dialogWhat == -3 || dialogWhat == -2 || dialogWhat == -1) {
     ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
     return;
    } else {
     // Code 1 dismisses the dialog carried in obj; every other code is ignored.
     if (dialogWhat != 1) {
      return;
     }
     ((DialogInterface) message.obj).dismiss();
     return;
    }
   case 1:
    // Kind 1 codes: 0 queues a plain input buffer, 1 a secure one, 2 releases a waiter, 3 applies
    // codec parameters, and any other code is stored as an error.
    CodecBufferEnqueuer enqueuer = (CodecBufferEnqueuer) this.target;
    int enqueuerWhat = message.what;
    if (enqueuerWhat == 0) {
     CodecBufferParams params = (CodecBufferParams) message.obj;
     int index = params.index;
     int size = params.size;
     long presentationTimeUs = params.presentationTimeUs;
     int flags = params.flags;
     try {
      // The offset is always 0, so size counts bytes from the start of the buffer at index.
      enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
     } catch (RuntimeException e) {
      AtomicReference pendingException = enqueuer.pendingException;
      // The loop stops once the store succeeds or once another error already fills the slot, so
      // the first error wins; for example, with e1 stored, a later e2 fails the swap, get() is
      // non-null, and e1 stays.
      while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {
      }
     }
     // The params object goes back to the shared pool under the pool's lock whether queueing
     // worked or failed, so the sender must not touch it after posting.
     if (params != null) {
      ArrayDeque pool = CodecBufferEnqueuer.PENDING_PARAMS_POOL;
      synchronized (pool) {
       pool.add(params);
      }
      return;
     }
     return;
    }
    if (enqueuerWhat == 1) {
     CodecBufferParams secureParams = (CodecBufferParams) message.obj;
     int secureIndex = secureParams.index;
     MediaCodec.CryptoInfo cryptoInfo = secureParams.cryptoInfo;
     long securePresentationTimeUs = secureParams.presentationTimeUs;
     int secureFlags = secureParams.flags;
     try {
      // Secure queueing is serialized on the class-wide QUEUE_LOCK, which every kind 1 enqueuer
      // shares.
      Object lock = CodecBufferEnqueuer.QUEUE_LOCK;
      synchronized (lock) {
       enqueuer.codec.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, securePresentationTimeUs, secureFlags);
      }
     } catch (RuntimeException secureError) {
      AtomicReference securePendingException = enqueuer.pendingException;
      while (!securePendingException.compareAndSet(null, secureError) && securePendingException.get() == null) {
      }
     }
     if (secureParams != null) {
      ArrayDeque securePool = CodecBufferEnqueuer.PENDING_PARAMS_POOL;
      synchronized (securePool) {
       securePool.add(secureParams);
      }
      return;
     }
     return;
    }
    if (enqueuerWhat != 2) {
     if (enqueuerWhat == 3) {
      Bundle bundle = (Bundle) message.obj;
      try {
       enqueuer.codec.setParameters(bundle);
       return;
      } catch (RuntimeException parametersError) {
       AtomicReference parametersPendingException = enqueuer.pendingException;
       while (!parametersPendingException.compareAndSet(null, parametersError) && parametersPendingException.get() == null) {
       }
       return;
      }
     }
     AtomicReference unknownPendingException = enqueuer.pendingException;
     // The unknown code becomes the message text, so code 7 is stored as an IllegalStateException
     // with message "7".
     IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(enqueuerWhat));
     while (!unknownPendingException.compareAndSet(null, illegalStateException) && unknownPendingException.get() == null) {
     }
     return;
    }
    // The looper handles messages in order, so when code 2 opens the condition variable, every
    // message posted before it has already been processed.
    enqueuer.conditionVariable.open();
    return;
   case 2:
    message.getClass();
    int defaultState = ConvertToMp3Activity.stable;
    // Kind 2 reads the player position in milliseconds on each message and compares it with the
    // range end or with the media end.
    long position = (((ConvertToMp3Activity) this.target).getPlayer()).getCurrentPosition();
    if (!((ConvertToMp3Activity) this.target).isVideoVisible()) {
     // At the media end the player rewinds to 0 and pauses, the progress thread is interrupted if
     // present, the label resets and the play button shows again.
     if (position >= (((ConvertToMp3Activity) this.target).getPlayer()).getDuration()) {
      (((ConvertToMp3Activity) this.target).getPlayer()).seekTo(0L);
      (((ConvertToMp3Activity) this.target).getPlayer()).setPlayWhenReady(false);
      ((ConvertToMp3Activity) this.target).isPlaying = false;
      Thread endedThread = ((ConvertToMp3Activity) this.target).progressThread;
      if (endedThread != null) {
       endedThread.interrupt();
      }
      ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).currentTimeText.setText(((ConvertToMp3Activity) this.target).getTimeFormatter().format(0));
      ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).playButton.setVisibility(View.VISIBLE);
      return;
     }
     ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).currentTimeText.setText(((ConvertToMp3Activity) this.target).getTimeFormatter().format((int) position));
     return;
    } else if (position >= ((ConvertToMp3Activity) this.target).currentPosition) {
     (((ConvertToMp3Activity) this.target).getPlayer()).seekTo(((ConvertToMp3Activity) this.target).seekPosition);
     ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).videoSeekBar.setCurrentPosition(((ConvertToMp3Activity) this.target).seekPosition);
     ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).currentTimeText.setText(((ConvertToMp3Activity) this.target).getTimeFormatter().format(0));
     (((ConvertToMp3Activity) this.target).getPlayer()).setPlayWhenReady(false);
     ((ConvertToMp3Activity) this.target).isPlaying = false;
     ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).playButton.setVisibility(View.VISIBLE);
     Thread rangeEndThread = ((ConvertToMp3Activity) this.target).progressThread;
     if (rangeEndThread != null) {
      rangeEndThread.interrupt();
      return;
     }
     return;
    } else {
     ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).videoSeekBar.setCurrentPosition(position);
     ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) this.target).getBinding()).currentTimeText.setText(((ConvertToMp3Activity) this.target).getTimeFormatter().format((int) (position - ((ConvertToMp3Activity) this.target).seekPosition)));
     return;
    }
   case 3:
    message.getClass();
    String sessionData = "";
    // Only code 3 carries a session update; any other code is logged and handed to Handler's
    // default, which does nothing.
    if (message.what != 3) {
     Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
     super.handleMessage(message);
    } else {
     Bundle data = message.getData();
     String sessionExtra;
     // A missing bundle or missing SessionUpdateExtra key leaves sessionData as the empty string
     // instead of null.
     if (data != null && (sessionExtra = data.getString("SessionUpdateExtra")) != null) {
      sessionData = sessionExtra;
     }
     Log.d("SessionLifecycleClient", "Session update received.");
     // The update is handled in a new coroutine in a scope built from target's context, not inside
     // this message callback.
     BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionUpdateBlock(sessionData, null, 13));
    }
    return;
   case 4:
    message.getClass();
    super.handleMessage(message);
    long trimPosition = (((TrimVideoActivity) this.target).getPlayer()).getCurrentPosition();
    // Outside trim mode, positions are checked in order: media end, before trimStartMs, between
    // trimStartMs and videoDuration, then beyond.
    if (!TrimVideoHelper.isTrimMode((TrimVideoActivity) this.target)) {
     if (trimPosition >= (((TrimVideoActivity) this.target).getPlayer()).getDuration()) {
      (((TrimVideoActivity) this.target).getPlayer()).seekTo(0L);
      (((TrimVideoActivity) this.target).getPlayer()).setPlayWhenReady(false);
      ((TrimVideoActivity) this.target).cancelled = false;
      Thread endedWorker = ((TrimVideoActivity) this.target).worker;
      if (endedWorker != null) {
       endedWorker.interrupt();
      }
      ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).tvCurrentTime.setText(((TrimVideoActivity) this.target).getTimeFormatter().format(0));
      AppCompatImageView playButton = ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).playButton;
      playButton.getClass();
      Assertions.show(playButton);
      return;
     } else if (trimPosition <= ((TrimVideoActivity) this.target).trimStartMs) {
      ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).tvCurrentTime.setText(((TrimVideoActivity) this.target).getTimeFormatter().format((int) trimPosition));
      return;
     } else if (trimPosition < ((TrimVideoActivity) this.target).videoDuration && ((TrimVideoActivity) this.target).trimStartMs + 1 <= trimPosition) {
      (((TrimVideoActivity) this.target).getPlayer()).seekTo(((TrimVideoActivity) this.target).videoDuration);
      return;
     } else {
      if (((TrimVideoActivity) this.target).videoDuration == (((TrimVideoActivity) this.target).getPlayer()).getDuration()) {
       (((TrimVideoActivity) this.target).getPlayer()).seekTo(0L);
       ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).tvCurrentTime.setText(((TrimVideoActivity) this.target).getTimeFormatter().format(0));
      }
      ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).tvCurrentTime.setText(((TrimVideoActivity) this.target).getTimeFormatter().format((int) trimPosition - (int) (((TrimVideoActivity) this.target).videoDuration - ((TrimVideoActivity) this.target).trimStartMs)));
     }
    } else if (trimPosition >= ((TrimVideoActivity) this.target).videoDuration) {
     (((TrimVideoActivity) this.target).getPlayer()).seekTo(((TrimVideoActivity) this.target).trimStartMs);
     ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).videoSeekBar.setCurrentPosition(((TrimVideoActivity) this.target).trimStartMs);
     ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).tvCurrentTime.setText(((TrimVideoActivity) this.target).getTimeFormatter().format(0));
     (((TrimVideoActivity) this.target).getPlayer()).setPlayWhenReady(false);
     ((TrimVideoActivity) this.target).cancelled = false;
     AppCompatImageView trimPlayButton = ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).playButton;
     trimPlayButton.getClass();
     Assertions.show(trimPlayButton);
     Thread trimEndWorker = ((TrimVideoActivity) this.target).worker;
     if (trimEndWorker != null) {
      trimEndWorker.interrupt();
      return;
     }
     return;
    } else {
     ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).videoSeekBar.setCurrentPosition(trimPosition);
     TimeFormatter trimFormatter = ((TrimVideoActivity) this.target).getTimeFormatter();
     // time elapsed since the trim start, never below zero
     int elapsed = (int) trimPosition - (int) ((TrimVideoActivity) this.target).trimStartMs;
     ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) this.target).getBinding()).tvCurrentTime.setText(trimFormatter.format(elapsed >= 0 ? elapsed : 0));
     return;
    }
   default:
    // The default branch shifts the kind 1 codes up by one: 1 plain buffer, 2 secure buffer, 3
    // signal, 4 parameters, anything else is stored as an error.
    AsyncBufferEnqueuer asyncEnqueuer = (AsyncBufferEnqueuer) this.target;
    asyncEnqueuer.getClass();
    int asyncWhat = message.what;
    if (asyncWhat == 1) {
     AsyncBufferParams asyncParams = (AsyncBufferParams) message.obj;
     int asyncIndex = asyncParams.index;
     int asyncSize = asyncParams.size;
     long asyncPresentationTimeUs = asyncParams.presentationTimeUs;
     int asyncFlags = asyncParams.flags;
     try {
      asyncEnqueuer.codec.queueInputBuffer(asyncIndex, 0, asyncSize, asyncPresentationTimeUs, asyncFlags);
     } catch (RuntimeException queueError) {
      AtomicReference asyncPendingException = asyncEnqueuer.pendingException;
      while (!asyncPendingException.compareAndSet(null, queueError) && asyncPendingException.get() == null) {
      }
     }
     if (asyncParams != null) {
      ArrayDeque asyncPool = AsyncBufferEnqueuer.PENDING_PARAMS_POOL;
      synchronized (asyncPool) {
       asyncPool.add(asyncParams);
      }
      return;
     }
     return;
    } else if (asyncWhat == 2) {
     AsyncBufferParams asyncSecureParams = (AsyncBufferParams) message.obj;
     int asyncSecureIndex = asyncSecureParams.index;
     MediaCodec.CryptoInfo asyncCryptoInfo = asyncSecureParams.cryptoInfo;
     long asyncSecurePresentationTimeUs = asyncSecureParams.presentationTimeUs;
     int asyncSecureFlags = asyncSecureParams.flags;
     try {
      // From API level 31 secure queueing runs without the lock; older levels serialize it on the
      // class-wide QUEUE_LOCK.
      if (Build.VERSION.SDK_INT >= 31) {
       asyncEnqueuer.codec.queueSecureInputBuffer(asyncSecureIndex, 0, asyncCryptoInfo, asyncSecurePresentationTimeUs, asyncSecureFlags);
      } else {
       Object asyncLock = AsyncBufferEnqueuer.QUEUE_LOCK;
       synchronized (asyncLock) {
        asyncEnqueuer.codec.queueSecureInputBuffer(asyncSecureIndex, 0, asyncCryptoInfo, asyncSecurePresentationTimeUs, asyncSecureFlags);
       }
      }
     } catch (RuntimeException secureQueueError) {
      AtomicReference asyncSecurePendingException = asyncEnqueuer.pendingException;
      // Same first-error-wins loop as in kind 1: a later failure never replaces one already
      // stored.
      while (!asyncSecurePendingException.compareAndSet(null, secureQueueError) && asyncSecurePendingException.get() == null) {
      }
     }
     if (asyncSecureParams != null) {
      ArrayDeque asyncSecurePool = AsyncBufferEnqueuer.PENDING_PARAMS_POOL;
      synchronized (asyncSecurePool) {
       // As in kind 1, the params object is pooled again after use, even when queueing failed.
       asyncSecurePool.add(asyncSecureParams);
      }
      return;
     }
     return;
    } else if (asyncWhat != 3) {
     if (asyncWhat == 4) {
      Bundle asyncBundle = (Bundle) message.obj;
      try {
       asyncEnqueuer.codec.setParameters(asyncBundle);
       return;
      } catch (RuntimeException asyncParametersError) {
       AtomicReference asyncParametersPendingException = asyncEnqueuer.pendingException;
       while (!asyncParametersPendingException.compareAndSet(null, asyncParametersError) && asyncParametersPendingException.get() == null) {
       }
       return;
      }
     }
     AtomicReference asyncUnknownPendingException = asyncEnqueuer.pendingException;
     IllegalStateException asyncIllegalStateException = new IllegalStateException(String.valueOf(asyncWhat));
     while (!asyncUnknownPendingException.compareAndSet(null, asyncIllegalStateException) && asyncUnknownPendingException.get() == null) {
     }
     return;
    } else {
     // Code 3 signals the condition variable, so a waiter learns that all earlier messages on this
     // looper have run.
     asyncEnqueuer.conditionVariable.signal();
     return;
    }
  }
 }
}
