package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Fragment base that builds its component on first use and injects itself once when attached.
 */
class InjectableFragment6 extends BaseFragment2 implements ComponentGenerated 
{
	private ContextWrapper contextWrapper;
	private boolean contextReady;
	private volatile ComponentHolder componentManager;
	private final Object lock;
	private boolean injected;
	
	public InjectableFragment6() {
		this.lock = new Object();
		this.injected = false;
	}
	
	@Override
	public final Object generatedComponent() {
		// Uses double-checked locking, which needs the volatile field so other threads see a fully
		// built holder.
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager.generatedComponent();
	}
	
	/**
	 * Subclasses must override this; the base throws NullPointerException.
	 */
	protected ComponentHolder createComponentManager() {
		throw null;
	}
	
	private final void getValue() {
		if (this.contextWrapper == null) {
			this.contextWrapper = ComponentHolder.createContextWrapper(super.x(), this);
			this.contextReady = ComponentUtils.shouldKeepContext(super.x());
		}
	}
	
	@Override
	public final afh N() {
		return ViewModelFactoryWrapper.wrap(this, super.N());
	}
	
	@Override
	public void U(final Activity activity) {
		super.U(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A later attach to a different activity fails this check.
		ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
		this.getValue();
		this.inject();
	}
	
	protected final void inject() {
		// Repeat attach callbacks become no-ops after the first injection.
		if (this.injected) {
			return;
		}
		this.injected = true;
		// Builds the component; this fragment is the injection target.
		this.generatedComponent();
		final FilingDialogFragment fragment = (FilingDialogFragment)this;
	}
	
	@Override
	public void g(final Context context) {
		super.g(context);
		this.getValue();
		this.inject();
	}
	
	@Override
	public Context x() {
		// Returns null before attach unless the context was marked to be kept.
		if (super.x() == null && !this.contextReady) {
			return null;
		}
		this.getValue();
		return this.contextWrapper;
	}
}
