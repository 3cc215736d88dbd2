package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Base of a peered fragment that is injected from its component (StackDetailFragment): a
 * ComponentFragmentBase (component, injection on attach, wrapped context, tracer) whose component
 * comes from createComponentManager(), giving the subclass the fragment's own lifecycle (which
 * drives the subclass's traced lifecycle), the parent fragment it is hosted in and the plain
 * Fragment callbacks under the names the subclass calls them by.
 */
public class PeerInjectedFragment extends ComponentFragmentBase {
    /** The fragment's own lifecycle; the subclass overrides getLifecycle() with its traced one. */
    protected final Lifecycle lifecycle = super.getLifecycle();
    /** The fragment this one is hosted in, set on attach (null when added to an activity). */
    protected Fragment hostFragment;

    public PeerInjectedFragment() {}

    /** Subclasses must override this; the base has no component to make. */
    protected ComponentManager createComponentManager() {
        throw new UnsupportedOperationException("createComponentManager");
    }

    @Override
    final ComponentManager newComponentManager() {
        return createComponentManager();
    }

    /** The component, made on the first call. */
    protected final Object inject() {
        return generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostFragment = parentFragment;
    }

    protected final View superOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected final void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected final void superOnDestroy() {
        super.onDestroy();
    }
}
