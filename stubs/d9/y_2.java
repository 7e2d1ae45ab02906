// Stands in for kotlinx.serialization's descriptor builder lambda of an enum serializer under its obfuscated
// name (serializer, kind); the built descriptor takes no elements from it.
package d9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1<Object, Object> {
    public final m_2 serializer;
    public final int kind;

    public y_2(m_2 serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
