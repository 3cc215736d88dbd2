/*
 * Stateless error handler, shared through INSTANCE, that logs a failed in-app review launch as a
 * warning; ReviewInfoCallback attaches it to the review task.
 */
package unnamed;

public final class ReviewLaunchErrorHandler implements ErrorHandler {
    public static final ReviewLaunchErrorHandler INSTANCE = new ReviewLaunchErrorHandler();

    private ReviewLaunchErrorHandler() {
    }

    @Override
    public final void onError(Exception exc) {
        LogHelper.log(StackOverviewPeer.logger.atWarning(), "In app review launch error", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$1", "lambda$onSuccess$0", '\u00ba', "StackOverviewFragmentPeer.java", exc);
    }
}
