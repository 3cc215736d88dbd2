package unnamed;

public final class UploadReviewConstants {
  public static final IndexedHandler handler = new IndexedHandler(10);
}
