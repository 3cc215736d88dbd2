/*
 * Dialog fragment whose two buttons are labelled for cancelling and confirming a page delete, with
 * most lifecycle callbacks wrapped in trace spans or scopes. onAttachContext builds the
 * DocumentPeer once from the injected component. onCreateDialog reads that peer through getValue
 * to log a screen view, inflate the layout, and wire both buttons through the peer's AppHelper.
 * getValue refuses to return the peer before attachment or after onDestroy, and a destroyed
 * instance cannot be attached again. Both the context and the layout inflater are wrapped in a
 * LocalizedContext built around this fragment.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.google.area120.paperwork.android.R;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class DeletePageDialogFragment extends InjectingActivityFragment implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
	
	/**
	 * Built only on the first onAttachContext and read only through getValue, which guards its
	 * lifecycle.
	 */
	private DocumentPeer peer;
	
	/**
	 * Set only after super.onDestroy returns normally. It is never reset, so getValue and
	 * onAttachContext both throw from then on.
	 */
	private boolean destroyed;
	
	/**
	 * Created on the first getContext call that has a base context, then reused by later calls.
	 */
	private Context wrappedContext;
	
	/**
	 * Returned by getLifecycleRegistry. A TracedFragmentLifecycle observer links it to the tracer
	 * once the peer is built.
	 */
	private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
	
	/**
	 * Holds this fragment's trace node and opens the spans and scopes that wrap each callback.
	 */
	private final FragmentTracer tracer = new FragmentTracer(this);
	
	@Deprecated
	public DeletePageDialogFragment() {
		ThreadChecks.verify();
	}
	
	@Override
	public final Dialog onCreateDialog(final Bundle s) {
		// The superclass call still runs, but its dialog is discarded; the method returns the
		// dialog built below.
		super.onCreateDialog(s);
		// Throws if called before attachment or after onDestroy.
		final DocumentPeer peer = this.getValue();
		((AnalyticsLogger) peer.service).logScreenView(36, peer.source.getClass().getSimpleName());
		final View inflate = LayoutInflater.from(((Fragment) peer.source).getContext()).inflate(2131623990, (ViewGroup) ((Fragment) peer.source).getView());
		final DialogBuilder accountView = ((AccountContentClient) peer.database).createAccountView();
		accountView.setView(inflate);
		accountView.applyDefaults();
		final AlertDialog dialog = accountView.create();
		final Window window = dialog.getWindow();
		// The window can be null. When present, its background becomes ColorDrawable(0), which is
		// fully transparent, so only the inflated layout is drawn.
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(0));
		}
		// Both button listeners are wrapped by the peer's AppHelper, each with a label that names
		// its action.
		inflate.findViewById(2131427506).setOnClickListener(((AppHelper) peer.listener).wrapClickListener(new DialogClickListener(dialog, 12), "cancel delete page"));
		// The confirm handler receives the peer as well as the dialog; the cancel handler receives
		// only the dialog.
		inflate.findViewById(2131427548).setOnClickListener(((AppHelper) peer.listener).wrapClickListener(new DispatchingOnClickListener(peer, dialog, 15), "confirm delete page"));
		final TextView textView = (TextView) inflate.findViewById(2131427589);
		// The icon is tinted with the theme's destructive colour attribute and sized square from
		// one dimension resource. It is then set as the top drawable of the text view.
		final DrawableBuilder drawableBuilder = DrawableBuilder.fromResource(inflate.getContext(), 2131231024);
		drawableBuilder.setTint(ViewUtils2.getThemeAttrValue(textView, R.attr.colorDestructive));
		drawableBuilder.setSize(2131165404, 2131165404);
		textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableBuilder.build(), null, null);
		return dialog;
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle s) {
		// Pattern shared by the traced callbacks: start a trace, run the body, and end the trace
		// on both the normal and the exception path. If ending the trace fails while an exception
		// is already in flight, that failure is attached as suppressed, so the original exception
		// is still the one thrown.
		tracer.startTrace();
		LayoutInflater inflater;
		try {
			final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(s);
			// The inflater is rebuilt over a LocalizedContext, so views inflated for this fragment
			// use the wrapped context.
			inflater = LayoutInflater.from(new LocalizedContext(this, onGetLayoutInflater));
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
		return inflater;
	}
	
	@Override
	public final void onAttachContext(final Context context) {
		tracer.startTrace();
		try {
			// Because destroyed is never cleared, a second life needs a new instance.
			if (this.destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.onAttachContext(context);
			// Only the first attach builds the peer and registers the lifecycle observer; a later
			// attach keeps both as they are.
			if (this.peer == null) {
				Object entryPoint;
				try {
					// A ClassCastException raised while obtaining the component is rethrown as a
					// missing-entry-point error.
					entryPoint = this.generatedComponent();
				}
				catch (ClassCastException ex) {
					throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
				}
				final AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) entryPoint).parentComponent.analyticsLogger();
				final Fragment fragment = ((ComponentEntryPoint) entryPoint).fragment;
				// The component's fragment must be this class. Otherwise injection fails with both
				// type names in the message.
				if (!(fragment instanceof DeletePageDialogFragment)) {
					final String string = DocumentPeer.class.toString();
					final String value = String.valueOf(fragment.getClass());
					// The builder capacity is only a size hint: both type names plus 158
					// characters for the fixed text.
					throw new IllegalStateException(new StringBuilder(string.length() + 158 + String.valueOf(value).length()).append("Attempt to inject a Fragment wrapper of type ").append(string).append(", but the wrapper available is of type: ").append(value).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
				}
				final DeletePageDialogFragment deletePageDialogFragment = (DeletePageDialogFragment) fragment;
				Validation.checkNotNull(deletePageDialogFragment);
				final String instanceKey = ((ComponentEntryPoint) entryPoint).instanceKey();
				final AccountContentClient accountContentClient = (AccountContentClient) ((ComponentEntryPoint) entryPoint).accountContentClientProvider.get();
				final AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) entryPoint).activityComponent.appHelperProvider.get();
				// This constructor stores the instance key in the peer's field named executor and
				// passes null for both byte arrays.
				this.peer = new DocumentPeer(analyticsLogger, deletePageDialogFragment, instanceKey, accountContentClient, appHelper, null, null);
				this.fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
			}
			// If the parent fragment is traceable and this tracer has no node yet, this fragment
			// takes the parent's trace node.
			final Fragment parent = this.parentFragment;
			if (parent instanceof TraceableFragment) {
				final FragmentTracer tracer = this.tracer;
				if (tracer.traceNode == null) {
					tracer.setTraceNode(((TraceableFragment) parent).getTraceNode(), true);
				}
			}
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void onActivityCreated(final Bundle s) {
		tracer.startTrace();
		try {
			super.onActivityCreated(s);
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void onCancel(final DialogInterface dialogInterface) {
		// Only opens the cancel scope and closes it at once.
		final TraceScope scope = this.tracer.cancelScope();
		scope.close();
	}
	
	@Override
	public final Context getContext() {
		// Returns null while detached.
		if (super.getContext() == null) {
			return null;
		}
		if (this.wrappedContext == null) {
			this.wrappedContext = new LocalizedContext(this, super.getContext());
		}
		return this.wrappedContext;
	}
	
	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		tracer.startTrace();
		View onCreateView;
		try {
			onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
		return onCreateView;
	}
	
	@Override
	public final void onViewCreated(final View view, final Bundle bundle) {
		tracer.startTrace();
		try {
			super.onViewCreated(view, bundle);
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final LifecycleRegistry getLifecycleRegistry() {
		return this.lifecycleRegistry;
	}
	
	@Override
	public final void onActivityResult(final int n, final int n2, final Intent intent) {
		// Callbacks of this kind take a scope from the tracer instead of calling start and end.
		// The scope is closed on both paths, with the same suppression rule as the traced
		// callbacks.
		final TraceScope scope = this.tracer.activityResultScope();
		try {
			super.onActivityResult(n, n2, intent);
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	public final void onDestroyView() {
		final TraceScope scope = this.tracer.destroyViewScope();
		try {
			super.onDestroyView();
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	protected final ComponentManager createComponent() {
		return ComponentManager.forFragment(this);
	}
	
	@Override
	public final void onAttach(final Activity s) {
		tracer.startTrace();
		try {
			super.onAttach(s);
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void onStart() {
		tracer.startTrace();
		try {
			super.onStart();
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void onCreate(final Bundle bundle) {
		tracer.startTrace();
		try {
			super.onCreate(bundle);
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void onDestroy() {
		final TraceScope scope = this.tracer.destroyScope();
		try {
			super.onDestroy();
			// Runs only if super.onDestroy did not throw.
			this.destroyed = true;
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	public final TraceContextRef getTraceNode() {
		return this.tracer.traceNode;
	}
	
	@Override
	public final Locale getLocale() {
		// The locale is resolved from this fragment by LocaleResolver.
		return LocaleResolver.resolve(this);
	}
	
	@Override
	public final DocumentPeer getValue() {
		final DocumentPeer peer = this.peer;
		// The uninitialised check comes first, so a fragment with no peer reports that rather than
		// the destroyed state.
		if (peer == null) {
			throw new IllegalStateException("peer() called before initialized.");
		}
		if (this.destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		}
		return peer;
	}
	
	@Override
	public final void setTraceNode(final TraceContextRef traceContextRef, final boolean b) {
		this.tracer.setTraceNode(traceContextRef, b);
	}
	
	@Override
	public final void onPause() {
		final TraceScope scope = this.tracer.pauseScope();
		try {
			super.onPause();
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	public final boolean onOptionsItemSelected(final MenuItem menuItem) {
		final TraceScope scope = this.tracer.optionsItemScope();
		boolean onOptionsItemSelected;
		try {
			onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
		return onOptionsItemSelected;
	}
	
	@Override
	public final void onDetach() {
		// This scope comes from a static factory, not from this fragment's tracer.
		final TraceScope scope = FragmentTracer.detachScope();
		try {
			super.onDetach();
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	public final void onStop() {
		final TraceScope scope = this.tracer.stopScope();
		try {
			super.onStop();
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	public final void onResume() {
		tracer.startTrace();
		try {
			super.onResume();
			// Accessibility registration runs on every resume. The dialog is registered as well
			// only when this fragment shows as a dialog.
			AccessibilityHelper.register(this);
			if (this.showsDialog) {
				AccessibilityHelper.registerDialog(this);
			}
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void onDismiss(final DialogInterface dialogInterface) {
		final TraceScope scope = this.tracer.dismissScope();
		try {
			super.onDismiss(dialogInterface);
		}
		catch (Throwable t) {
			try {
				scope.close();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		scope.close();
	}
	
	@Override
	public final void onPauseTraced() {
		tracer.startTrace();
		try {
			super.onPauseTraced();
		}
		catch (Throwable t) {
			try {
				Tracing.endTrace();
			}
			catch (Throwable t2) {
				Preview.addSuppressedSafely(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}
	
	@Override
	public final void dispatchTracedEvent(final int n, final int n2) {
		// Records the event on the tracer, then ends the current trace.
		this.tracer.traceEvent(n, n2);
		Tracing.endTrace();
	}
}
