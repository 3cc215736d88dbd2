package unnamed;

/**
 * Encapsulates the needed information related to a paper size.
 */
public final class PdfPaperSize {
  /** Letter paper size. */
  public static final PdfPaperSize LETTER = new PdfPaperSize(612f, 792f, "LETTER");

  /** Internal object's name */
  private final String name;

  /** The width of the paper, in points. */
  public final float width;

  /** The height of the paper, in points. */
  public final float height;

  /**
   * Sizes are in points. LETTER's 612 × 792 is 8.5 × 11 inches at 72 points per inch.
   */
  public PdfPaperSize(float width, float height, String name) {
    this.width = width;
    this.height = height;
    this.name = name;
  }

  @Override
  public final String toString() {
    // Height is printed before width, e.g. "[LETTER, 792.0 X 612.0]".
    return String.format("%s [%s, %s X %s]", "PdfPaperSize - ", this.name, this.height, this.width);
  }
}
