/*
 * Sets up the stack list's recycler view: the constructor stores the per-element binders, builds a
 * RecyclerAdapter, installs a four-column GridLayoutManager, and adds a span lookup and an item
 * decoration that both read this controller's elements field. setElements later replaces that
 * list, assigning elements before submitting it so the span lookup and decoration index the same
 * list the adapter shows.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.List;

public final class StackListController {

    private final RecyclerAdapter adapter;
    /**
     * Raw list of ListElement objects, read by position from StackElementAdapter and
     * StackElementItemDecoration, so it must stay in step with the adapter's contents.
     */
    public List elements;
    public final BiometricPromptViewBinder importHandler;
    public final DateHeadingBinder promptHandler;
    public final DismissableBinder selectionHandler;
    public final DocumentBinder dateHandler;
    public final ExpandCollapseBinder stackHandler;
    public final OptionalValue stateHandler;
    public final LabelAndButtonBinder promptAdapter;
    public final NewStackBinder newStackAdapter;
    public final StarRatingBinder documentHandler;
    public final StackElementBinder stackPresenter;
    public final SuggestedDocBinder listHandler;
    public final SurveyBinder viewHandler;
    public final ToFileBinder footerHandler;

    public final void setElements(List elements) {
        Checks.checkParameterNotNull(elements, "elements");
        this.elements = elements;
        this.adapter.submitList(elements);
    }

    public StackListController(BiometricPromptViewBinder importHandler, DateHeadingBinder promptHandler, DismissableBinder selectionHandler, DocumentBinder dateHandler, ExpandCollapseBinder stackHandler, OptionalValue stateHandler, LabelAndButtonBinder promptAdapter, NewStackBinder newStackAdapter, StarRatingBinder documentHandler, StackElementBinder stackPresenter, SuggestedDocBinder listHandler, SurveyBinder viewHandler, ToFileBinder footerHandler, StackElementsView view) {
        this.importHandler = importHandler;
        this.promptHandler = promptHandler;
        this.selectionHandler = selectionHandler;
        this.dateHandler = dateHandler;
        this.stackHandler = stackHandler;
        this.stateHandler = stateHandler;
        this.promptAdapter = promptAdapter;
        this.newStackAdapter = newStackAdapter;
        this.documentHandler = documentHandler;
        this.stackPresenter = stackPresenter;
        this.listHandler = listHandler;
        this.viewHandler = viewHandler;
        this.footerHandler = footerHandler;
        AdapterBuilder builder = RecyclerAdapter.builder();
        // The factory receives this controller, through which it can reach the public binder
        // fields above.
        builder.factory = new ElementsFactory(this, 3);
        builder.addDelegate(Delegates.INSTANCE);
        builder.idProvider = ElementIds.create();
        this.adapter = builder.build();
        // Starting with an empty immutable list means the span lookup and decoration never see
        // null before the first setElements call.
        List emptyList = ImmutableList.of();
        Checks.checkExpressionValueNotNull(emptyList, "of()");
        this.elements = emptyList;
        this.adapter.refresh();
        view.setAdapter(this.adapter);
        Context context = view.getContext();
        // Four must be at least the largest span StackElementAdapter returns, since
        // GridLayoutManager rejects an item needing more spans than the grid has.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSpanSizeLookup(new StackElementAdapter(this));
        view.setLayoutManager(manager);
        Context context1 = view.getContext();
        Checks.checkExpressionValueNotNull(context1, "view.context");
        // The decoration reads its two spacing dimensions from this context once, when it is
        // constructed.
        view.addItemDecoration(new StackElementItemDecoration(this, context1));
    }
}
