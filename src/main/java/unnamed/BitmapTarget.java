/*
 * Receives one decoded bitmap from an image load and passes it to a Handler as message 1,
 * scheduled for a fixed uptime. The loader asks getSize, gets Integer.MIN_VALUE for both sides,
 * attaches its request, and then calls onResourceReady. onLoadCleared drops the stored bitmap, and
 * most other lifecycle callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget implements Target {
    public final int width;
    public final int height;
    public final Handler handler;
    public Bitmap resource;
    public final int token;
    /**
     * An absolute time on the uptime clock, as sendMessageAtTime expects, not a delay.
     */
    public final long uptimeMillis;
    public ImageRequest request;

    public BitmapTarget(Handler handler, int token, long uptimeMillis) {
        // Both sides are always Integer.MIN_VALUE, so this check sees the same input on every
        // construction and must accept it as the original-size marker for construction to go on.
        if(!SizeUtil.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            Checks.fail("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + -2147483648 + " and height: " + -2147483648);
            throw null;
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
        this.handler = handler;
        this.token = token;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public void removeCallback(SizeCallback callback) {
    }

    @Override
    public void getSize(SizeCallback callback) {
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object loaded) {
        Bitmap bitmap = (Bitmap)loaded;
        // The bitmap is stored before the message is sent, so the handler can read it from the
        // target passed as the message object.
        this.resource = bitmap;
        Handler targetHandler = this.handler;
        targetHandler.sendMessageAtTime(targetHandler.obtainMessage(1, this), this.uptimeMillis);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Clearing the reference lets the loader reuse or recycle the bitmap without this target
        // still holding it.
        this.resource = null;
    }

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public void onStart() {
    }
}
