package unnamed;

import android.os.Bundle;

/**
 * The arguments of a navigation to a fragment: a proto argument is kept under
 * "TIKTOK_FRAGMENT_ARGUMENT", where the destination fragment parses it (ProtoParser.parseFrom).
 */
public final class BundleHolder {
  public static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private final Bundle bundle;

  public BundleHolder(Bundle bundle) {
    this.bundle = bundle;
  }

  /** Arguments carrying message as the fragment's proto argument. */
  public static BundleHolder forProto(GeneratedMessageLite message) {
    Bundle bundle = new Bundle();
    ProtoParser.putInBundle(bundle, ARGUMENT_KEY, message);
    return new BundleHolder(bundle);
  }

  /** Arguments naming a saved document (a PageListProto whose name is its id), as EditDocumentFragment reads them. */
  public static BundleHolder forDocument(String documentId) {
    ProtoBuilder builder = PageListProto.DEFAULT_INSTANCE.s();
    PageListProto message = (PageListProto) builder.instance;
    message.bitField0 |= 1;
    message.name = documentId;
    return forProto(builder.build());
  }

  /** A copy of the arguments, for one navigation. */
  public Bundle toBundle() {
    return new Bundle(bundle);
  }

  /** The same as toBundle. */
  public Bundle value() {
    return toBundle();
  }
}
