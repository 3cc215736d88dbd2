package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of SelectedStacksView: a RecyclerView that gets its peer from the component of the fragment
 * it lives in. The component manager is made on first use. A view built in code gets the
 * fragment's ViewParams, which is a Context.
 */
public class SelectedStacksViewBase extends RecyclerView implements ComponentGenerated {
    private ComponentManager componentManager;

    public SelectedStacksViewBase(Context context) {
        super(context);
    }

    public SelectedStacksViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SelectedStacksViewBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
