// Stands in for Compose's LayoutNode and its NodeCoordinator (merged under one obfuscated name in the lowered
// code): Q = the node chain, J = the owner (or null), z = the coordinator's packed position offset,
// f1/s0 = placeAt with a graphics layer / a layer block, B() = isPlaced (true once placed).
package j1;

public class e0 {
    public NodeChainRef Q = new NodeChainRef();
    public OwnerRef J;
    public long z;
    private boolean placed;

    public boolean B() {
        return placed;
    }

    public void f1(long position, float zIndex, Object graphicsLayer) {
        placed = true;
    }

    public void s0(long position, float zIndex, kotlin.jvm.functions.Function1<Object, Object> layerBlock) {
        placed = true;
    }
}
