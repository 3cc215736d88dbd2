/*
 * Shows a feedback form in a dialog with cancel and send buttons, and wraps nearly every inherited
 * callback in a trace section. On the first attach (g), it fetches a component entry point and
 * checks that it wraps this fragment type. It then builds a FeedbackPeer holding the fragment, a
 * content client and an app helper, and peer() returns that peer until j() marks the fragment
 * destroyed. bF assembles the dialog from the peer. Most overrides open a trace, call super, and
 * end the trace on both the normal and the failing path. Any error from ending the trace is
 * attached to the original as a suppressed exception. Attaching again after destruction is
 * refused.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class FeedbackDialogFragment extends ComponentFragment3 implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {

  /**
   * Null until the first attach builds it; read only through peer().
   */
  private FeedbackPeer peer;

  @Deprecated
  public FeedbackDialogFragment() {
    // The check runs before any field initializer's object is used by callers.
    ThreadChecks.checkMainThread();
  }

  /**
   * Lazily created by x() and reused on later calls.
   */
  private Context wrappedContext;

  /**
   * Manages lifecycle events for this object.
   */
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  /**
   * Set once super.j() returns; afterwards both peer() and g() throw.
   */
  private boolean destroyed;

  /**
   * Used for tracing this fragment's lifecycle.
   */
  private final FragmentTracer tracer = new FragmentTracer(this);

  @Override
  public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Opens a trace section that both exit paths below must end; otherwise the section would stay
    // open.
    tracer.beginLifecycleTrace();
    View view;
    try {
      view = super.J(inflater, container, savedInstanceState);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        // The error from ending the section is attached to the original throwable, so the original
        // is what propagates.
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
    return view;
  }

  @Override
  public final void S(Bundle savedInstanceState) {
    tracer.beginLifecycleTrace();
    try {
      super.S(savedInstanceState);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void U(Activity activity) {
    tracer.beginLifecycleTrace();
    try {
      super.U(activity);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void Y() {
    tracer.beginLifecycleTrace();
    try {
      super.Y();
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void aC(int code, int extra) {
    // Opens a trace section and ends it at once, without calling super.
    tracer.beginCallbackTrace(code, extra);
    Tracing.endSection();
  }

  @Override
  public final FeedbackPeer peer() {
    FeedbackPeer result = peer;
    if (result == null) {
      // Thrown when no attach has yet built the peer.
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return result;
  }

  @Override
  public final void ab(View view, Bundle savedInstanceState) {
    tracer.beginLifecycleTrace();
    try {
      super.ab(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final Dialog bF(Bundle savedInstanceState) {
    // The dialog from super.bF is discarded; this method builds its own AlertDialog.
    super.bF(savedInstanceState);
    // Throws if called before the first attach or after destruction.
    FeedbackPeer feedbackFragmentPeer = peer();
    // Inflates the feedback layout with the fragment's context, passing the fragment's view as the
    // parent.
    View feedbackDialog = LayoutInflater.from(((Fragment) feedbackFragmentPeer.fragment).getContext()).inflate(R.layout.feedback_dialog, (ViewGroup) ((Fragment) feedbackFragmentPeer.fragment).getView());
    DialogBuilder builder = ((AccountContentClient) feedbackFragmentPeer.contentClient).createAccountView();
    builder.setView(feedbackDialog);
    builder.apply();
    AlertDialog dialog = builder.create();
    Window window = dialog.getWindow();
    // The window can be null; when it exists its background is made transparent, so only the
    // inflated layout is drawn.
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    View cancelView = feedbackDialog.findViewById(R.id.cancel_feedback);
    Object helper = feedbackFragmentPeer.appHelper;
    DialogClickListener listener0 = new DialogClickListener(dialog, 19);
    // Each button's listener goes through the app helper's wrapper, with a label naming the
    // action.
    cancelView.setOnClickListener(((AppHelper) helper).wrapClickListener(listener0,"cancel feedback"));

    View sendView = feedbackDialog.findViewById(R.id.send_feedback);
    Object helper2 = feedbackFragmentPeer.appHelper;
    ClickHandler2 handler = new ClickHandler2(feedbackFragmentPeer, dialog, 2);
    sendView.setOnClickListener(((AppHelper) helper2).wrapClickListener(handler,"send feedback"));
    return dialog;
  }

  @Override
  public final LayoutInflater d(Bundle savedInstanceState) {
    tracer.beginLifecycleTrace();
    LayoutInflater inflater;
    try {
      LayoutInflater parentInflater = super.d(savedInstanceState);
      // The returned inflater is built over a LocalizedContext that wraps this fragment and the
      // parent inflater.
      inflater = LayoutInflater.from(new LocalizedContext(this, parentInflater));
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
    return inflater;
  }

  @Override
  public final void g(Context context) {
    tracer.beginLifecycleTrace();
    try {
      // Checked before super.g, so a destroyed instance is refused before the superclass attaches
      // it again.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.g(context);
      // The peer is built only on the first attach; later attaches reuse it.
      if (peer == null) {
        Object peerAccessors;
        try {
          peerAccessors = entryPoint();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        Fragment fragmentBase = ((ComponentEntryPoint) peerAccessors).fragment;
        if (!(fragmentBase instanceof FeedbackDialogFragment)) {
          String peerType = FeedbackPeer.class.toString();
          String wrapperType = String.valueOf(fragmentBase.getClass());
          // Only an initial StringBuilder size; a wrong estimate makes the buffer grow rather than
          // fail.
          int capacity = peerType.length() + 158 + String.valueOf(wrapperType).length();
          String message = new StringBuilder(capacity).append("Attempt to inject a Fragment wrapper of type ").append(peerType)
              .append(", but the wrapper available is of type: ").append(wrapperType)
              .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
              .toString();
          throw new IllegalStateException(message);
        }
        FeedbackDialogFragment fragment = ((FeedbackDialogFragment) fragmentBase);
        Validation.checkNotNull(fragment);
        AccountContentClient contentClient = (AccountContentClient) ((ComponentEntryPoint) peerAccessors).contentClientProvider.get();
        AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) peerAccessors).appComponent.appHelperProvider.get();
        peer = new FeedbackPeer(fragment, contentClient, appHelper, null, null);
        LifecycleRegistry fragmentLifecycle = this.ac;
        // Adds an observer, built from the tracer and this fragment's own lifecycleRegistry (the
        // one M() returns), to the inherited registry ac.
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
      }
      Fragment parentFragment = getParentFragment();
      if (parentFragment instanceof TraceableFragment) {
        // An existing trace is kept; the parent's trace is adopted only when none is set yet.
        if (tracer.trace == null) {
          tracer.setTrace(((TraceableFragment) parentFragment).getTraceRef(), true);
        }
      }
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void h(Bundle savedInstanceState) {
    tracer.beginLifecycleTrace();
    try {
      super.h(savedInstanceState);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void j() {
    // Uses a scope object instead of a begin/end pair; closing it on both paths plays the role
    // endSection plays elsewhere.
    TraceScope traceSection = tracer.detachScope();
    try {
      super.j();
      // Marked destroyed only when super.j() returns normally; if it throws, the flag stays false.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
          traceSection.close();
      } catch (Throwable th3) {
        Throwables.addSuppressed(e, th3);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  public final void l() {
    tracer.beginLifecycleTrace();
    try {
      super.l();
      ErrorReporter.prepare(this);
      // prepareDialog runs after prepare, and only when the inherited flag c is true.
      if (c) {
        ErrorReporter.prepareDialog(this);
      }
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void m() {
    tracer.beginLifecycleTrace();
    try {
      super.m();
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        Throwables.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Only closes the trace scope; super.onCancel is not called.
    tracer.cancelScope().close();
  }

  @Override
  public final Context x() {
    // Returns null while the superclass has no context, and no wrapper is created then.
    if (super.x() == null) {
      return null;
    }
    // Built once from the first non-null base context and reused, even if super.x() later returns
    // a different object.
    if (wrappedContext == null) {
      wrappedContext =
          new LocalizedContext(this, super.x());
    }
    return wrappedContext;
  }

  @Override
  public final LifecycleRegistry M() {
    return lifecycleRegistry;
  }

  @Override
  public final void T(int requestCode, int resultCode, Intent data) {
    TraceScope traceSection = tracer.activityResultScope();
    try {
      super.T(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  public final void W() {
    TraceScope traceSection = tracer.destroyViewScope();
    try {
      super.W();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final TraceContextRef getTraceRef() {
    return tracer.trace;
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void setTraceRef(TraceContextRef ref, boolean outer) {
    tracer.setTrace(ref, outer);
  }

  @Override
  public final void aa() {
    TraceScope traceSection = tracer.destroyScope();
    try {
      super.aa();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  public final boolean at(MenuItem item) {
    // The handled result from super is returned only after the scope has closed.
    TraceScope traceSection = tracer.optionsItemScope();
    boolean handled;
    try {
      handled = super.at(item);
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
    return handled;
  }

  @Override
  public final void e() {
    // Unlike the other overrides, this scope comes from a static FragmentTracer method rather than
    // the instance tracer.
    TraceScope traceSection = FragmentTracer.stopScope();
    try {
      super.e();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  public final void i() {
    TraceScope traceSection = tracer.lifecycleScope();
    try {
      super.i();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    TraceScope traceSection = tracer.dismissScope();
    try {
      super.onDismiss(dialog);
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(e, th2);
      }
      throw e;
    }
    traceSection.close();
  }
}
