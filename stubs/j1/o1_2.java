// Stands in for Compose's OwnerSnapshotObserver (internal to the library) under its obfuscated name: it hands on to
// the runtime's SnapshotStateObserver; a = observeReads(target, onChanged, block).
package j1;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class o1_2 {
    private final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
        command.invoke();
        return Unit.INSTANCE;
    });

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(Object target, Function1 onChanged, Function0<Unit> block) {
        observer.observeReads(target, onChanged, block);
    }
}
