/*
 * Holds the single logger that DeleteDocumentCallback and StackLoadCallback write to.
 */
package unnamed;

public final class StackFragmentPeerLog {
   public static final Logger5 logger = Logger5.k();
}
