package unnamed;

/** One recognized word of a line of text, with its box. */
public final class TextElement {
    public final String text;
    public final TextBox box;

    public TextElement(String text, TextBox box) {
        this.text = text;
        this.box = box;
    }
}
