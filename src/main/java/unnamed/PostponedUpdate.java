package unnamed;

/**
 * A move the diff could not place yet (as in DiffUtil): the item at posInOwnerList of its own
 * list, its current position in the list being updated, and whether it was a removal (the item
 * left, to come back as an insertion) or an insertion (waiting for its removal).
 */
public final class PostponedUpdate {
  public final int posInOwnerList;
  public int currentPos;
  public final boolean removal;

  public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
    this.posInOwnerList = posInOwnerList;
    this.currentPos = currentPos;
    this.removal = removal;
  }
}
