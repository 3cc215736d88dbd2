/*
 * Binds one key/value entry into a row: the label and path texts each open an editor on click, and
 * a third view deletes the entry. Every click listener is wrapped by the presenter's tracing with
 * a label before it is installed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class KeyValueAdapter extends ElementBinder2
{
    public final KeyValueEditPeer presenter;

    @Override
    public final void bindView(final View view, final Object o) {
        final PageInfoProto kv = (PageInfoProto)o;
        final TextView textView = (TextView)view.findViewById(2131428241);
        textView.setText(kv.label);
        // Each handler captures this exact entry, so a click acts on the entry that was bound,
        // even if the row is later rebound.
        textView.setOnClickListener(this.presenter.tracing.wrapClickListener(new ClickHandler2(this, kv, 5), "Click edit key"));
        final TextView textView2 = (TextView)view.findViewById(2131428242);
        textView2.setText(kv.path);
        textView2.setOnClickListener(this.presenter.tracing.wrapClickListener(new ClickHandler2(this, kv, 6), "Click edit value"));
        view.findViewById(2131427585).setOnClickListener(this.presenter.tracing.wrapClickListener(new ItemViewClickHandler(this, view, kv, 7), "Delete key value"));
    }

    public KeyValueAdapter(final KeyValueEditPeer presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final View createView(final ViewGroup viewGroup) {
        // Passing false for attachToRoot returns the inflated row unattached, leaving the caller
        // to add it to the parent.
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624186, viewGroup, false);
    }
}
