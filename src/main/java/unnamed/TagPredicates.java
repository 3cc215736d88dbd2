package unnamed;

import java.util.function.Predicate;

/** Tests on a document's stack tags (PageEntry). */
public final class TagPredicates {
    /**
     * The tags a document keeps when it is filed into a given stack (ExperimentsHelper.buildConfig):
     * every tag but a temporary stack tag ("temp:" id, TagHelper.setTempTag), which the given stack
     * replaces.
     */
    public static final Predicate FOR_PAGE_ENTRY =
            tag -> !((PageEntry) tag).pageId.startsWith(TagHelper.tempTagName(""));

    private TagPredicates() {
    }
}
