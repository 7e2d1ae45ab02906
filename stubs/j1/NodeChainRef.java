// Stands in for Compose's NodeChain as the semantics walk reads it: d = its head node, d() = the kinds of all its
// nodes combined.
package j1;

public class NodeChainRef {
    public m0.m_2 d;

    public int d() {
        int kinds = 0;
        for (m0.m_2 node = d; node != null; node = node.getChild()) {
            kinds |= node.getKindSet();
        }
        return kinds;
    }
}
