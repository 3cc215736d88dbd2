/*
 * Turns the boolean from the rating prompt subscription into the peer's starredStack: true sets
 * StackElementTypes.sectionType, false clears it, and the items are rebuilt either way. Errors are
 * only logged, so the previous element stays in place.
 */
package unnamed;

class RatingPromptCallback implements FutureCallback2<Boolean> {
    final StackOverviewPeer peer;

    @Override
    public final void onNext(Object obj) {
        boolean z = (Boolean) obj;
        StackOverviewPeer stackOverviewPeer = peer;
        stackOverviewPeer.starredStack = z ? StackElementTypes.sectionType : null;
        peer.rebuildItems();
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.log(StackOverviewPeer.logger.atWarning(), "rating prompt error", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$6", "onError", '\u0149', "StackOverviewFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {}

    public RatingPromptCallback(StackOverviewPeer stackOverviewPeer) {
        peer = stackOverviewPeer;
    }
}
