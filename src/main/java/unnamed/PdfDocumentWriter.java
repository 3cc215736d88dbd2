package unnamed;

import java.io.OutputStream;

/**
 * Holds the state of a PDF document being written.
 */
public final class PdfDocumentWriter {
  /**
   * The cross-reference table and the byte counter together give each object's position.
   */
  public final CrossRefTable xref = new CrossRefTable();
  public final CountingOutputStream output;
  /** Count of objects placed into the PDF file. */
  public int objectCounter = 0;
  public final String producer;
  public final String documentId;
  public final long creationDate;
  public PdfPaperSize paperSize = PdfPaperSize.LETTER;
  /** Page tree object. Initialized lazily. */
  public PdfPageTree pageTree;
  /**
   * toBytes keeps the binary comment's four characters as single bytes above 127.
   */
  public static final byte[] HEADER = PdfObject.toBytes("%PDF-1.4\n");
  /** Nonstandard comment that indicates to file handlers that the file contains binary data. */
  public static final byte[] BINARY_COMMENT = PdfObject.toBytes("%\u00e2\u00e3\u00cf\u00d3\n");

  /** Creates the PDF document writer around the given output. */
  public PdfDocumentWriter(OutputStream output, String producer, String title, long date) {
    // Wrapping the output means every byte is counted, and that count becomes each object's
    // offset.
    this.output = new CountingOutputStream(output);
    this.producer = producer;
    // The title is stored as the document id that the trailer writes into /ID.
    this.documentId = title;
    this.creationDate = date;
  }

  /** Returns the number of bytes written so far. */
  public final int bytesWritten() {
    // The count is an int of bytes, taken as the offset of the next object to be written.
    return this.output.bytesWritten;
  }

}
