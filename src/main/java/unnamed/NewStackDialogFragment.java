/*
 * Hosts the new-stack dialog as a fragment whose lifecycle callbacks are each wrapped in tracing.
 * On first attach, g builds a NewStackDialogPeer from the injected component, and bF later uses
 * that peer to inflate the layout, build the alert dialog and wire its cancel and confirm buttons.
 * Most overrides take one of two shapes: call the tracer, run the superclass method, then call
 * Tracing.endTrace(); or take a TraceScope from the tracer, run the superclass method, then close
 * it. Peer access through b is valid only between attach and destroy.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.appcompat.app.AlertDialog;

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
import android.widget.EditText;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class NewStackDialogFragment extends NewStackDialogFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
	/**
	 * Set at the end of a successful j(); once true, b() and g() refuse to run.
	 */
	private boolean destroyed;
	private final LifecycleRegistry lifecycleRegistry;
    /**
     * Created once in g() and kept for the fragment's life; null until then.
     */
    private NewStackDialogPeer peer;
    /**
     * Cache for x(): built on the first call that finds a base context, then reused.
     */
    private Context wrappedContext;
    private final FragmentTracer fragmentTracer;
    
	@Deprecated
	public NewStackDialogFragment() {
		this.lifecycleRegistry = new LifecycleRegistry(this);
		this.fragmentTracer = new FragmentTracer(this);
		ThreadChecks.check();
	}

	@Override
	public final View J(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
		// If super throws, endTrace still runs, and an exception from endTrace is added to the
		// original as suppressed, so the first failure is the one rethrown.
		this.fragmentTracer.m();
		final View v;
		try {
			v = super.J(inflater, group, bundle);
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
		return v;
	}

	@Override
	public final void S(final Bundle bundle) {
		this.fragmentTracer.m();
		try {
			super.S(bundle);
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void U(final Activity activity) {
		this.fragmentTracer.m();
		try {
			super.U(activity);
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void Y() {
		this.fragmentTracer.m();
		try {
			super.Y();
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void aC(final int first, final int second) {
		// This override makes no superclass call; it only forwards both values to the tracer and
		// ends the trace.
		this.fragmentTracer.i(first, second);
		Tracing.endTrace();
	}

	@Override
	protected final ComponentManager aH() {
		return ComponentManager.create(this);
	}

	@Override
	public final LayoutInflater d(final Bundle bundle) {
		this.fragmentTracer.m();
		final LayoutInflater inflater;
		try {
			final LayoutInflater baseInflater = super.d(bundle);
			// The inflater returned here is bound to a LocalizedContext wrapping this fragment and
			// the base inflater, so views inflated through it get that context.
			inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
		} catch (final Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
		return inflater;
	}

	@Override
	public final NewStackDialogPeer b() {
		// Throws before g() has built the peer, so anything calling b(), such as bF, needs the
		// fragment attached first.
		if (this.peer == null) {
			throw new IllegalStateException("peer() called before initialized.");
		}
		// Also throws once j() has marked the fragment destroyed, even though the peer is still
		// held.
		if (this.destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		}
		return this.peer;
	}

	@Override
	public final void ab(final View view, final Bundle bundle) {
		this.fragmentTracer.m();
		try {
			super.ab(view, bundle);
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final Dialog bF(final Bundle bundle) {
		// The superclass result is not used; the returned dialog comes from the builder below.
		super.bF(bundle);
		final NewStackDialogPeer dialogPeer = b();
		((AnalyticsLogger) dialogPeer.environment).logScreenView(29, dialogPeer.dialogFragment.getClass().getSimpleName());
		// With a null root, which getView() gives before the fragment's view exists, inflate
		// returns the inflated layout itself; a non-null root would be returned instead.
		final View inflate = LayoutInflater.from(((Fragment) dialogPeer.dialogFragment).getContext()).inflate(2131624103, (ViewGroup) ((Fragment) dialogPeer.dialogFragment).getView());
		final DialogBuilder builder = ((AccountContentClient) dialogPeer.fragmentView).createAccountView();
		builder.setView(inflate);
		builder.applyDefaults();
		final AlertDialog dialog = builder.create();
		final Window window = dialog.getWindow();
		// getWindow() can be null, so the transparent background (colour 0) and the input mode are
		// applied only when a window exists.
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(0));
			window.setSoftInputMode(16);
		}
		final EditText editText = (EditText)inflate.findViewById(2131427944);
		editText.requestFocus();
		inflate.setOnClickListener((View.OnClickListener)null);
		// One wrapped listener, logged as 'cancel new stack', serves both cancel views.
		final View.OnClickListener cancelListener = ((AppHelper) dialogPeer.eventHandler).wrapClickListener((View.OnClickListener)new ClickHandler3(dialog, 20, (short[])null), "cancel new stack");
		inflate.findViewById(2131427508).setOnClickListener(cancelListener);
		inflate.findViewById(2131427536).setOnClickListener(cancelListener);
		final View viewById = inflate.findViewById(2131427549);
		final Object eventHandler = dialogPeer.eventHandler;
		// The confirm handler gets the text field, the whole layout and the dialog, and its clicks
		// are logged as 'confirm new stack'.
		final GroupedViewListener confirmAction = new GroupedViewListener(editText, inflate, dialog, 9);
		viewById.setOnClickListener(((AppHelper) eventHandler).wrapClickListener((View.OnClickListener)confirmAction, "confirm new stack"));
		// A tap outside cancels the dialog, which reaches onCancel below.
		dialog.setCanceledOnTouchOutside(true);
		return (Dialog)dialog;
	}

	@Override
	public final void g(final Context context) {
		this.fragmentTracer.m();
		try {
			// j() sets destroyed, so reattaching the same instance fails here before any
			// superclass work.
			if (this.destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.g(context);
			// Injection runs only while no peer exists, so it happens once per instance.
			if (this.peer == null) {
				Object component;
				// A component of the wrong type surfaces as ClassCastException and is reported as
				// a missing entry point.
				try {
					component = this.generatedComponent();
				} catch (ClassCastException ex) {
					throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", (Throwable)ex);
				}
				final ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
				final AnalyticsLogger logger = entryPoint.analyticsLogger();
				final Fragment fragment = entryPoint.fragment;
				// The entry point's fragment must be a NewStackDialogFragment; otherwise attach
				// fails with a message naming both types.
				if (!(fragment instanceof NewStackDialogFragment)) {
					final String string = NewStackDialogPeer.class.toString();
					final String value = String.valueOf(fragment.getClass());
					throw new IllegalStateException(new StringBuilder(string.length() + 158 + String.valueOf(value).length()).append("Attempt to inject a Fragment wrapper of type ").append(string).append(", but the wrapper available is of type: ").append(value).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
				}
				final NewStackDialogFragment wrapper = (NewStackDialogFragment) fragment;
				Preconditions.checkNotNull(wrapper);
				// The last two arguments are null; the peer stores the logger, the entry point's
				// fragment, and the account content client and app helper taken from the entry
				// point's providers.
				this.peer = new NewStackDialogPeer(logger, wrapper, (AccountContentClient) entryPoint.accountContentProvider.get(), (AppHelper) entryPoint.appHelper.get(), null, null);
				// Registered together with peer creation, so this also runs once; the observer
				// combines this fragment's tracer and its lifecycle registry.
				this.ac.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleRegistry));
			}
			final Fragment parent = getParentFragment();
			// A parent that is a TraceableFragment passes on its trace reference only while the
			// tracer's b field is null, so a reference set earlier, for example through aM, is
			// kept.
			if (parent instanceof TraceableFragment) {
				final FragmentTracer tracer = this.fragmentTracer;
				if (tracer.b == null) {
					tracer.e(((TraceableFragment) parent).getTraceRef(), true);
				}
			}
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void h(final Bundle bundle) {
		this.fragmentTracer.m();
		try {
			super.h(bundle);
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void j() {
		final TraceScope span = this.fragmentTracer.c();
		try {
			super.j();
			// destroyed is set only after super.j() returns; if that throws, the flag stays false.
			this.destroyed = true;
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}

	@Override
	public final void l() {
		this.fragmentTracer.m();
		try {
			super.l();
			// install runs on every call, while attachToDialog runs only when the fragment shows
			// as a dialog.
			AccessibilityHelper.install(this);
			if (getShowsDialog()) {
				AccessibilityHelper.attachToDialog(this);
			}
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void m() {
		this.fragmentTracer.m();
		try {
			super.m();
		} catch (Throwable t) {
			try {
				Tracing.endTrace();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		Tracing.endTrace();
	}

	@Override
	public final void onCancel(final DialogInterface dialogInterface) {
		// Cancelling only opens and closes a tracer scope; no superclass call is made.
		this.fragmentTracer.h().close();
	}

	@Override
	public final Context x() {
		// A null base context gives null; otherwise the first non-null base is wrapped once and
		// that wrapper is returned on every later call.
		if (super.x() == null) {
			return null;
		}
		if (this.wrappedContext == null) {
			this.wrappedContext = new LocalizedContext(this, super.x());
		}
		return this.wrappedContext;
	}

	/**
	 * Use this instead of the deprecated constructor: it also initializes the arguments and
	 * attaches the given account.
	 */
	public static NewStackDialogFragment newInstance(final AccountProcessor account) {
		final NewStackDialogFragment newStackDialogFragment = new NewStackDialogFragment();
		ComponentManager.initializeArguments(newStackDialogFragment);
		ComponentManager.attachAccount(newStackDialogFragment, account);
		return newStackDialogFragment;
	}

	@Override
	public final LifecycleRegistry M() {
		return this.lifecycleRegistry;
	}

	@Override
	public final void T(final int requestCode, final int resultCode, final Intent intent) {
		// The tracer hands back a scope that is closed after the superclass call, with the same
		// suppressed-error handling on failure.
		final TraceScope span = this.fragmentTracer.g();
		try {
			super.T(requestCode, resultCode, intent);
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}

	@Override
	public final void W() {
		final TraceScope span = this.fragmentTracer.a();
		try {
			super.W();
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}

	@Override
	public final void i() {
		final TraceScope span = this.fragmentTracer.b();
		try {
			super.i();
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}

	@Override
	public final boolean at(final MenuItem menuItem) {
		final TraceScope span = this.fragmentTracer.k();
		final boolean handled;
		try {
			handled = super.at(menuItem);
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
		return handled;
	}

	@Override
	public final void e() {
		// This scope comes from FragmentTracer's static f(), not from this fragment's tracer.
		final TraceScope span = FragmentTracer.f();
		try {
			super.e();
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}

	@Override
	public final TraceContextRef aK() {
		// Returns the same b field that g() checks before adopting a parent's trace.
		return this.fragmentTracer.b;
	}

	@Override
	public final Locale aL() {
		return LocaleResolver.resolve(this);
	}

	@Override
	public final void aM(final TraceContextRef trace, final boolean flag) {
		this.fragmentTracer.e(trace, flag);
	}

	@Override
	public final void aa() {
		final TraceScope span = this.fragmentTracer.d();
		try {
			super.aa();
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}

	@Override
	public final void onDismiss(final DialogInterface dialogInterface) {
		final TraceScope span = this.fragmentTracer.j();
		try {
			super.onDismiss(dialogInterface);
		} catch (Throwable t) {
			try {
				span.close();
			} catch (Throwable t2) {
				ThrowableUtils.addSuppressed(t, t2);
			}
			throw t;
		}
		span.close();
	}
}
