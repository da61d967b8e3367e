/*
 * Wraps a non-null Drawable as a resource that can be prepared, sized, handed out and released,
 * with behavior picked by kind. Kind 0 treats the drawable as an AnimatedDrawable and reaches into
 * its frame state and decoder; any other kind handles a plain drawable. initialize() prepares the
 * current bitmap or frame for drawing, get() hands out a drawable, getSize() estimates the bytes
 * held, and recycle() returns kind 0's frames and buffers to their pools. Kind 0 code casts
 * without checks, so that kind must only wrap an AnimatedDrawable.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements Initializable, Resource {
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        CommonUtils.checkNotNullWithMessage(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void doNothing() {
    }

    @Override
    public void initialize() {
        int kind = this.kind;
        Drawable d = this.drawable;
        // Kind 0 prepares the animated drawable's current frame; other kinds prepare a
        // BitmapDrawable's bitmap or an AnimatedDrawable's current frame, and any other drawable
        // type is left untouched.
        switch (kind) {
            case 0:
                ((AnimatedState) ((AnimatedDrawable) d).holder.state).currentFrame.prepareToDraw();
                return;
            default:
                if (d instanceof BitmapDrawable) {
                    ((BitmapDrawable) d).getBitmap().prepareToDraw();
                } else if (d instanceof AnimatedDrawable) {
                    ((AnimatedState)((AnimatedDrawable) d).holder.state).currentFrame.prepareToDraw();
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                AnimatedDrawable d = (AnimatedDrawable) this.drawable;
                // Playback is stopped and marked stopped before any frame or buffer goes back to a
                // pool, so the release happens after the drawable has stopped advancing frames.
                d.stop();
                d.stopped = true;
                AnimatedState state = (AnimatedState) d.holder.state;
                RequestManager requestManager = state.requestManager;
                state.callbacks.clear();
                // The current frame goes back to the bitmap pool and frameReady is reset; the
                // three targets are then cleared through the request manager, each field nulled
                // after its release.
                if (state.currentFrame != null) {
                    state.bitmapPool.put(state.currentFrame);
                    state.currentFrame = null;
                }
                state.frameReady = false;
                if (state.firstTarget != null) {
                    requestManager.clear(state.firstTarget);
                    state.firstTarget = null;
                }
                if (state.secondTarget != null) {
                    requestManager.clear(state.secondTarget);
                    state.secondTarget = null;
                }
                if (state.thirdTarget != null) {
                    requestManager.clear(state.thirdTarget);
                    state.thirdTarget = null;
                }
                FrameDecoder decoder = state.decoder;
                FormatHolder holder = decoder.holder;
                decoder.cachedFrame = null;
                // Decoder arrays go back to the array pool only when one is configured; with no
                // array pool they are not returned anywhere.
                if (decoder.rawBytes != null) {
                    ArrayPool arrayPool = (ArrayPool)holder.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(decoder.rawBytes);
                    }
                }
                if (decoder.colorTable != null) {
                    ArrayPool arrayPool = (ArrayPool)holder.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(decoder.colorTable);
                    }
                }
                if (decoder.pendingBitmap != null) {
                    ((BitmapPool)holder.bitmapPool).put(decoder.pendingBitmap);
                }
                decoder.pendingBitmap = null;
                decoder.data = null;
                decoder.stash = null;
                if (decoder.scratch != null) {
                    ArrayPool arrayPool = (ArrayPool)holder.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(decoder.scratch);
                    }
                }
                state.recycled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return AnimatedDrawable.class;
            default:
                return drawable.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable d = this.drawable;
        Drawable.ConstantState cs = d.getConstantState();
        if (cs == null) {
            // Without a constant state the same instance is returned; with one, each call gets a
            // new drawable built from that shared state, so each caller can set its own bounds.
            return d;
        }
        return cs.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                AnimatedState state = (AnimatedState) ((AnimatedDrawable) this.drawable).holder.state;
                FrameDecoder decoder = state.decoder;
                // Kind 0 size is the decoder data limit plus the raw byte array length plus 4
                // bytes per color-table entry plus extraBytes; for example, a 256-entry table adds
                // 1024 bytes.
                int dataSize = decoder.data.limit() + decoder.rawBytes.length;
                return decoder.colorTable.length * 4 + dataSize + state.extraBytes;
            default:
                Drawable d = this.drawable;
                int intrinsicWidth = d.getIntrinsicWidth();
                // Other kinds estimate 4 bytes per pixel from the intrinsic size, floored at 1: a
                // 100x50 drawable gives 20000, -1 for both sides gives 4, and -1 for only one side
                // gives a negative product that becomes 1.
                return Math.max(1, d.getIntrinsicHeight() * intrinsicWidth * 4);
        }
    }
}
