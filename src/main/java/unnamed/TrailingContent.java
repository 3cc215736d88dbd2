package unnamed;

/** What a card shows at its end: an optional icon, its content (e.g. progress) and a trailing text. */
public final class TrailingContent {
    public final Object icon;
    public final CardContent content;
    public final String text;

    public TrailingContent(Object icon, CardContent content, String text) {
        this.icon = icon;
        this.content = content;
        this.text = text;
    }
}
