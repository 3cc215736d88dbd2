/*
 * Dispatches UI events to one of several screen peers, with one integer fixed at construction
 * deciding how the event is read and what is done with it. Each constructor stores its peer as
 * owner, and handle switches on actionType, casting the event and the owner to the types that
 * branch expects. A value that disagrees with the constructor used fails with a
 * ClassCastException. Branches 0 to 6 drive the home search screen, 7 to 12 account status, 13 the
 * toolbar, 14 to 17 a document detail screen, 18 a stack detail screen, and 19 and every other
 * value stack editing.
 */
package unnamed;

import androidx.navigation.ui.AppBarConfiguration;

import androidx.navigation.ui.NavigationUI;

import com.google.common.base.Preconditions;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavGraph;

import androidx.navigation.NavController;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public final class ActionHandler implements EventHandler {
    /**
     * Chooses the switch branch in handle; any value outside 0 to 19, negatives included, lands in
     * the default branch, which reads the event as a StackNameEvent.
     */
    private final int actionType;
    /**
     * The peer given to the constructor, kept as Object and cast back in handle, so it is only as
     * typed as the branch that reads it.
     */
    final Object owner;

    /**
     * For a HomeSearchPeer owner the matching actionType values are 0 to 6.
     */
    public ActionHandler(HomeSearchPeer peer, int actionType) {
      this.actionType = actionType;
      this.owner = peer;
    }
    @Override
    public final HandlerResult handle(Event event) {
        switch (actionType) {
            case 0:
                SearchTagClickedEvent tagClickedEvent = (SearchTagClickedEvent) event;
                HomeSearchPeer peer = (HomeSearchPeer) owner;

                // Without a fragment view there is no search view to update, so the tag click is
                // dropped but still reported as handled.
                View fragmentView = peer.fragment.getView();
                if (fragmentView == null) {
                  return HandlerResult.HANDLED;
                }

                OpenSearchView searchView = (OpenSearchView) fragmentView.findViewById(R.id.searchView);
                searchView.j();

                // Replace the value of the results query with the clicked tag
                SearchResultsFragmentPeer srfPeer = peer.ensureSearchResultsFragment().getValue();
                PageEntry pe = tagClickedEvent.getTag();
                // The current query is copied into a builder; if the builder reports isBuilt, q()
                // runs and the flag is cleared before the instance is written, and updateQuery
                // receives the newly built TagValue holding the clicked tag with valueCase 2.
                ProtoBuilder tvb = (ProtoBuilder) srfPeer.query.K(5);
                tvb.t(srfPeer.query);
                if (tvb.isBuilt) {
                  tvb.q();
                  tvb.isBuilt = false;
                }
                TagValue tagValue = (TagValue) tvb.instance;
                tagValue.value = pe;
                tagValue.valueCase = 2;
                srfPeer.updateQuery((TagValue) tvb.n());

                // searchActive is true only while searchView.g runs with the tag's imagePath, so
                // code reached during that call sees it set, and it is false again afterwards.
                peer.searchActive = true;
                searchView.g(tagClickedEvent.getTag().imagePath);
                peer.searchActive = false;
                return HandlerResult.HANDLED;
            case 1:
                // The speed dial is expanded exactly when the event says the card is shown, and
                // collapsed otherwise.
                HomeScreenCardUpdateEvent cardUpdateEvent = (HomeScreenCardUpdateEvent) event;
                ((HomeSearchPeer) owner).speedDialController.setExpanded(cardUpdateEvent.cardShown);
                return HandlerResult.HANDLED;
            case 2:
                // A settings event hides the search bar and a search event shows it.
                SettingsEvent settingsEvent = (SettingsEvent) event;
                return ((HomeSearchPeer) owner).setSearchBarVisible(false);
            case 3:
                SearchEvent2 se = (SearchEvent2) event;
                return ((HomeSearchPeer) owner).setSearchBarVisible(true);
            case 4:
                FileDocumentsEvent fileDocumentsEvent = (FileDocumentsEvent) event;
                DocumentList docList = fileDocumentsEvent.docsToFile;
                HomeSearchPeer peer2 = (HomeSearchPeer) owner;
                FragmentManager fm = peer2.fragment.getChildFragmentManager();
                // Filing starts only when no fragment is attached under FILING_FRAGMENT and at
                // least one document is given, so a second event while the dialog is open is
                // ignored.
                boolean isAttached = fm.findFragmentByTag("FILING_FRAGMENT") != null;
                if (isAttached || docList.documents.size() <= 0) {
                    return HandlerResult.HANDLED;
                }
                FragmentTransaction transaction = fm.beginTransaction();
                AccountProcessor account = peer2.accountProcessor;

                // The dialog arguments are a DocumentStackMessage whose data list receives one
                // value per document, each mapped through FunctionMapper.AUTHOR, in list order.
                ProtoBuilder paramsBuilder = DocumentStackMessage.DEFAULT_INSTANCE.s();
                Iterable documentIds = (Iterable) docList.documents
                    .stream()
                    .map(FunctionMapper.AUTHOR)
                    .collect(Collectors.toCollection(CollectionFactory.LIST_FACTORY));
                if (paramsBuilder.isBuilt) {
                  paramsBuilder.q();
                  paramsBuilder.isBuilt = false;
                }
                DocumentStackMessage paramsInstance = (DocumentStackMessage) paramsBuilder.instance;
                ProtobufList idList = paramsInstance.data;
                if (!idList.c()) {
                  paramsInstance.data = GeneratedMessageLite.E(idList);
                }
                GeneratedMessageLite.addAll(documentIds, paramsInstance.data);
                DocumentStackMessage params = (DocumentStackMessage) paramsBuilder.n();

                FilingDialogFragment fragment = new FilingDialogFragment();
                ComponentManager.initializeArguments(fragment);
                ComponentManager.setBundledAccount(fragment, account);
                FragmentArguments.putArguments(fragment, params);

                // The FILING_FRAGMENT tag is what branch 4 checks and branch 5 removes; the dialog
                // replaces whatever sits in fullscreen_container.
                transaction.replace(R.id.fullscreen_container, fragment, "FILING_FRAGMENT");
                transaction.commit();
                return HandlerResult.HANDLED;
            case 5:
                // Dismissing removes the filing fragment if present; with none attached nothing
                // happens.
                FilingDismissEvent dismissEvent = (FilingDismissEvent) event;
                FragmentManager fm2 = ((HomeSearchPeer) owner).fragment.getChildFragmentManager();
                Fragment frag = fm2.findFragmentByTag("FILING_FRAGMENT");
                if (frag != null) {
                  FragmentTransaction ft = fm2.beginTransaction();
                  ft.remove(frag);
                  ft.commit();
                }
                return HandlerResult.HANDLED;
            case 6:
                // The same removal as branch 5, but for the fragment tagged POST_SCAN_FRAGMENT.
                PostScanLoadEvent postScanLoadEvent = (PostScanLoadEvent) event;
                FragmentManager fm3 = ((HomeSearchPeer) owner).fragment.getChildFragmentManager();
                Fragment frag2 = fm3.findFragmentByTag("POST_SCAN_FRAGMENT");
                if (frag2 != null) {
                  FragmentTransaction ft = fm3.beginTransaction();
                  ft.remove(frag2);
                  ft.commit();
                }
                return HandlerResult.HANDLED;
            case 7:
                // Branches 7 to 12 expect an AccountStatusPeer owner; this one passes the event's
                // status error to handleStatus.
                StatusEvent statusEvent = (StatusEvent) event;
                ((AccountStatusPeer) owner).handleStatus(statusEvent.getStatusError());
                return HandlerResult.HANDLED;
            case 8:
                WipeoutEmptyListener wipeoutEmptyListener = (WipeoutEmptyListener) event;
                AccountStatusPeer lifecycle = (AccountStatusPeer) owner;
                // The sign in snackbar is shown on main_content and kept in the peer's snackbar
                // field, overwriting any earlier reference, so other peer code can reach it; its
                // action runs a DialogClickListener wrapped under the label Click sign in.
                View lcontent = lifecycle.activity.findViewById(R.id.main_content);
                Snackbar snackbar = Snackbar.make(lcontent, 2132083320, -2);
                snackbar.setAction(2132083241,
                    lifecycle.appHelper.wrapClickListener(new DialogClickListener(lifecycle, 16), "Click sign in"));
                lifecycle.snackbar = snackbar;
                lifecycle.snackbar.show();
                return HandlerResult.HANDLED;
            case 9:
                NoopCallback eventNoop = (NoopCallback) event;
                Object owner9 = owner;
                AccountStatusPeer lifecycle9 = (AccountStatusPeer) owner;
                // The owner is registered as an observer of its own account source, so it must
                // also be an AccountObserver, and is then refreshed once.
                lifecycle9.accountSource.addObserver((AccountObserver) owner9);
                lifecycle9.refresh();
                return HandlerResult.HANDLED;
            case 10:
                DefaultEvent defaultEvent = (DefaultEvent) event;
                ((AccountStatusPeer) owner).refresh();
                return HandlerResult.HANDLED;
            case 11:
                AuthRecoveryComponent authRecoveryHandler = (AuthRecoveryComponent) event;
                AccountStatusPeer lifecycle11 = (AccountStatusPeer) owner;
                NavFragmentConsumer navigateToSettings = NavFragmentConsumer.NAVIGATE;
                lifecycle11.post(navigateToSettings);
                return HandlerResult.HANDLED;
            case 12:
                FeedbackEvent feedbackEventHandler = (FeedbackEvent) event;
                Object owner12 = owner;
                FeedbackAction toDialog = new FeedbackAction(feedbackEventHandler, 2);
                ((AccountStatusPeer) owner12).post(toDialog);
                return HandlerResult.HANDLED;
            case 13:
                ToolbarState uiState = (ToolbarState) event;
                // Both views are looked up on every event, so top_bar and its toolbar must exist
                // in the activity layout or the calls below throw a NullPointerException.
                ToolbarPeer lifecycle13 = (ToolbarPeer) owner;
                ViewGroup topBar = (ViewGroup) ((AppCompatActivity) lifecycle13.activity)
                    .findViewById(R.id.top_bar);
                Toolbar toolbar = (Toolbar) topBar.findViewById(R.id.toolbar);

                // A mode of 1 gives index 0 and hides the toolbar; any other mode, such as 2,
                // shows it and redoes the title, action bar, click listener and navigation wiring
                // each time.
                switch (uiState.getMode() - 1) {
                  case 0:
                    toolbar.setVisibility(View.GONE);
                    break;
                  default:
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.setTitle(uiState.getTitle());

                    ((AppCompatActivity) lifecycle13.activity).setSupportActionBar(toolbar);
                    toolbar.setOnClickListener(uiState.getClickListener());

                    NavController navController = lifecycle13.navController();
                    NavGraph graph = navController.getGraph();
                    // Only the graph's start destination counts as top level, so NavigationUI
                    // shows an up button on every other destination.
                    Set topLevelDestinations = new HashSet<>();
                    topLevelDestinations.add(graph.getStartDestination());
                    NavigationUI.setupWithNavController(toolbar, navController, new AppBarConfiguration.Builder(topLevelDestinations).build());

                    Object helper = lifecycle13.appHelper;
                    // Set after setupWithNavController so that the wrapped FeedbackClickListener
                    // replaces the navigation click listener NavigationUI installs.
                    FeedbackClickListener upListener = new FeedbackClickListener(lifecycle13, navController, 1);
                    toolbar.setNavigationOnClickListener(((AppHelper) helper).wrapClickListener(upListener, "Click Toolbar Up"));
                    break;
                }

                // The sidebar mode is copied whether the toolbar was hidden or shown, and skipped
                // only when the peer has no sidebar.
                SidebarComponent sidebarHandler = lifecycle13.sidebar();
                if (sidebarHandler != null) {
                  sidebarHandler.getSettings().sidebarMode = uiState.getSidebarMode();
                }
                return HandlerResult.HANDLED;
            case 14:
                DocumentPreviewClickedEvent documentPreviewClickedEvent = (DocumentPreviewClickedEvent) event;
                // Branches 14 to 17 expect a DetailFragmentPeer; a preview click deletes the shown
                // document through the dialogs helper, and the outcome of that future goes to
                // backHandler.
                DetailFragmentPeer peer14 = (DetailFragmentPeer) owner;
                peer14.presenter.listen(
                    FutureSources.from(
                        peer14.dialogs.deleteDocuments(ImmutableList.of(peer14.documentId))),
                    peer14.backHandler);
                return HandlerResult.HANDLED;
            case 15:
                TagEvent tagEventHandler = (TagEvent) event;
                Object owner15 = owner;
                PageEntry tagEvent = tagEventHandler.getTag();
                DetailFragmentPeer detailsFragment = (DetailFragmentPeer) owner15;
                // The tag is applied to the page first; the snackbar then offers undo by handing
                // the same tag to a FeedbackClickListener.
                detailsFragment.loader.updatePage(
                    detailsFragment.documentId,
                    tagEvent);
                View rootView = detailsFragment.fragment.getView();
                // checkNotNull throws when the fragment has no view, after the page update above
                // has already run.
                Preconditions.checkNotNull(rootView);
                View rootView_root = rootView.getRootView();
                String deleted = rootView.getResources().getString(2132083260);
                Snackbar snackbar15 = Snackbar.make(rootView_root, deleted, 0);
                snackbar15.setAction(2132083259, detailsFragment.accessibility.wrapClickListener(
                        new FeedbackClickListener(detailsFragment, tagEvent, 4), "Undo remove tag"));
                // The snackbar is anchored to bottom_nav so it sits above it; without that view an
                // IllegalArgumentException is thrown, again after the page update.
                View anchorView = rootView_root.findViewById(R.id.bottom_nav);
                if (anchorView == null) {
                    throw new IllegalArgumentException("Unable to find anchor view with id: 2131427487");
                }
                snackbar15.setAnchorView(anchorView);
                snackbar15.show();
                return HandlerResult.HANDLED;
            case 16:
                DeleteDocumentEvent deleteDocumentEvent = (DeleteDocumentEvent) event;
                Object owner16 = owner;
                List docIds = deleteDocumentEvent.docIds;
                DetailFragmentPeer detailFragmentPeer = (DetailFragmentPeer) owner16;
                // The check passes only when docIds holds exactly one id and it is this screen's
                // documentId; any other list throws IllegalArgumentException before deleteFile
                // runs.
                Preconditions.checkArgument(!docIds.contains(detailFragmentPeer.documentId) ||
                    deleteDocumentEvent.docIds.size() != 1 ? false : true);
                detailFragmentPeer.presenter.listen(
                    FutureSources.of(
                        detailFragmentPeer.loader.deleteFile(detailFragmentPeer.documentId)),
                    detailFragmentPeer.callback);
                return HandlerResult.HANDLED;
            case 17:
                ItemModel item = (ItemModel) event;
                Object owner17 = owner;
                String newTitle = item.getTitle();
                // An empty title skips the export; a null title would throw here.
                if (!newTitle.isEmpty()) {
                  DetailFragmentPeer peer17 = (DetailFragmentPeer) owner17;
                  peer17.loader.exportPage(
                      peer17.documentId,
                      newTitle,
                      item.getSubtitle(),
                      false,
                      item.getKind());
                }
                return HandlerResult.HANDLED;
            case 18:
                SelectedStackEvent selectedStackEvent = (SelectedStackEvent) event;
                StackDetailPeerState stackDetailPeer = (StackDetailPeerState) owner;
                // A tapped stack opens the document's stacks (stackId is the document's id), as
                // the text shown when it has none does.
                stackDetailPeer.navigator.bindFragment(stackDetailPeer.stackRepository)
                    .navigate(R.id.action_document_stacks_edit,
                    EventPayload.of(stackDetailPeer.stackId).build());
                return HandlerResult.HANDLED;
            case 19:
                // Branch 19 and the default expect DocumentStacksEditPeerDependencies; this one
                // opens the new stack dialog under NEW_STACK_FRAGMENT_TAG in the fragment's child
                // manager.
                UnitEvent unitEvent = (UnitEvent) event;
                DocumentStacksEditPeerDependencies dependencies = (DocumentStacksEditPeerDependencies) owner;
                NewStackDialogFragment.newInstance(dependencies.account)
                    .show(dependencies.fragment.getChildFragmentManager(), "NEW_STACK_FRAGMENT_TAG");
                return HandlerResult.HANDLED;
            default:
                // Any actionType not matched above creates a stack with the given name, chaining a
                // StackStoreAction and the store's executor through transformAsync, and the
                // combined future is listened to with stackRepository.
                StackNameEvent stackNameEvent = (StackNameEvent) event;
                DocumentStacksEditPeerDependencies dependencies21 = (DocumentStacksEditPeerDependencies) owner;
                StackStore stackStore = dependencies21.stackStore;
                String stackName = stackNameEvent.getStackName();
                String fragmentTag = dependencies21.fragmentTag;
                dependencies21.navigator.listen(
                    FutureSources.of(
                        FutureOperations.transformAsync(
                            ((StackClient) stackStore.stackDatabase).createStack(stackName),
                            new StackStoreAction(stackStore, fragmentTag, 6, null),
                            (Executor) stackStore.executor)),
                    dependencies21.stackRepository);
            return HandlerResult.HANDLED;
        }
    }

    /**
     * For an AccountStatusPeer owner the matching values are 7 to 12; branch 9 also needs the
     * owner to be an AccountObserver.
     */
    public ActionHandler(AccountStatusPeer peer, int actionType) {
        this.actionType = actionType;
        this.owner = peer;
    }

    /**
     * For a ToolbarPeer owner only actionType 13 matches.
     */
    public ActionHandler(ToolbarPeer peer, int actionType) {
        this.actionType = actionType;
        this.owner = peer;
    }

    /**
     * For a DetailFragmentPeer owner the matching values are 14 to 17.
     */
    public ActionHandler(DetailFragmentPeer peer, int actionType) {
      this.actionType = actionType;
      this.owner = peer;
    }

    /**
     * For a StackDetailPeerState owner only actionType 18 matches.
     */
    public ActionHandler(StackDetailPeerState peer, int actionType) {
      this.actionType = actionType;
      this.owner = peer;
    }

    /**
     * For these dependencies the matching values are 19 and every value outside 0 to 19.
     */
    public ActionHandler(DocumentStacksEditPeerDependencies dependencies, int actionType) {
      this.actionType = actionType;
      this.owner = dependencies;
    }
}
