// Stand-in for Kotlin's SetBuilder.build (TaskRunnable2 13): only what that branch uses.
package unnamed;

public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static <E> HashSetBuilder<E> build(HashSetBuilder<E> builder) {
        // Not frozen, unlike Kotlin.
        return builder;
    }
}
