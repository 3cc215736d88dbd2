/*
 * Wraps a non-null title text, with equality by its characters only.
 */
package unnamed;

/** A card's title text (UploadCardModel.setTitle; ViewBinder2 kind 12 shows it). */
public final class TitleText {
    public final CharSequence text;

    private TitleText(CharSequence text) {
        this.text = text;
    }

    public static TitleText of(CharSequence text) {
        if (text == null) {
            throw new NullPointerException("text");
        }
        return new TitleText(text);
    }

    @Override
    public boolean equals(Object other) {
        // Comparing toString() lets a plain String and styled text with the same characters count
        // as equal. hashCode uses the same string, so the two stay consistent.
        return other instanceof TitleText && text.toString().equals(((TitleText) other).text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
