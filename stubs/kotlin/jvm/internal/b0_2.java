// Stands in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name b0_2: v = element.
package kotlin.jvm.internal;

public final class b0_2 {
    public Object v;
}
