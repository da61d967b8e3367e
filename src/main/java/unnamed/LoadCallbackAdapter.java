/*
 * Glide request listener that calls one callback when an image load ends, whether it fails or
 * succeeds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoadCallbackAdapter implements RequestListener
{
    public final AnimationEndListener callback;

    public LoadCallbackAdapter(AnimationEndListener callback_0)
    {
        callback = callback_0;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // Throws NullPointerException if Glide passes a null target.
        target.getClass();

        callback.invoke();
        // Returning false lets Glide go on to deliver the failure to the target as usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        // The cast requires a Drawable resource and fails with ClassCastException otherwise.
        Drawable drawable = (Drawable)resource;

        target.getClass();

        if(dataSource == null) throw null;

        callback.invoke();
        return false;
    }
}
