package unnamed;

import java.util.List;

/** One line of text the OCR found (an element of OcrResult.lines): its angle and its words. */
public final class TextLine {
    /** The line's slope from horizontal, in degrees. */
    public final float angle;
    public final List<TextElement> elements;

    public TextLine(float angle, List<TextElement> elements) {
        this.angle = angle;
        this.elements = elements;
    }
}
