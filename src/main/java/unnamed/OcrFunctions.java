/*
 * Shared function objects that a stream pipeline chains to go from TextLine objects to their
 * angles or, through their element lists, to each element's TextBox.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/** The steps that read an OcrResult's lines (TextLine) and their words (TextElement). */
public final class OcrFunctions {
    /**
     * Each function casts its Object input, so a wrong type fails with ClassCastException.
     */
    public static final Function<Object, Float> LINE_ANGLE = line -> ((TextLine) line).angle;
    public static final Function<Object, List> LINE_ELEMENTS = line -> ((TextLine) line).elements;
    public static final Function<Object, Stream> ELEMENT_STREAM = elements -> ((List) elements).stream();
    public static final Function<Object, TextBox> ELEMENT_BOX = element -> ((TextElement) element).box;

    private OcrFunctions() {}
}
