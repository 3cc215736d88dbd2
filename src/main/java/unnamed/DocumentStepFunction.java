package unnamed;

import com.google.common.base.Function;

/**
 * The functions ImportStepFunction maps its futures' values with (the first commit called them
 * DispatchCallable too, though that class is a Callable), by kind:
 * <ul>
 *   <li>5 (a DocumentList; the rating prompt, ImportStepFunction 13): given the stored rating state
 *       (a StoredSettingsProto, enabled once the prompt was answered), whether to offer the prompt:
 *       only while it was never answered and the account has a document;
 *   <li>12 (a Document; ImportStepFunction 17): once the update is stored, the document itself.
 * </ul>
 * (ImportStepFunction 18 maps with FunctionDispatcher kind 11, which tells the file writer's change
 * logger.)
 */
public final class DocumentStepFunction implements Function {
    private final Object target;
    private final int kind;

    public DocumentStepFunction(DocumentList documentList, int kind) {
        this.target = documentList;
        this.kind = kind;
    }

    public DocumentStepFunction(Document document, int kind) {
        this.target = document;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 5: {
                StoredSettingsProto rating = (StoredSettingsProto) input;
                boolean answered = rating != null && rating.enabled;
                return !answered && ((DocumentList) target).documents.size() > 0;
            }
            case 12:
                return (Document) target;
            default:
                throw new IllegalStateException("Unknown DocumentStepFunction kind " + kind);
        }
    }
}
