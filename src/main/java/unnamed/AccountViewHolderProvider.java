/*
 * Supplies an AccountViewHolder to callers that only hold this interface.
 */
package unnamed;

public interface AccountViewHolderProvider {
    AccountViewHolder getViewHolder();
}
