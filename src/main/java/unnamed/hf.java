/*
 * Relays visibility callbacks to an androidx listener: setVisibilityListener stores the listener
 * and registers this object with field a, and each call to onActionProviderVisibilityChanged is
 * forwarded; view creation and visibility queries go straight to a.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

final class hf extends he implements ActionProvider.VisibilityListener {
    private androidx.core.view.ActionProvider.VisibilityListener c;

    public hf(android.content.Context context, ActionProvider actionProvider) {
        super(context, actionProvider);
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean visible) {
        androidx.core.view.ActionProvider.VisibilityListener listener = this.c;
        // Changes arriving while no listener is stored, or after null was set, are dropped.
        if (listener != null) {
            listener.onActionProviderVisibilityChanged(visible);
        }
    }

    @Override // unnamed.he
    public final View onCreateActionView(MenuItem menuItem) {
        return this.a.onCreateActionView(menuItem);
    }

    @Override // unnamed.he
    public final boolean isVisible() {
        return this.a.isVisible();
    }

    @Override // unnamed.he
    public final boolean overridesItemVisibility() {
        return this.a.overridesItemVisibility();
    }

    @Override // unnamed.he
    public final void setVisibilityListener(androidx.core.view.ActionProvider.VisibilityListener listener) {
        // The listener is stored before this object registers with a, so a callback made during or
        // right after registration already finds it.
        this.c = listener;
        this.a.setVisibilityListener(this);
    }
}
