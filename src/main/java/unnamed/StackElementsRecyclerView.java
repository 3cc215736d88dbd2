/*
 * A RecyclerView that, on construction, fetches its generated component once and calls onUpdate on
 * it. The component comes from a ComponentManager that is created lazily on first use.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

public class StackElementsRecyclerView extends RecyclerView implements ComponentGenerated {
    public StackElementsRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        injectOnce();
    }

    public StackElementsRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectOnce();
    }

    public StackElementsRecyclerView(Context context) {
        super(context);
        injectOnce();
    }

    private boolean injected;
    /**
     * Every constructor calls this. The flag is set before the work, so only the first call
     * proceeds.
     */
    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            Refreshable3 component = (Refreshable3) generatedComponent();
            // The cast succeeds only if this instance is a StackElementsView.
            StackElementsView view = (StackElementsView) this;
            component.onUpdate();
        }
    }

    private ComponentManager componentManager;
    @Override
    public final Object generatedComponent() {
        // The manager is created on first request and reused for later calls.
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
