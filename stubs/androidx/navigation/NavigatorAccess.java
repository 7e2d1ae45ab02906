// Stands in for androidx.navigation.Navigator's protected state as the lowered navigation code reads it; this class
// sits in the library's package, where the JVM lets it reach protected members.
package androidx.navigation;

public final class NavigatorAccess {
    private NavigatorAccess() {}

    public static NavigatorState state(Navigator<?> navigator) {
        return navigator.getState();
    }
}
