/*
 * Tells the grid how many columns each list element spans, looking up the element at a position in
 * the controller's current elements list.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class StackElementAdapter extends GridLayoutManager.SpanSizeLookup {

  final StackListController host;

    public StackElementAdapter(StackListController host) {
        this.host = host;
    }

    // Prompts and headings take the full row, documents half, stack buttons a single span.
    @Override
    public final int getSpanSize(int position) {
        // The position indexes host.elements directly, so that list must match what the adapter
        // shows.
        ListElement element = (ListElement) host.elements.get(position);
        // The first matching type wins; in the four-column grid a stack button takes one column,
        // so four fit in a row, and any unlisted type throws UnknownElementException.
        if (element instanceof BiometricPromptItem) return 4;
        else if (element instanceof DateHeading) return 4;
        else if (element instanceof Dismissable) return 4;
        else if (element instanceof ExpandCollapse) return 4;
        else if (element instanceof ImportPromptElement) return 4;
        else if (element instanceof LabelAndButtonElement) return 4;
        else if (element instanceof RatingPromptElement) return 4;
        else if (element instanceof SurveyPromptElement) return 4;
        else if (element instanceof ToFileElement) return 4;
        else if (element instanceof DocumentElement) return 2;
        else if (element instanceof SuggestedDocElement) return 2;
        else if (element instanceof NewStackElement) return 1;
        else if (element instanceof StackButtonElement) return 1;
        else throw new UnknownElementException();
  }
}
