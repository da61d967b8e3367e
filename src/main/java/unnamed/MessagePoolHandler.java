package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Wrapper around a {@link Handler} that hands out {@link PooledMessage} holders taken from a shared pool.
 */
public final class MessagePoolHandler {

    public final Handler handler;

    public MessagePoolHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * See {@link Handler#sendEmptyMessage(int)}.
     */
    public void sendEmpty(int what) {
        handler.sendEmptyMessage(what);
    }

    /**
     * See {@link Handler#obtainMessage(int, Object)}.
     */
    public PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage message = obtain();
        message.message = handler.obtainMessage(what, obj);
        return message;
    }

    /**
     * See {@link Handler#post(Runnable)}.
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Shared pool of reusable message holders.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);

    /**
     * Takes a holder from the pool, or creates a new one when the pool is empty.
     */
    public static PooledMessage obtain() {
        synchronized (messagePool) {
            return messagePool.isEmpty() ? new PooledMessage() : messagePool.remove(messagePool.size() - 1);
        }
    }
}
