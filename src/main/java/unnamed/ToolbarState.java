package unnamed;

/**
 * What a screen wants its activity's toolbar to show, sent up through the EventBus when the
 * screen starts or its content changes. kind 0 (empty()) is a toolbar with nothing in it;
 * TitledToolbarState carries a title.
 */
public class ToolbarState implements Event {
    private static final ToolbarState EMPTY = new ToolbarState(0);

    public final int kind;

    protected ToolbarState(int kind) {
        this.kind = kind;
    }

    /** A toolbar with no title, click action or tags. */
    public static ToolbarState empty() {
        return EMPTY;
    }

    @Override
    public String toString() {
        return "ToolbarState{kind=" + kind + "}";
    }
}
