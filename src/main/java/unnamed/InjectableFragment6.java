/*
 * Fragment base that lazily builds a component, injects itself on attach and hands out a wrapped
 * context. generatedComponent creates the component manager once under a lock. Both onAttach
 * overloads wrap the context and then call inject, which runs a single time per instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment6 extends LegacyFragment implements ComponentGenerated 
{
	private ContextWrapper contextWrapper;
	private boolean contextReady;
	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	private volatile ComponentManager componentManager;
	private final Object lock;
	private boolean injected;
	
	public InjectableFragment6() {
		this.lock = new Object();
		this.injected = false;
	}
	
	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager.generatedComponent();
	}
	
	protected ComponentManager createComponentManager() {
		throw null;
	}
	
	/**
	 * Wraps the base context only once; later calls keep the first wrapper and flag.
	 */
	private final void getValue() {
		if (this.contextWrapper == null) {
			this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
			this.contextReady = ComponentUtils.shouldKeepContext(super.getContext());
		}
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A repeated attach is allowed only to the same activity the existing wrapper came from.
		ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
		this.getValue();
		this.inject();
	}
	
	protected final void inject() {
		// Both onAttach overloads call this, so the flag keeps injection to a single run.
		if (this.injected) {
			return;
		}
		this.injected = true;
		// Builds the component; this fragment is the injection target.
		this.generatedComponent();
		final FilingDialogFragment fragment = (FilingDialogFragment)this;
	}
	
	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.getValue();
		this.inject();
	}
	
	@Override
	public Context getContext() {
		// Returns null only while no base context exists and the wrapper isn't kept; otherwise it
		// creates the wrapper if needed and returns it.
		if (super.getContext() == null && !this.contextReady) {
			return null;
		}
		this.getValue();
		return this.contextWrapper;
	}
}
