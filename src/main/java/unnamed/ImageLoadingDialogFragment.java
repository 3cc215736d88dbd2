/*
 * Wraps a dialog fragment's lifecycle callbacks in tracing and builds the FlagManager peer that
 * supplies the dialog's content. The peer is created once in onAttach from the injected component,
 * and onCreateDialog then uses it for the context, the layout parent, the dialog builder and the
 * button listeners. Each traced callback calls super between a trace start and a finishing call
 * (PermissionChecker.release or closing a TraceScope), runs that finishing call on both the normal
 * and the failing path, and attaches any failure of it to the original exception. After onDestroy
 * the peer is no longer handed out and the instance refuses to attach again.
 */
package unnamed;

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

/**
 * Dialog shown while a page image is downloaded. It cannot be cancelled by back press or by a
 * touch outside; it offers cancel and retry buttons instead.
 */
public final class ImageLoadingDialogFragment extends InjectingFragment2
    implements ValueSupplier,
    ComponentGenerated,
    HasLocale,
    TraceableFragment {

  /**
   * Set only after super.onDestroy returns normally; afterwards getValue throws and onAttach
   * refuses a new attach.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle in place of the fragment's own lifecycle, and handed with the tracer
   * to the TracedFragmentLifecycle observer registered on first attach.
   */
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Built on the first onAttach and never replaced, so later attaches keep the same peer.
   */
  private FlagManager peer;
  
  /**
   * Cached LocalizedContext over the first host context that getContext sees.
   */
  private Context attachedContext;
  private final FragmentTracer tracer = new FragmentTracer(this);

  @Deprecated
  public ImageLoadingDialogFragment() {
    ThreadChecks.verify();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    tracer.beginTrace();
    View view;
    // If super throws, release still runs, a failure of release is added as suppressed to the
    // original exception, and the original is rethrown; on success release runs once after super.
    // The other traced callbacks repeat this pattern.
    try {
      view = super.onCreateView(inflater, container, savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.beginTrace();
    try {
      super.onCreate(savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.beginTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final void onStart() {
    tracer.beginTrace();
    try {
      super.onStart();
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  /**
   * Forwards a traced event to the tracer and then releases, with no super call.
   */
  @Override
  public final void dispatchTracedEvent(int eventId, int methodId) {
    tracer.traceEvent(eventId, methodId);
    PermissionChecker.release();
  }

  @Override
  public final FlagManager getValue() {
    // Before the first attach the peer is null, so a call made too early fails instead of
    // returning null.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onViewCreated(final View view, Bundle savedInstanceState) {
    tracer.beginTrace();
    try {
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog from super is discarded; the one returned is built by the peer's dialog builder.
    super.onCreateDialog(savedInstanceState);
    FlagManager peer = getValue();
    
    // The inflater context and the layout parent both come from the peer's listeners object, which
    // must be both a Fragment and a LegacyDialogFragment for these casts to succeed.
    LayoutInflater inflater = LayoutInflater.from(((Fragment) peer.listeners).getContext());
    View view = inflater.inflate(R.layout.image_loading_dialog,
        (ViewGroup) ((LegacyDialogFragment) peer.listeners).rootView);

    DialogBuilder builder = ((AccountContentClient) peer.flags).createAccountView();
    builder.setView(view);
    builder.applyDefaults();

    Dialog dialog = builder.build();
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);

    Window window = dialog.getWindow();
    // getWindow can return null, so the transparent background is set only when a window exists.
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    View cancelButton = view.findViewById(R.id.error_cancel);
    // Each button gets a listener wrapped by the peer's AppHelper, carrying the download action it
    // stands for and a description string.
    cancelButton.setOnClickListener(
        ((AppHelper) peer.transforms).wrapClickListener(DownloadAction.CANCEL, 
            "Cancel image download"));

    View retryButton = view.findViewById(R.id.error_retry);
    retryButton.setOnClickListener(
        ((AppHelper) peer.transforms).wrapClickListener(DownloadAction.RETRY,
            "Retry image download"));

    return dialog;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginTrace();
    LayoutInflater inflater;
    try {
      // There are two wrapping layers: the superclass inflater already comes from
      // InjectingFragment2's inflater context, and this adds a LocalizedContext on top.
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      LocalizedContext resolver = new LocalizedContext(this, baseInflater);
      inflater = LayoutInflater.from(resolver);
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.beginTrace();
    try {
      // A destroyed instance cannot be reattached; the check runs before super, so nothing else is
      // set up first.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      // super.onAttach reaches InjectingFragment2, which builds the context wrapper and the
      // component (the latter through createComponent below) before the peer is built here.
      super.onAttach(context);
      if (peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
            e);
        }
        Fragment fragment = ((ComponentEntryPoint) component).fragment;
        // The component's fragment must be of this class; otherwise attach fails with a message
        // naming FlagManager and the class actually found.
        if (!(fragment instanceof ImageLoadingDialogFragment)) {
          String type = FlagManager.class.toString();
          String className1 = String.valueOf(fragment.getClass());
          throw new IllegalStateException(
              new StringBuilder(158 + String.valueOf(className1).length() + type.length())
                  .append("Attempt to inject a Fragment wrapper of type ")
                  .append(type)
                  .append(", but the wrapper available is of type: ")
                  .append(className1)
                  .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                  .toString());
        }
        ImageLoadingDialogFragment fragment2 = (ImageLoadingDialogFragment) fragment;
        Validation.checkNotNull(fragment2);
        
        AccountContentClient client =
            (AccountContentClient) ((ComponentEntryPoint) component).accountContentClientProvider.get();
        AppHelper helper =
            (AppHelper) ((ComponentEntryPoint) component).parentComponent.appHelperProvider.get();
        // The peer receives the component-supplied fragment, the account content client and the
        // AppHelper; the two trailing arguments are null.
        this.peer = new FlagManager(fragment2, client, helper, null, null);
        // The observer is added only when the peer is first built, so a later attach does not
        // register it a second time.
        this.fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
      }
      Fragment parent = parentFragment;
      // Runs on every attach: a trace node from a traceable parent is adopted only if this tracer
      // has none yet.
      if (parent instanceof TraceableFragment) {
        FragmentTracer tracer = this.tracer;
        if (tracer.traceNode == null) {
          tracer.setTraceNode(((TraceableFragment) parent).getTraceNode(), true);
        }
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    tracer.beginTrace();
    try {
      super.onActivityCreated(savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final void onDestroy() {
    TraceScope traceScope = tracer.traceOnDestroy();
    try {
      super.onDestroy();
      // Set inside the try after super succeeds, so a failing onDestroy leaves destroyed false.
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onResume() {
    tracer.beginTrace();
    try {
      super.onResume();
      AccessibilityHelper.update(this);
      // The dialog-specific accessibility update runs only when this fragment is shown as a
      // dialog.
      if (this.showsDialog) {
        AccessibilityHelper.updateDialog(this);
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final void onPauseTraced() {
    tracer.beginTrace();
    try {
      super.onPauseTraced();
    } catch (Throwable e) {
      try {
        PermissionChecker.release();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    PermissionChecker.release();
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // Only records a cancel trace: the scope is opened and closed at once.
    tracer.traceOnCancel().close();
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no host context; otherwise returns the cached LocalizedContext,
    // which wraps the context from InjectingFragment2 and is not rebuilt for a later host.
    if (super.getContext() == null) {
      return null;
    }
    if (attachedContext == null) {
      attachedContext = new LocalizedContext(this, super.getContext());
    }
    return attachedContext;
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceScope = tracer.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onDestroyView() {
    TraceScope traceScope = tracer.traceOnDestroyView();
    try {
      super.onDestroyView();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final ComponentManager createComponent() {
    // Supplies the manager that InjectingFragment2.generatedComponent caches, in place of the base
    // body that throws.
    return ComponentManager.create(this);
  }

  @Override
  public final TraceContextRef getTraceNode() {
    return tracer.traceNode;
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void setTraceNode(TraceContextRef traceContextRef, boolean overrideExisting) {
    tracer.setTraceNode(traceContextRef, overrideExisting);
  }

  @Override
  public final void onPause() {
    TraceScope traceScope = tracer.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceScope = tracer.traceOnOptionsItemSelected();
    boolean returnValue;
    try {
      returnValue = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
    return returnValue;
  }

  @Override
  public final void onDetach() {
    // Unlike the other scopes, the detach scope comes from a static FragmentTracer method rather
    // than from this instance's tracer.
    TraceScope traceScope = FragmentTracer.traceOnDetach();
    try {
      super.onDetach();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onStop() {
    TraceScope traceScope = tracer.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    TraceScope traceScope = tracer.traceOnDismiss();
    try {
      super.onDismiss(dialogInterface);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }
}
