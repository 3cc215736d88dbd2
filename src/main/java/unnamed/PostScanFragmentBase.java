/*
 * Base for the post-scan stack fragment that replaces the host context with a wrapper and builds
 * its dependency component on first attach. Either onAttach overload calls ensureContext and then
 * inject. inject builds the component through generatedComponent, which takes its manager from the
 * protected createComponentManager and caches it in a volatile field. defaultViewModelFactory
 * wraps the parent's factory through ViewModelFactories.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.stacks.postscan.PostScanStackFragment;

public class PostScanFragmentBase extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile ComponentManager componentHolder;
    private final Object componentLock = new Object();
    private boolean injectionStarted = false;

    public PostScanFragmentBase() {
    }

    /**
     * Runs its body only while no wrapper exists. It also records whether isContextAvailable held
     * then; that flag changes nowhere else, so true implies a wrapper.
     */
    private final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getHostContext(), this);
            this.contextAvailable = ComponentUtils.isContextAvailable(super.getHostContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        return ViewModelFactories.wrapForFragment(this, super.defaultViewModelFactory());
    }

    @Override
    public Context getHostContext() {
        // The result is null if the host context is null and contextAvailable is false. Otherwise
        // the wrapper is returned, built first if needed, even after the host context has gone
        // null.
        if (super.getHostContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because the wrapper is still null. Later, the wrapper must
        // resolve to the same activity being attached, or checkState fails.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        // The flag is set before the component is built, so a second onAttach does nothing more,
        // whichever overload ran first.
        if (!this.injectionStarted) {
            this.injectionStarted = true;
            generatedComponent();
            // Fails fast if this base is used by any other fragment.
            PostScanStackFragment fragment = (PostScanStackFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: callers after the first skip the lock, and only
        // one manager is ever stored.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentManager();
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
}
