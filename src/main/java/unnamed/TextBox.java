package unnamed;

/** Where a piece of recognized text is on the page image, in pixels. */
public final class TextBox {
    public int left;
    public int top;
    public int width;
    public int height;

    public TextBox(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
