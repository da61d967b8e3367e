/*
 * Text transformation that first applies an optional wrapped TransformationMethod and then passes
 * the result through EmojiCompat, but only once emoji data is ready. Focus changes are forwarded
 * to the wrapped method.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {

    @Nullable
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(@Nullable TransformationMethod transformationMethod) {
        delegate = transformationMethod;
    }

    @Nullable
    @Override
    public final CharSequence getTransformation(@Nullable CharSequence charSequence, @NonNull View view) {
        // In the layout editor preview, the raw text is returned without running the delegate or
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }

        CharSequence formatted = charSequence;

        final TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            formatted = delegate.getTransformation(charSequence, view);
        }

        // Load state 1: emoji data loaded and ready to process
        if (formatted != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            // The whole range, from 0 to length, is processed. When the load state is not 1, the
            // delegate's output is returned unchanged.
            formatted = emojiCompat.process(formatted, 0, formatted.length());
        }

        return formatted;
    }

    /**
     * When there is no delegate, focus changes have no effect.
     */
    @Override
    public final void onFocusChanged(@NonNull View view, @Nullable CharSequence charSequence, boolean b, int i,
                                     @Nullable Rect rect) {
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, charSequence, b, i, rect);
        }
    }
}
