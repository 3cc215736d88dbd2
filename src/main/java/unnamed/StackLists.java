package unnamed;

import java.util.List;

/**
 * The stacks for the stack editor, in two groups: memberStacks, the stacks shown (each can be
 * removed), and otherStacks, the ones that can still be added.
 */
public final class StackLists {
    public final List memberStacks;
    public final List otherStacks;

    public StackLists(List memberStacks, List otherStacks) {
        this.memberStacks = memberStacks;
        this.otherStacks = otherStacks;
    }
}
