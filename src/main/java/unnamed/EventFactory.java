package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Makes the toolbar events a screen sends up to its activity when it starts: a plain title, or an
 * empty toolbar. The title form uses the same toolbar kind (2) as the document detail screen.
 */
public final class EventFactory {
    private static final int TITLE_KIND = 2;

    private EventFactory() {
    }

    /** A toolbar showing title, with no click action and no tags. */
    public static ToolbarState withTitle(String title) {
        return new TitledToolbarState(TITLE_KIND, title, null, ImmutableList.of());
    }

    /** A toolbar with nothing in it. */
    public static ToolbarState withoutTitle() {
        return ToolbarState.empty();
    }

    public static ToolbarState create(String title) {
        return withTitle(title);
    }
}
