package unnamed;

/** A change to apply to a document's pages (PipelineStep kind 5, applied by UpdateFunction). */
public interface PageUpdate {
}
