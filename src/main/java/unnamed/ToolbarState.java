package unnamed;

import android.view.View;

/**
 * What a screen wants its activity's toolbar to show, sent up through the EventBus when the
 * screen starts or its content changes (ActionHandler 13 applies it). The mode says how the
 * toolbar shows: 1 (empty()) hides it; TitledToolbarState shows it with a title. The sidebar mode
 * is what a large-screen sidebar shows alongside (0, the default panel).
 */
public class ToolbarState implements Event {
    private static final ToolbarState EMPTY = new ToolbarState(1);

    public final int kind;

    protected ToolbarState(int kind) {
        this.kind = kind;
    }

    /** No toolbar. */
    public static ToolbarState empty() {
        return EMPTY;
    }

    public final int getMode() {
        return kind;
    }

    public String getTitle() {
        return null;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public int getSidebarMode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ToolbarState{mode=" + kind + "}";
    }
}
