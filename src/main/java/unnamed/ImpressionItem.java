package unnamed;

/** An item whose impressions are logged; a root item has no logged parent. */
public interface ImpressionItem {
  boolean isRoot();
}
