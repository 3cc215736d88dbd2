package unnamed;

/**
 * What happens once an imported document is saved: enhancer remembers it for the post-scan sheet
 * (LocalDocumentStore.writeCropped, called as enhancePage by DocumentPageTask), then saver records
 * the save.
 */
public final class PageProcessor {
    /** Records that a document was saved. */
    public interface Saver {
        void save();
    }

    public final LocalDocumentStore enhancer;
    public final Saver saver;

    public PageProcessor(LocalDocumentStore enhancer, Saver saver) {
        this.enhancer = enhancer;
        this.saver = saver;
    }
}
