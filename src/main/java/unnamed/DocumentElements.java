package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The rows of a stack's documents (DocumentElement), with or without a selection. */
public final class DocumentElements {
    private DocumentElements() {}

    /** In selection mode: each document is SELECTED when its id is in selectedIds, else SELECTABLE. */
    public static List fromSelection(List documents, Set selectedIds) {
        List elements = new ArrayList(documents.size());
        for (Object item : documents) {
            Document document = (Document) item;
            elements.add(new DocumentElement(document,
                    selectedIds.contains(document.author) ? SelectionState.SELECTED : SelectionState.SELECTABLE));
        }
        return elements;
    }

    /** Outside selection mode: no document can be selected. */
    public static List fromList(List documents) {
        List elements = new ArrayList(documents.size());
        for (Object item : documents) {
            elements.add(new DocumentElement((Document) item, SelectionState.NONE));
        }
        return elements;
    }
}
