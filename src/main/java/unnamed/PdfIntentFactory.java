/*
 * Builds intents for a page path with the base factory, then marks them with the application/pdf
 * MIME type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

final class PdfIntentFactory extends BaseIntentFactory {
  public PdfIntentFactory() {
  }

  @Override
  public final Intent createIntent(Context context, Object pagePath) {
    // The path object must be a String; any other type throws ClassCastException.
    return createPdfIntent(context, (String) pagePath);
  }

  @Override
  public final Intent createPdfIntent(Context context, String path) {
    return super.createPdfIntent(context, path).setType("application/pdf");
  }
}
