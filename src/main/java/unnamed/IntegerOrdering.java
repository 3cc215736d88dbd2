package unnamed;

/** An ordering of a sorted list's items that also hands a moved item's positions on. */
public interface IntegerOrdering {
  /** An item moved from one position to another. */
  void forwardUpdate(int from, int to);
}
