package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of OrganizationsView: a RecyclerView that gets its peer from the component of the fragment
 * it lives in. The component manager is made on first use.
 */
public class OrganizationsViewBase extends RecyclerView implements ComponentGenerated {
    private ComponentManager componentManager;

    public OrganizationsViewBase(Context context) {
        super(context);
    }

    public OrganizationsViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OrganizationsViewBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /** For a view built by its peer's fragment, with the fragment's context. */
    public OrganizationsViewBase(ViewParams viewParams) {
        super(viewParams);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
