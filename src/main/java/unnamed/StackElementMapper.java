/*
 * Maps one StackItem to a StackButtonElement showing its name, icon name and description in a
 * chosen color, with a click listener whose payload is the stack's name. StacksCallback uses it as
 * the stream mapping function and supplies the view, which is needed for context and theme
 * lookups.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.ViewGroup;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

import java.util.function.Function;

public final class StackElementMapper implements Function {
    public final StacksCallback peerCallback;
    public final StackElementsView view;

    @Override
    public final Object apply(Object obj) {
        StacksCallback stacksCallback = this.peerCallback;
        ViewGroup viewGroup = this.view;
        StackItem stackItem = (StackItem) obj;
        String str = stackItem.name;
        String str2 = stackItem.iconName;
        String str3 = stackItem.description;
        int i = 0;
        // Items with a position above zero get a color from StackColors.colorsByName, keyed by the
        // StackColor for their sortOrder. A sortOrder with no StackColor falls back to UNKNOWN:
        // position 2 with an unknown sortOrder takes UNKNOWN's color. A position of zero or below
        // uses the theme's colorStackDefault attribute.
        if (stackItem.position > 0) {
            Context context = viewGroup.getContext();
            MapFactory mapFactory = StackColors.colorsByName;
            StackColor forNumber = StackColor.forNumber(stackItem.sortOrder);
            if (forNumber == null) {
                forNumber = StackColor.UNKNOWN;
            }
            Integer num = (Integer) mapFactory.get(forNumber);
            // Fails if the map has no entry for the chosen color, UNKNOWN included.
            Checks.checkNotNull(num);
            i = context.getColor(num.intValue());
        } else {
            i = ViewUtils2.getThemeAttrValue(viewGroup, R.attr.colorStackDefault);
        }
        // Clicks carry the stack's name rather than its position, so the handler identifies stacks
        // by name.
        return new StackButtonElement(new StackUiInfo(str, str2, str3, i, false, stackItem.hidden), stacksCallback.peer.flagManager.createClickListener(2131428224, EventPayload.of(stackItem.name).build(), "Click stack"));
    }

    public StackElementMapper(StacksCallback stacksCallback, StackElementsView stackElementsView) {
        this.peerCallback = stacksCallback;
        this.view = stackElementsView;
    }
}
