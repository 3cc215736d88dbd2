/*
 * Holds the state behind a screen that picks documents from one stack for a launching activity:
 * the loaded stack record and an ordered set of selected document ids. The load callback fills
 * documentList, and selectDocument adds ids. Both then call updateView, which rebuilds the list
 * elements from the record and the selection and refreshes the action-bar title and subtitle.
 * Whether several documents may be selected comes from the intent's ALLOW_MULTIPLE extra.
 * pickCallback returns the chosen files as the activity result.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.view.View;

import com.google.area120.paperwork.android.getcontent.GetContentStackFragment;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GetContentStackFragmentPeer {
    public static final Logger5 LOG = Logger5.create();
    public static final Object MARKER = new Object();
    public final Activity activity;
    public final AnalyticsLogger analyticsLogger;
    public final DeleteDocumentsPeer deleteDocumentsPeer;
    public StackRecord documentList;
    public final StackDataService documentService;
    public final DocumentPickCallback pickCallback;
    public final FileShareHelper fileShareHelper;
    public final GetContentStackFragment fragment;
    public final FuturesMixin futuresMixin;
    public final String label;
    public final AppHelper traceCreation;
    private final boolean allowMultiple;
    /**
     * An insertion-ordered set, so a duplicate id is ignored and the subtitle counts distinct
     * selections.
     */
    public final Set selectedIds;
    public final FileStore2 subscriptionMixin;

    public GetContentStackFragmentPeer(Activity activity, AnalyticsLogger analyticsLogger, FileShareHelper fileShareHelper, GetContentStackFragment getContentStackFragment, FuturesMixin futuresMixin, DeleteDocumentsPeer deleteDocumentsPeer, StackDataService documentService, String str, FileStore2 subscriptionMixin, AppHelper traceCreation, byte[] bs, byte[] bs1) {
        this.activity = activity;
        this.analyticsLogger = analyticsLogger;
        this.fileShareHelper = fileShareHelper;
        this.fragment = getContentStackFragment;
        this.futuresMixin = futuresMixin;
        this.deleteDocumentsPeer = deleteDocumentsPeer;
        this.documentService = documentService;
        this.label = str;
        this.subscriptionMixin = subscriptionMixin;
        this.traceCreation = traceCreation;
        // Defaults to false when the intent lacks the extra, which limits the selection to one id.
        this.allowMultiple = this.activity.getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        this.pickCallback = new DocumentPickCallback(this);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.selectedIds = linkedHashSet;
        this.fragment.setHasMenu(true);
    }

    /**
     * Adds the id and redraws. With multiple selection, selecting the same id twice leaves the set
     * unchanged. With single selection, choosing B after A leaves only B.
     */
    public final HandlerResult selectDocument(String str) {
        // Without multi-select, a new pick replaces the previous one
        if (!this.allowMultiple && !this.selectedIds.isEmpty()) {
            this.selectedIds.clear();
        }
        this.selectedIds.add(str);
        updateView();
        return HandlerResult.INSTANCE;
    }

    /**
     * Keeps the documents whose timestamps message, converted with ProtoConverters.toSize, equals
     * the given date. A missing timestamps message is treated as the default instance. Returns
     * null if nothing is loaded or there is no document list, and an empty list if nothing
     * matches.
     */
    public final List filterDocuments(CalendarDate calendarDate) {
        boolean matches;
        StackRecord stackRecord = this.documentList;
        if (stackRecord == null) {
            return null;
        }
        Iterable documents = stackRecord.documents;
        if (documents == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : documents) {
            BodyMessage bodyMessage = ((Document) obj).timestamps;
            matches = ValueChecks.areEqual(ProtoConverters.toSize(bodyMessage != null ? bodyMessage : BodyMessage.DEFAULT_INSTANCE), calendarDate);
            if (matches) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final void updateView() {
        View view = this.fragment.view;
        // Does nothing before the fragment view exists. A later load or selection redraws it.
        if (view != null) {
            StackListController stackListController = ((StackElementsView) view.findViewById(R.id.stack_elements_view)).getValue();
            StackRecord stackRecord = this.documentList;
            List list;
            if (stackRecord == null) {
                list = null;
            } else {
                ProtobufList documents = stackRecord.documents;
                list = DocumentElements.fromSelection(documents, this.selectedIds);
            }
            // An unloaded stack shows an empty list instead of passing null.
            stackListController.setElements(list == null ? EmptyLists.EMPTY : list);
            ActionBar appBar = ((AppCompatActivity) this.activity).getSupportActionBar();
            if (appBar != null) {
                StackRecord stackRecord2 = this.documentList;
                appBar.setTitle(stackRecord2 != null ? stackRecord2.description : null);
                // With no selection the subtitle is a fixed description. Otherwise it is a plural
                // string given the count, e.g. three selected ids pick the quantity form for 3 and
                // format 3 into it.
                appBar.setSubtitle(this.selectedIds.isEmpty() ? this.fragment.requireResources().getString(R.string.label_get_content_stack_description) : this.fragment.requireResources().getQuantityString(R.plurals.title_get_content_stack, this.selectedIds.size(), Integer.valueOf(this.selectedIds.size())));
            }
        }
    }
}
