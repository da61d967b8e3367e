package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

public final class LoadCallbackAdapter implements RequestListener
{
    public final AnimationEndListener callback;

    public LoadCallbackAdapter(AnimationEndListener callback_0)
    {
        callback = callback_0;
    }

    @Override
    public final void onLoadFailed(GlideException e, Target target)
    {
        target.getClass();

        callback.invoke();
    }

    @Override
    public final void onResourceReady(Object resource, int dataSource, Object target)
    {
        Drawable drawable = (Drawable)resource;

        target.getClass();

        if(dataSource == 0) throw null;

        callback.invoke();
    }
}
