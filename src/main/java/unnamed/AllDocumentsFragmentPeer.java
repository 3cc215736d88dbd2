package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The peer of the All-documents tab: its documents grouped by date heading, the multi-selection
 * of documents (on only when multiSelect is set), and what the tab's events act on (EventDispatcher
 * kinds 8 to 13): the document store, the deleting peer and the navigation of the account.
 */
public final class AllDocumentsFragmentPeer {
  public static final Logger5 LOGGER =
      Logger5.forName("com/google/area120/paperwork/android/stacks/overview/AllDocumentsFragmentPeer");

  public final AccountProcessor account;
  public final SelectionController selectionController;
  /** Runs the tab's document operations and reports them to their callback. */
  public final FileStore2 documentRepository;
  public final DeleteDocumentsPeer documentPeer;
  /** Told the outcome of the tab's document operations. */
  public final Object executor;
  /** Navigates from the tab (to a document's detail page). */
  public final FlagManager accountAccess;
  /** The fragment showing the tab, which navigates. */
  public final androidx.fragment.app.Fragment fragment;
  public boolean multiSelect;
  /** Shows the tab again after the selection or the documents changed. */
  public Runnable onRefresh;

  private Map<Object, List<Document>> documentsByDate = Collections.emptyMap();

  public AllDocumentsFragmentPeer(AccountProcessor account, SelectionController selectionController,
      FileStore2 documentRepository, DeleteDocumentsPeer documentPeer, Object executor,
      FlagManager accountAccess, boolean multiSelect, androidx.fragment.app.Fragment fragment) {
    this.account = account;
    this.selectionController = selectionController;
    this.documentRepository = documentRepository;
    this.documentPeer = documentPeer;
    this.executor = executor;
    this.accountAccess = accountAccess;
    this.multiSelect = multiSelect;
    this.fragment = fragment;
  }

  /** The documents the tab shows, keyed by their date heading's unit. */
  public void setDocuments(Map<Object, List<Document>> documentsByDate) {
    this.documentsByDate = new HashMap<>(documentsByDate);
    refresh();
  }

  /** The documents under one date heading, or null when the tab has none for it. */
  public Iterable<Document> filterDocuments(Object unit) {
    return documentsByDate.get(unit);
  }

  public void refresh() {
    if (onRefresh != null) {
      onRefresh.run();
    }
  }
}
