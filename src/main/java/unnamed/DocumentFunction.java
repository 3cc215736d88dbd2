package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Kind 2: a page id of the document to its page (the default page when the id has none). */
final class DocumentFunction implements Function {
    private final Document document;
    private final int kind;

    DocumentFunction(Document document, int kind) {
        this.document = document;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object pageId) {
        Map pages = document.metadata;
        ScanPageProto page = (ScanPageProto) pages.get(pageId);
        return page != null ? page : ScanPageProto.DEFAULT_INSTANCE;
    }
}
