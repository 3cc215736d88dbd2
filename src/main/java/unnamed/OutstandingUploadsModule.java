package unnamed;

public final class OutstandingUploadsModule {
  public static final IndexedHandler handler = new IndexedHandler(9);
}
