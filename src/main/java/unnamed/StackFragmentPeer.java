/*
 * Holds a stack screen's state and collaborators and turns the loaded stack into the elements
 * shown. StackLoadCallback sets stack and calls refreshElements. refreshElements builds the
 * document elements, appends tag-based suggestions for unpinned stacks, and toggles the list, the
 * empty view and the floating button. filterDocuments picks the documents whose timestamps convert
 * to a given date. The peer also owns the DeleteDocumentCallback and the selection controller that
 * StackFragmentEventHandler uses when deleting.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StackFragmentPeer {
    /**
     * Null until StackLoadCallback.onSuccess stores the loaded stack; filterDocuments and
     * refreshElements both treat null as nothing to show.
     */
    public StackRecord stack;
    public final FlagManager accountInfo;
    public final AnalyticsLogger tracer;
    public final StackFragment fragment;
    public final FuturesMixin futures;
    public final boolean isEnabled;
    public final SpeedDialController speedDialController;
    public final DocumentPeer sharedDataHelper;
    public final LocalDocumentStore storageService;
    public final String stackId;
    public final FileStore2 subscriptionMixin;
    private final AppHelper traceCreation;
    /**
     * Created once in the constructor with this peer and used for every delete by
     * StackFragmentEventHandler kind 1.
     */
    public final DeleteDocumentCallback deleteCallback;
    public final SelectionController elementsPresenter;
    public final StackDataService stackDataService;

    /**
     * Returns null rather than an empty list when there is no stack or no document list. Otherwise
     * it returns the documents, in stack order, whose converted timestamps equal date.
     */
    public final List filterDocuments(CalendarDate date) {
        StackRecord currentStack = this.stack;
        ArrayList list = null;
        if (currentStack != null) {
            Iterable documents = currentStack.documents;
            if (documents != null) {
                list = new ArrayList();
                Iterator iterator = documents.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    Document document = (Document) object;
                    BodyMessage timestamps = document.timestamps;
                    if (timestamps == null) {
                        // A missing timestamps message is compared as the default instance rather
                        // than skipped.
                        timestamps = BodyMessage.defaultInstance;
                    }
                    if (Intrinsics.areEqual(ProtoConverters.toSize(timestamps), date)) {
                        list.add(object);
                    }
                }
            }
        }
        return list;
    }

    public final void refreshElements() {
        View view;
        List documentElements;
        view = this.fragment.getView();
        // With no view or no loaded stack nothing is updated, so a call before the stack loads or
        // after the view is destroyed does nothing.
        if (view == null) {
            return;
        }

        StackRecord currentStack = this.stack;
        if (currentStack == null) {
            return;
        }

        List list1 = new ArrayList();
        // In action mode the elements are built from the documents together with the selectedDocs
        // set.
        if (this.elementsPresenter.isActionModeActive()) {
            ProtobufList documents = currentStack.documents;
            Intrinsics.checkNotNullExpressionValue(documents, "stack.documentList");
            documentElements = DocumentElements.fromSelection(documents, this.elementsPresenter.selectedDocs);
        } else {
            ProtobufList documents2 = currentStack.documents;
            Intrinsics.checkNotNullExpressionValue(documents2, "stack.documentList");
            documentElements = DocumentElements.fromList(documents2);
        }
        list1.addAll(documentElements);

        List suggestedDocsList;
        // Suggestions appear only for a stack that is not pinned and has tags. There is a dismiss
        // row first, then one element per tag, all with the same stackId.
        if (!currentStack.pinned && currentStack.tags.size() != 0) {
            // ActionClickListener kind 2 is wrapped by traceCreation under the given label before
            // it is placed on the dismiss row.
            View.OnClickListener wrapped = this.traceCreation.wrapClickListener(new ActionClickListener(this, 2), "Dismiss suggested docs");
            List dismisableList = CollectionsKt.listOf(new Dismissable(wrapped));
            Iterable suggestedDocuments = currentStack.tags;
            Intrinsics.checkNotNullExpressionValue(suggestedDocuments, "suggestedDocumentList");
            // Presizes to the tag count when tags is a Collection, otherwise to 10.
            int sizeHint = CollectionsKt.collectionSizeOrDefault(suggestedDocuments, 10);
            Collection collection = new ArrayList(sizeHint);
            Iterator suggestionIterator = suggestedDocuments.iterator();
            while (suggestionIterator.hasNext()) {
                Object name = suggestionIterator.next();
                DocumentName it = (DocumentName) name;
                String documentName = it.documentName;
                Intrinsics.checkNotNullExpressionValue(documentName, "it.name");
                String stackIdLocal = this.stackId;
                SuggestedDocElement doc = new SuggestedDocElement(documentName, stackIdLocal);
                collection.add(doc);
            }
            suggestedDocsList = CollectionsKt.plus(dismisableList, collection);
        } else {
            suggestedDocsList = CollectionsKt.emptyList();
        }
        // Documents always come before suggestions. For example, 3 documents in an unpinned stack
        // with 2 tags give 3 + 1 dismiss row + 2 suggestions = 6 elements: the list shows and the
        // empty view hides. A pinned stack with no documents gives 0 elements and the reverse.
        List elements = CollectionsKt.plus(list1, suggestedDocsList);
        boolean isEmpty = elements.isEmpty();
        StackElementsView v = (StackElementsView) view.findViewById(2131428221);
        v.getValue().setElements(elements);
        // Exactly one of the list and the empty view shows.
        // The FAB is hidden in action mode.
        v.setVisibility(true == isEmpty ? View.GONE : View.VISIBLE);
        View view1 = view.findViewById(2131427700);
        int emptyVisibility = true == isEmpty ? View.VISIBLE : View.GONE;
        view1.setVisibility(emptyVisibility);
        SpeedDialController speedDial = this.speedDialController;
        speedDial.getFab().setVisibility(true == this.elementsPresenter.isActionModeActive() ? View.GONE : View.VISIBLE);
    }

    public StackFragmentPeer(FlagManager account, AnalyticsLogger tracer, StackFragment fragment,
    FuturesMixin futures, boolean isEnabled, NewStackDialogPeer dialogPeer,
    SpeedDialController speedDialUiController, DocumentPeer shareHelper, LocalDocumentStore storage,
    String stackId, FileStore2 files, AppHelper traceCreator, StackDataService stackDataService, byte[] b1, byte[] b2) {
        super();
        // The five checked parameters throw at construction if null; the others are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(futures, "futuresMixin");
        Intrinsics.checkNotNullParameter(speedDialUiController, "speedDialUiController");
        Intrinsics.checkNotNullParameter(storage, "storageService");
        Intrinsics.checkNotNullParameter(files, "subscriptionMixin");
        Intrinsics.checkNotNullParameter(traceCreator, "traceCreation");
        this.accountInfo = account;
        this.tracer = tracer;
        this.fragment = fragment;
        this.futures = futures;
        this.isEnabled = isEnabled;
        this.speedDialController = speedDialUiController;
        this.sharedDataHelper = shareHelper;
        this.storageService = storage;
        this.stackId = stackId;
        this.subscriptionMixin = files;
        this.traceCreation = traceCreator;
        this.stackDataService = stackDataService;
        // Both objects are built from this peer here, so they exist before any event handler
        // reaches them.
        this.deleteCallback = new DeleteDocumentCallback(this);
        // createDialog receives two PostRunnable instances bound to this peer, of kinds 2 and 3.
        this.elementsPresenter = dialogPeer.createDialog(new PostRunnable(this, 2), new PostRunnable(this, 3));
    }
}
