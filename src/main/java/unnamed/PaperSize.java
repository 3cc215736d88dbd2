package unnamed;

/**
 * Defines the size of the paper in the generated PDF document, in PDF points.
 */

public final class PaperSize {

    /**
     * In PDF points, 72 per inch, e.g. LETTER 612 x 792 is 8.5 x 11 inches.
     */
    public final float width;
    public final float height;
    private final String name; // Name of the paper size.

    /** Paper sizes. */
    public static final PaperSize LETTER = new PaperSize(612, 792, "LETTER");
    public static final PaperSize LEGAL = new PaperSize(612, 1008, "LEGAL");
    public static final PaperSize TABLOID = new PaperSize(792, 1224, "TABLOID");
    public static final PaperSize A3 = new PaperSize(842, 1191, "A3");
    public static final PaperSize A4 = new PaperSize(595, 842, "A4");
    public static final PaperSize A5 = new PaperSize(420, 595, "A5");
    public static final PaperSize B4 = new PaperSize(708, 1000, "B4");
    public static final PaperSize B5 = new PaperSize(498, 708, "B5");

    /** Returns an instance of {@link PaperSize} by its name, LETTER if none matches. */
    public static PaperSize fromName(String name) {
        // Matching is exact and case-sensitive. Unknown names fall back to LETTER, and a null name
        // throws NullPointerException.
        if (name.equals(A3.name)) return A3;
        else if (name.equals(A4.name)) return A4;
        else if (name.equals(A5.name)) return A5;
        else if (name.equals(B4.name)) return B4;
        else if (name.equals(B5.name)) return B5;
        else if (name.equals(LEGAL.name)) return LEGAL;
        else if (name.equals(TABLOID.name)) return TABLOID;
        return LETTER;
    }

    public PaperSize(float width, float height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /** Returns a new PaperSize with the same name and width and height swapped. */
    public static PaperSize copyOf(PaperSize p) {
        // e.g. A4 595 x 842 becomes 842 x 595, still named A4.
        return new PaperSize(p.height, p.width, p.name);
    }

    @Override
    public String toString() {
        // Height is printed first, e.g. A4 gives "PdfPaperSize -  [A4, 842.0 X 595.0]".
        return String.format("%s [%s, %s X %s]", "PdfPaperSize - ", name, height, width);
    }
}
