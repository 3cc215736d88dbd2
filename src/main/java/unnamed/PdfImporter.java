package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Imports a picked PDF as a new document: each page is rendered and stored as a page image, and
 * the document is stored with the file's name (PdfPageTask's import kind, run on the context's
 * background executor). The future gives the stored document.
 */
public final class PdfImporter {
  public final PdfImportContext context;

  public PdfImporter(PdfImportContext context) {
    this.context = context;
  }

  /**
   * Imports the PDF at uri. entryPoint is where the user started the import from, pageSource where
   * the pages come from (PDF_GALLERY_SELECTOR); settings are the request's PDF settings, which the
   * import does not read.
   */
  public ListenableFuture importPdf(Uri uri, EntryPoint entryPoint, ParcelEnumFirst pageSource, Object settings) {
    return Futures.submitAsync(
        new PdfPageTask(context, uri, entryPoint, pageSource, UUID.randomUUID().toString(), 1),
        context.backgroundExecutor);
  }
}
