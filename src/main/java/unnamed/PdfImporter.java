package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Imports a picked PDF as a new document: each page is rendered and stored as a page image, and
 * the document is stored with the file's name (PdfPageTask's import kind, run on the context's
 * background executor). The future ends, with no value, once the document is stored; a failed
 * import removes the files it wrote.
 */
public final class PdfImporter {
  public final PdfImportContext context;

  public PdfImporter(PdfImportContext context) {
    this.context = context;
  }

  /**
   * Imports the PDF at uri. entryPoint is where the user started the import from, pageSource where
   * the pages come from (PDF_GALLERY_SELECTOR); stackId is the stack of the capture request the
   * document goes to (null or empty for none).
   */
  public ListenableFuture importPdf(Uri uri, EntryPoint entryPoint, ParcelEnumFirst pageSource, String stackId) {
    PdfImportContext importContext = context.forImport();
    return Futures.catchingAsync(
        Futures.submitAsync(new PdfPageTask(importContext, uri, entryPoint, pageSource, stackId, 1),
            importContext.backgroundExecutor),
        Throwable.class, importContext::removeWritten, importContext.backgroundExecutor);
  }
}
