/*
 * Builds a new ContentUriOpener on each get call, using whatever context the injected provider
 * returns at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContentUriOpenerProvider implements SessionSupplier {
  private final DelegateProvider contextProvider;

  public ContentUriOpenerProvider(DelegateProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentUriOpener createContentUriOpener(Context context) {
    ContentUriOpener contentUriOpener = new ContentUriOpener(context);
    return contentUriOpener;
  }

  @Override
  public final ContentUriOpener get() {
    // The stored provider is cast to ContextProvider, so a provider of any other type makes get
    // throw ClassCastException.
    Context context = ((ContextProvider) contextProvider).get();
    ContentUriOpener contentUriOpener = createContentUriOpener(context);
    return contentUriOpener;
  }
}
