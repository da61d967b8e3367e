/*
 * A predicate function that casts its argument to FeatureItem and returns a Boolean. The result
 * tells whether the item's type equals the typeId given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

public final class TypeMatcher implements Function1 {
    public final int typeId;

    public TypeMatcher(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object invoke(Object object) {
        FeatureItem item = (FeatureItem)object;
        int stateNone = PreviewV2Activity.STATE_NONE;
        // Throws NullPointerException on a null argument before type is read.
        item.getClass();
        int n = item.type;

        return n == typeId;
    }
}
