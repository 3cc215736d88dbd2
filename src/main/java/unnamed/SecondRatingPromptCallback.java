package unnamed;

/**
 * A true value puts promptType in defaultStack and false clears it; each emission rebuilds the
 * items. Errors are logged and leave the last value.
 */
class SecondRatingPromptCallback implements FutureCallback2<Boolean> {
    final StackOverviewFragmentPeer peer;

    @Override
    public final void onNext(Object obj) {
        boolean z = (Boolean) obj;
        StackOverviewFragmentPeer stackOverviewPeer = peer;
        stackOverviewPeer.defaultStack = z ? StackElementTypes.promptType : null;
        peer.rebuildItems();
    }

    @Override
    public final void onError(Throwable th) {
        LogHelper.log(StackOverviewFragmentPeer.logger.atWarning(), "rating prompt error", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$7", "onError", '\u0158', "StackOverviewFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {}

    public SecondRatingPromptCallback(StackOverviewFragmentPeer stackOverviewPeer) {
        peer = stackOverviewPeer;
    }
}
