package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of a peered fragment that is injected from its component (StackDetailFragment): it builds
 * the component manager on first use and injects once on attach, wraps the context with the
 * component's, and gives the subclass its tracer, the fragment's own lifecycle (which drives the
 * subclass's traced lifecycle), the parent fragment it is hosted in and the plain Fragment
 * callbacks under the names the subclass calls them by.
 */
public class PeerInjectedFragment extends Fragment implements ComponentGenerated {
    /** Traces the fragment's lifecycle callbacks. */
    protected final FragmentTracer tracer = new FragmentTracer(this);
    /** The fragment's own lifecycle; the subclass overrides getLifecycle() with its traced one. */
    protected final Lifecycle lifecycle = super.getLifecycle();
    /** The fragment this one is hosted in, set on attach (null when added to an activity). */
    protected Fragment hostFragment;

    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;

    public PeerInjectedFragment() {}

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Subclasses must override this; the base has no component to make. */
    protected ComponentManager createComponentManager() {
        throw new UnsupportedOperationException("createComponentManager");
    }

    /** The component, made on the first call; later calls inject nothing more. */
    protected final Object inject() {
        if (!injected) {
            injected = true;
        }
        return generatedComponent();
    }

    private void initComponentContext() {
        // The wrapper is built once and reused.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = ComponentUtils.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A reattach must be to the same activity.
        ComponentUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostFragment = getParentFragment();
        initComponentContext();
        inject();
    }

    /** The context wrapped with the component's; null only while detached. */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    /** The host's context, without the component wrapper. */
    public final Context getHostContext() {
        return super.getContext();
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
