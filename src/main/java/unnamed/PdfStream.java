package unnamed;

/**
 * Base class for PDF objects whose bodies include stream data.
 */
abstract class PdfStream extends PdfIndirectObject {
  /** Stream start statement. */
  public static final byte[] streamStartBytes = PdfObject.toBytes("stream\n");
  /** Stream end statement. */
  public static final byte[] streamEndBytes = PdfObject.toBytes("\nendstream\n");

}
