/*
 * On subscription, stores the binding and builds a UrlSource from the state's cache and options.
 * The executor is ExecutorFactory.create() on API 34 and above, otherwise
 * ColorUtils.createDefault(). It then marks the state's status as 1, moves the pending items into
 * a message and posts it through the state's handler. Errors go to onLoadFailed.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ExportSubscriber extends PrefsUtil {
  public final ExportHolder holder;

  public ExportSubscriber(ExportHolder holder) {
    this.holder = holder;
  }

  @Override public void onSubscribe(VideoFolderItemBinding binding) {
    holder.binding = binding;

    ExportState state = (ExportState) holder.state;
    holder.urlSource = new UrlSource((VideoFolderItemBinding) holder.binding, state.cache, state.options,
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ExecutorFactory.create()
            : ColorUtils.createDefault());

    // The status change and the draining of pending share one write-lock hold, so a writer using
    // the same lock sees both or neither; posting waits until the lock is released.
    ArrayList subtask = new ArrayList<>();
    ((ReadWriteLock) state.lock).writeLock().lock();
    try {
      state.status = 1;
      subtask.addAll(state.pending);
      state.pending.clear();
    } finally {
      ((ReadWriteLock) state.lock).writeLock().unlock();
    }
    state.handler.post(new ExportMessage(subtask, state.status, null));
  }

  @Override
  public void onError(Throwable t) {
    ((ExportState) holder.state).onLoadFailed(t);
  }
}
