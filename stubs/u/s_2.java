// Stands in for foundation's LazyLayoutItemReusePolicy (file-private) under its obfuscated name u.s_2: hands both
// calls on to the real policy over the item factory.
package u;

import androidx.compose.foundation.lazy.layout.LazyLayoutAccess;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public final class s_2 implements SubcomposeSlotReusePolicy {
    private final SubcomposeSlotReusePolicy policy;

    public s_2(r_2 itemContentFactory) {
        policy = LazyLayoutAccess.reusePolicy(itemContentFactory.factory);
    }

    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        policy.getSlotsToRetain(slotIds);
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return policy.areCompatible(slotId, reusableSlotId);
    }
}
