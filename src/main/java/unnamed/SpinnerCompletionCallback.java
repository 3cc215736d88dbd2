/*
 * Calls finish on its SpinnerOwner when onCompleted fires.
 */
package unnamed;

final class SpinnerCompletionCallback implements CompletionCallback {
    final SpinnerOwner owner;

    public SpinnerCompletionCallback(SpinnerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompleted() {
        this.owner.finish();
    }
}
