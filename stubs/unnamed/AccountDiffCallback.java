// Stand-in for OneGoogle's account-list diff callback (what changed between two versions of the account menu's rows).
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two versions of an AccountListAdapter's rows by equality: either its account rows (old
 * and new lists given), or its extra rows, which follow the account rows (only the new extras
 * given; the account rows before them count as unchanged).
 */
public final class AccountDiffCallback extends DiffUtil.Callback {
  private final List oldItems;
  private final List newItems;
  /** Rows before the compared ones that stay as they are. */
  private final int offset;

  public AccountDiffCallback(AccountListAdapter adapter, List oldItems, List newItems) {
    this.oldItems = oldItems;
    this.newItems = newItems;
    this.offset = 0;
  }

  public AccountDiffCallback(AccountListAdapter adapter, List newExtraItems) {
    this.oldItems = adapter.extraItems;
    this.newItems = newExtraItems;
    this.offset = adapter.getItemCount() - adapter.extraItems.size();
  }

  @Override
  public int getOldListSize() {
    return offset + oldItems.size();
  }

  @Override
  public int getNewListSize() {
    return offset + newItems.size();
  }

  @Override
  public boolean areItemsTheSame(int oldPosition, int newPosition) {
    if (oldPosition < offset || newPosition < offset) {
      return oldPosition == newPosition;
    }
    return oldItems.get(oldPosition - offset).equals(newItems.get(newPosition - offset));
  }

  @Override
  public boolean areContentsTheSame(int oldPosition, int newPosition) {
    return areItemsTheSame(oldPosition, newPosition);
  }
}
