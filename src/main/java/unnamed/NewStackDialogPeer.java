/*
 * Holds four collaborators for the new-stack dialog in Object fields whose real types depend on
 * the constructor used. NewStackDialogFragment casts them to the direct types the second
 * constructor takes, while createDialog casts them to provider types.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class NewStackDialogPeer {
	
	public final Object environment;
	public final Object dialogFragment;
	public final Object fragmentView;
	public final Object eventHandler;

	// Provider-backed form, used by createDialog.
	public NewStackDialogPeer(final DelegateProvider eventHandler, final DelegateProvider fragmentView, final DelegateProvider environment, final DelegateProvider dialogFragment) {
		// getClass() on each argument throws NullPointerException for null, so every provider must
		// be present.
		eventHandler.getClass();
		this.eventHandler = eventHandler;
		fragmentView.getClass();
		this.fragmentView = fragmentView;
		environment.getClass();
		this.environment = environment;
		dialogFragment.getClass();
		this.dialogFragment = dialogFragment;
	}
	
	public NewStackDialogPeer(final AnalyticsLogger environment, final NewStackDialogFragment dialogFragment, 
			final AccountContentClient fragmentView, final AppHelper eventHandler,
			final byte[] array, final byte[] array2) {
		this.environment = environment;
		this.dialogFragment = dialogFragment;
		this.fragmentView = fragmentView;
		this.eventHandler = eventHandler;
	}
	
	public final SelectionController createDialog(final Runnable runnable, final Runnable runnable2) {
		// Each field is cast to the provider type shown, so this needs fields holding those types;
		// the account comes from eventHandler and the fragment instance from dialogFragment.
		final AccountProcessor account = ((AccountIdProvider) this.eventHandler).get();
		final Object dependency = ((DelegateProvider) this.fragmentView).get();
		final AnalyticsLogger logger = ((AnalyticsLoggerProvider) this.environment).get();
		final Fragment fragment = (Fragment) ((MapProvider) this.dialogFragment).instance;
		fragment.getClass();
		return new SelectionController(account, (Tracer) dependency, logger, runnable, runnable2, fragment, null, null);
	}
	
}
