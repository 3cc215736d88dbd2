/*
 * Takes each document list delivered to the stacks overview, stores it on the shared
 * StackOverviewPeer and rebuilds the overview items. On every delivery it records the document
 * count as an analytics user property and sets or clears the peer's pinned element. It then checks
 * the launching activity's intent: an auto-import action either navigates with a document uuid or
 * posts a FileDocumentsEvent, a backup-review action navigates elsewhere, and any other action is
 * left alone. After either special action the activity intent is replaced, so a later delivery
 * does not act on it again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

class DocsCallback implements FutureCallback2<DocumentList> {
    /**
     * Shared overview state; this callback writes its results into the peer before asking it to
     * rebuild.
     */
    final StackOverviewPeer peer;

    @Override
    public final void onNext(Object obj) {
        DocumentList documentList = (DocumentList) obj;
        StackOverviewPeer stackOverviewPeer = this.peer;
        stackOverviewPeer.documentList = documentList;
        // The count comes from the list just assigned, so an empty list gives 0 both for the user
        // property and for the branch below.
        int size = stackOverviewPeer.documentList.documents.size();
        this.peer.analyticsLogger.setUserProperty(3, Integer.toString(size));
        // An empty list clears pinnedStack; any other list is wrapped in a new ToFileElement built
        // from the current list.
        if (size == 0) {
            this.peer.pinnedStack = null;
        } else {
            StackOverviewPeer stackOverviewPeer2 = this.peer;
            DocumentList documentList2 = stackOverviewPeer2.documentList;
            stackOverviewPeer2.pinnedStack = new ToFileElement(documentList2);
        }
        this.peer.rebuildItems();
        final StackOverviewPeer stackOverviewPeer3 = this.peer;
        Activity activity = stackOverviewPeer3.peer.requireActivity();
        Intent intent = activity.getIntent();
        if ("AUTO_IMPORT_FILE_DOCS".equals(intent.getAction())) {
            stackOverviewPeer3.analyticsLogger.logEvent(AnalyticsEvent.AUTO_IMPORT_NOTIFICATION_CLICK);
            DocumentList documentList3 = stackOverviewPeer3.documentList;
            if (documentList3 == null || documentList3.documents.size() == 0) {
                String stringExtra = intent.getStringExtra("AUTO_IMPORT_DOC_UUID");
                Checks.checkNotNull(stringExtra);
                new MetricsLogger(stackOverviewPeer3.peer).navigate(2131427624, stringExtra);
            } else {
                DocumentList documentList4 = stackOverviewPeer3.documentList;
                Checks.checkNotNull(documentList4);
                EventBus.send(new FileDocumentsEvent(documentList4), stackOverviewPeer3.peer);
            }
        } else if (!"ACTION_BACKUP_REVIEW".equals(intent.getAction())) {
            // Any other action returns before the intent reset below, so the activity keeps its
            // current intent.
            return;
        } else {
            new MetricsLogger(stackOverviewPeer3.peer).navigateTo(2131427464);
        }
        // A plain MAIN intent replaces the handled one, so a later onNext does not repeat the
        // navigation or the event.
        activity.setIntent(new Intent("android.intent.action.MAIN"));
    }

    public DocsCallback(StackOverviewPeer stackOverviewPeer) {
        this.peer = stackOverviewPeer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // The error is only logged; documentList and pinnedStack keep their previous values.
        LogHelper.log(StackOverviewPeer.logger.atSevere(), "Error getting docs to file", "com/google/area120/paperwork/android/stacks/overview/StackOverviewFragmentPeer$4", "onError", '\u012c', "StackOverviewFragmentPeer.java", th);
    }
}
