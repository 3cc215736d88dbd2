/*
 * Maps the boolean from the survey subscription onto the peer's recentStack: true sets
 * StackElementTypes.emptyType, false clears it, and the items are rebuilt either way. Errors are
 * logged as warnings and do not change recentStack.
 */
package unnamed;

class SurveyPromptCallback implements FutureCallback2<Boolean> {
    final StackOverviewPeer peer;

    @Override
    public final void onNext(Object obj) {
        boolean z = (Boolean) obj;
        StackOverviewPeer stackOverviewPeer = peer;
        stackOverviewPeer.recentStack = z ? StackElementTypes.emptyType : null;
        peer.rebuildItems();
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.log(StackOverviewPeer.logger.atWarning(), "survey prompt error", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$8", "onError", '\u0167', "StackOverviewFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {}

    public SurveyPromptCallback(StackOverviewPeer stackOverviewPeer) {
        peer = stackOverviewPeer;
    }
}
