/*
 * Node in a linked traversal structure. Each node may point to a parent and, after link, to a next
 * node, with its own index. A child node starts at index -1 until linked. A root starts at index 0
 * with kind 0 and a state chosen from its initial argument. isActive reports whether state is
 * non-zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

final class TraversalNode extends AtomicInteger {
    private final TraversalNode parent;
    public final String label;
    public TraversalNode next;
    public int index;
    /**
     * Declared volatile, so a state change written on one thread is seen by reads on other
     * threads.
     */
    public volatile int state = 0;
    public final int kind;
    public final SpanKind owner;

    /**
     * Child nodes keep state 0, so isActive is false until state is set.
     */
    public TraversalNode(TraversalNode parent, String label, int kind, SpanKind owner) {
        this.parent = parent;
        this.label = label;
        this.index = -1;
        this.kind = kind;
        this.owner = owner;
    }

    public TraversalNode(String label, SpanKind owner, int initial) {
        this.parent = null;
        this.label = label;
        this.index = 0;
        this.kind = 0;
        this.owner = owner;
        // An initial value of 2 gives state 0, so the root is inactive. Any other value gives
        // Integer.MIN_VALUE, which is non-zero and so active.
        this.state = initial == 2 ? 0 : Integer.MIN_VALUE;
    }

    final int parentIndex() {
        TraversalNode p = this.parent;
        // A node built without a parent reports -1.
        return p == null ? -1 : p.index;
    }

    final void link(int index, TraversalNode next) {
        this.index = index;
        this.next = next;
    }

    final boolean isActive() {
        return state != 0;
    }
}
