package unnamed;

import java.io.IOException;

/**
 * Wraps a PDF document writer and finishes the document when closed.
 */
public final class PaperworkPdfWriter implements AutoCloseable {
  public static final Logger5 LOG = Logger5.l("com/google/area120/paperwork/api/shared/pdf/PaperworkPdfWriter");
  public PdfDocumentWriter writer;
  public final String documentId;
  public final String producer;
  public final long creationDate;

  /**
   * @param producer producer as displayed by pdf viewers
   * @param creationDate document creation date
   */
  public PaperworkPdfWriter(String producer, String displayName, long creationDate) {
    this.documentId = displayName;
    this.creationDate = creationDate;
    this.producer = producer;
  }

  /**
   * Writes the PDF trailers and catalogs, then closes the document.
   */
  @Override
  public final void close() throws IOException {
    // The writer field must be set before close; this method does not check it.
    PdfDocumentWriter writer = this.writer;
    // A document with no pages still gets an empty page tree, so the catalog always has something
    // to reference.
    if (writer.pageTree == null) {
      writer.pageTree = new PdfPageTree();
      writer.xref.add(writer.pageTree);
    }
    // Each offset is taken just before its object is written, because the cross-reference table
    // records where objects start.
    try {
      writer.pageTree.offset = writer.bytesWritten();
      writer.pageTree.writeTo(writer.output);
      PdfCatalog catalog = new PdfCatalog(writer.pageTree);
      catalog.offset = writer.bytesWritten();
      writer.xref.add(catalog);
      catalog.writeTo(writer.output);
      PdfInfo info = new PdfInfo(writer.producer, writer.creationDate);
      info.offset = writer.bytesWritten();
      writer.xref.add(info);
      info.writeTo(writer.output);
      writer.xref.offset = writer.bytesWritten();
      writer.xref.writeTo(writer.output);
      // The trailer comes last because its startxref needs xref.offset, which is set above.
      new PdfTrailer(writer.documentId, catalog, info, writer.xref).writeTo(writer.output);
    } finally {
      // This also closes the stream the writer was given.
      writer.output.close();
    }
  }

}
