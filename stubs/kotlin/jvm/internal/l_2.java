// Stands in for kotlin.jvm.internal.Lambda under its R8 name l_2: the base of the app's lambda classes (arity).
package kotlin.jvm.internal;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
