package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rows of a stack's documents (DocumentElement), with or without a selection: the documents of
 * each day (in the stack's order, newest first) under that day's heading (DateHeading), which
 * selects or unselects them together.
 */
public final class DocumentElements {
    private DocumentElements() {}

    /** In selection mode: each document is SELECTED when its id is in selectedIds, else SELECTABLE. */
    public static List fromSelection(List documents, Set selectedIds) {
        return withHeadings(documents, selectedIds);
    }

    /** Outside selection mode: no document can be selected. */
    public static List fromList(List documents) {
        return withHeadings(documents, null);
    }

    private static List withHeadings(List documents, Set selectedIds) {
        Map<CalendarDate, List<Document>> days = new LinkedHashMap<>();
        for (Object item : documents) {
            Document document = (Document) item;
            CalendarDate day = ProtoConverters.toSize(
                    document.timestamps == null ? BodyMessage.defaultInstance : document.timestamps);
            days.computeIfAbsent(day, key -> new ArrayList<>()).add(document);
        }
        List elements = new ArrayList(documents.size() + days.size());
        for (Map.Entry<CalendarDate, List<Document>> day : days.entrySet()) {
            boolean allSelected = selectedIds != null;
            List rows = new ArrayList(day.getValue().size());
            for (Document document : day.getValue()) {
                SelectionState state = selectedIds == null ? SelectionState.NONE
                        : selectedIds.contains(document.author) ? SelectionState.SELECTED : SelectionState.SELECTABLE;
                allSelected &= state == SelectionState.SELECTED;
                rows.add(new DocumentElement(document, state));
            }
            elements.add(new DateHeading(day.getKey(), day.getValue().size(), selectedIds == null
                    ? SelectionState.NONE : allSelected ? SelectionState.SELECTED : SelectionState.SELECTABLE));
            elements.addAll(rows);
        }
        return elements;
    }
}
