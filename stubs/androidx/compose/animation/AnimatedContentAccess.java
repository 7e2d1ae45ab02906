// Stands in for the AnimatedContent internals its lowered content body reaches (this class sits in the library's
// package, so it may name the package-private AnimatedContentScopeImpl): the root scope's targetSizeMap (put the
// child's target size / remove a state / the map itself, a child's target size) and a new AnimatedContentScopeImpl for a child's visibility scope.
package androidx.compose.animation;

public final class AnimatedContentAccess {
    private AnimatedContentAccess() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putTargetSize(AnimatedContentTransitionScope scope, Object state, AnimatedVisibilityScope child) {
        ((AnimatedContentTransitionScopeImpl) scope).getTargetSizeMap$animation_release()
                .set(state, ((AnimatedVisibilityScopeImpl) child).getTargetSize$animation_release());
    }

    @SuppressWarnings("rawtypes")
    public static void removeTargetSize(AnimatedContentTransitionScope scope, Object state) {
        ((AnimatedContentTransitionScopeImpl) scope).getTargetSizeMap$animation_release().remove(state);
    }

    public static Object targetSize(AnimatedVisibilityScope child) {
        return ((AnimatedVisibilityScopeImpl) child).getTargetSize$animation_release();
    }

    @SuppressWarnings("rawtypes")
    public static Object targetSizeMap(AnimatedContentTransitionScope scope) {
        return ((AnimatedContentTransitionScopeImpl) scope).getTargetSizeMap$animation_release();
    }

    public static AnimatedContentScope contentScope(AnimatedVisibilityScope child) {
        return new AnimatedContentScopeImpl(child);
    }
}
