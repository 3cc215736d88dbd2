package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a document's stacks once they load: the document's title, then under the first header
 * the stacks the document is in, marked, under the second the categories that are not stacks yet
 * (a tap makes the stack and adds the document, ClickHandler2 kind 11), under the third the
 * user's other stacks and the new-stack tile. A tap on a stack puts the document in it or takes it
 * out (kind 10).
 */
public final class DocumentStacksEditCallback implements FutureCallback2<CategoryListProto> {
    private final DocumentStacksEditPeerDependencies peer;
    private final TextView titleView;
    private final View root;
    private final StackElementsView elementsView;

    public DocumentStacksEditCallback(DocumentStacksEditPeerDependencies peer, TextView titleView, View root, StackElementsView elementsView) {
        this.peer = peer;
        this.titleView = titleView;
        this.root = root;
        this.elementsView = elementsView;
    }

    @Override
    public final void onSuccess(Object value) {
        CategoryListProto stacks = (CategoryListProto) value;
        titleView.setText(stacks.title);
        int color = MaterialColors.getColor(elementsView, R.attr.colorStackDefault);
        List elements = new ArrayList();
        elements.add(peer.headerOne);
        List others = new ArrayList();
        for (Object stack : stacks.categories) {
            (((CategoryInfo) stack).enabled ? elements : others).add(stackButton((CategoryInfo) stack, color, ((CategoryInfo) stack).enabled, 10));
        }
        elements.add(peer.headerTwo);
        for (Object stack : stacks.pinnedCategories) {
            elements.add(stackButton((CategoryInfo) stack, color, false, 11));
        }
        elements.add(peer.headerThree);
        elements.addAll(others);
        elements.add(NewStackElement.INSTANCE);
        elementsView.getValue().setElements(elements);
    }

    private StackButtonElement stackButton(CategoryInfo stack, int color, boolean selected, int kind) {
        StackUiInfo info = new StackUiInfo(stack.id, stack.name, stack.iconUrl, color, selected, false);
        return new StackButtonElement(info, peer.eventLogger.wrapClickListener(new ClickHandler2(peer, stack, kind),
                selected ? "Click document stack" : "Click stack to add"));
    }

    @Override
    public final void onFailure(Throwable error) {
        LogHelper.log(DocumentStacksEditPeerDependencies.LOGGER.f(), "Error getting document stacks",
                "com/google/area120/paperwork/android/stacks/edit/DocumentStacksEditFragmentPeer$1", "onError", 0,
                "DocumentStacksEditFragmentPeer.java", error);
    }
}
