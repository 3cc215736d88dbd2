package unnamed;

import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * A shown toolbar with a title (mode 2). clickListener, when set, runs when the title is tapped (the
 * document detail screen renames the document); tags are the values the toolbar keeps with the
 * title, such as the DocumentTag of the document shown.
 */
public final class TitledToolbarState extends ToolbarState {
    public final String title;
    public final View.OnClickListener clickListener;
    public final ImmutableList tags;

    public TitledToolbarState(int kind, String title, View.OnClickListener clickListener, ImmutableList tags) {
        super(kind);
        this.title = title;
        this.clickListener = clickListener;
        this.tags = tags == null ? ImmutableList.of() : tags;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TitledToolbarState)) {
            return false;
        }
        TitledToolbarState that = (TitledToolbarState) other;
        return kind == that.kind
                && Objects.equals(title, that.title)
                && Objects.equals(clickListener, that.clickListener)
                && tags.equals(that.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, title, clickListener, tags);
    }

    @Override
    public String toString() {
        return "TitledToolbarState{mode=" + kind + ", title=" + title + ", tags=" + tags + "}";
    }
}
