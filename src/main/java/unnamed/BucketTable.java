package unnamed;

/**
 * The buckets a name falls into by its hash (MonogramTextResolver.bucketIndex): 21 buckets,
 * numbered in order, so names spread evenly over them.
 */
public final class BucketTable {
  private BucketTable() {}

  public static final int[] values = {
      0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
}
