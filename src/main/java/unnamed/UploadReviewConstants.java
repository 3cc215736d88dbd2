package unnamed;

public final class UploadReviewConstants {
  public static final ObjectSupplier handler = new ObjectSupplier(10);
}
