/*
 * Receives the loaded stack for a StackFragmentPeer, stores it and redraws the elements. Errors
 * are logged and cancellation is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StackLoadCallback implements FutureCallback2<StackRecord> {

    final StackFragmentPeer peer;

    @Override
    public final void onCancelled() {}

    @Override
    public final void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        LogHelper.write((LogBuilder) ((LogBuilder) StackFragmentPeerLog.logger.f()).g(t), "Error loading Stack", "com/google/area120/paperwork/android/stacks/overview/StackFragmentPeer$onCreateView$1", "onError", 130, "StackFragmentPeer.kt");
    }

    @Override
    public final void onSuccess(Object o) {
        StackRecord stack = (StackRecord)o;
        Intrinsics.checkNotNullParameter(stack, "stack");
        StackFragmentPeer stackPeer = this.peer;
        // Must come before refreshElements, which reads the stack field and returns early while it
        // is null.
        stackPeer.stack = stack;
        stackPeer.refreshElements();
        // The stack's description is attached to the fragment as a title event only after the
        // elements are set.
        EventBus.attach(EventFactory.withTitle(stack.description), this.peer.fragment);
    }

    public StackLoadCallback(StackFragmentPeer peer) {
        super();
        this.peer = peer;
    }
}
