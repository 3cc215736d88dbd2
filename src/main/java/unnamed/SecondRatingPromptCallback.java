/*
 * Maps the boolean from the introduction prompt subscription onto the peer's defaultStack: true
 * sets StackElementTypes.promptType, false clears it, and the items are rebuilt either way. Errors
 * are logged as warnings and do not change defaultStack.
 */
package unnamed;

class SecondRatingPromptCallback implements FutureCallback2<Boolean> {
    final StackOverviewPeer peer;

    @Override
    public final void onNext(Object obj) {
        boolean z = (Boolean) obj;
        StackOverviewPeer stackOverviewPeer = peer;
        stackOverviewPeer.defaultStack = z ? StackElementTypes.promptType : null;
        peer.rebuildItems();
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.log(StackOverviewPeer.logger.atWarning(), "rating prompt error", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$7", "onError", '\u0158', "StackOverviewFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {}

    public SecondRatingPromptCallback(StackOverviewPeer stackOverviewPeer) {
        peer = stackOverviewPeer;
    }
}
