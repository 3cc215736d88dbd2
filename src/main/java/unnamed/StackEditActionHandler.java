package unnamed;

/**
 * Handles the events of the stack edit screen ("Your stacks"), by kind: 0 a StackIdEvent (the user
 * confirmed deleting a stack: it is removed), 1 a UnitEvent (the "Create a stack" row: the new
 * stack dialog opens), 2 a StackNameEvent (the dialog's name: the stack is made, and the outcome
 * goes to the screen's stackRepository callback).
 */
public final class StackEditActionHandler implements EventHandler {
    private final StackEditPeerDependencies peer;
    private final int kind;

    public StackEditActionHandler(StackEditPeerDependencies peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public final HandlerResult handle(Event event) {
        switch (kind) {
            case 0:
                peer.stackClient.deleteStack(((StackIdEvent) event).getStackId());
                return HandlerResult.HANDLED;
            case 1:
                NewStackDialogFragment.newInstance(peer.account)
                        .show(peer.fragment.getChildFragmentManager(), "NEW_STACK_FRAGMENT_TAG");
                return HandlerResult.HANDLED;
            case 2:
                peer.navigator.listen(peer.stackClient.createStack(((StackNameEvent) event).getStackName()),
                        peer.stackRepository);
                return HandlerResult.HANDLED;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
