/*
 * Shows the backup review screen, whose content depends on whether the state read from the peer's
 * dataSource equals 7. On its first attach the fragment assembles a BackupReviewFragmentPeer from
 * the generated component, including an AccountContentClient built from the executor and the local
 * document store. View creation inflates the layout and starts an async directory read whose
 * transformed result goes to BackupDocsListener. It then sets the icon, header, retry, feedback
 * link and call-to-action views according to that state. getValue only works between attach and
 * the end of the destroy step.
 */
package com.google.area120.paperwork.android.storage.upload.ui;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.R;

import java.util.Locale;
import java.util.concurrent.Executor;

import androidx.lifecycle.LifecycleRegistry;
import androidx.fragment.app.Fragment;
import unnamed.IconBuilder;
import unnamed.UploadStateManager;
import unnamed.ThreadChecks;
import unnamed.ViewUtils2;
import unnamed.AccountContentClient;
import unnamed.ValueSupplier;
import unnamed.LocaleResolver;
import unnamed.ContextWrapperProvider;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.AppHelper;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.FileStore2;
import unnamed.ComponentEntryPoint;
import unnamed.AnalyticsLogger;
import unnamed.FlagManager;
import unnamed.EventFactory;
import unnamed.TransformFunction;
import unnamed.ActionClickListener;
import unnamed.LocalDocumentStore;
import unnamed.Navigator;
import unnamed.UploadSettingsController;
import unnamed.BackupDocsListener;
import unnamed.LinkSpan;
import unnamed.BackupReviewFragmentPeer;
import unnamed.InjectableFragment7;
import unnamed.OptionalValue;
import unnamed.EventBus;
import unnamed.ErrorUtils;
import unnamed.ExceptionReporter2;
import unnamed.ComponentGenerated;
import unnamed.Validation;

public final class BackupReviewFragment extends InjectableFragment7 implements ValueSupplier<BackupReviewFragmentPeer>, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
  /**
   * Set only after the superclass destroy step succeeds; it blocks both getValue and any reattach.
   */
  private boolean destroyed;
  private final LifecycleRegistry lifecycleCallbacks = new LifecycleRegistry(this);
  /**
   * Built once, on first attach, and kept for the fragment's lifetime.
   */
  private BackupReviewFragmentPeer peer;
  /**
   * Cached LocalizedContext, so repeated getContext calls return the same wrapper instance.
   */
  private Context wrappedContext;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    this.tracer.enterLifecycle();
    LayoutInflater inflater;
    try {
      // Wraps the activity context through the component context and then LocalizedContext, so
      // views inflated here see this fragment's context chain.
      inflater = LayoutInflater.from(new LocalizedContext(this, LayoutInflater.from(ComponentManager.createContext(requireActivityContext(), this))));
    } catch (Throwable e) {
      // exitLifecycle runs even when building the inflater fails; an error it raises is attached
      // as suppressed to the original.
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter2.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    this.tracer.enterLifecycle();
    try {
      // Rejects reattaching a destroyed instance before the superclass attach runs.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Peer construction and the lifecycle observer registration happen only when no peer exists
      // yet.
      if (this.peer == null) {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) component;
        FlagManager flagManager = entryPoint.flagManager();
        AnalyticsLogger analyticsLogger = entryPoint.singletonComponent.analyticsLogger();
        Executor executor = (Executor) entryPoint.singletonComponent.executorProvider.get();
        LocalDocumentStore localDocumentStore = (LocalDocumentStore) entryPoint.storageComponent.localDocumentStoreProvider.get();
        // A new AccountContentClient is created for each peer from the shared executor and local
        // document store, and is not obtained from a provider.
        AccountContentClient accountContentClient = new AccountContentClient(executor, localDocumentStore);
        OptionalValue uploadState = OptionalValue.of((UploadStateManager) entryPoint.storageComponent.uploadStateManagerProvider.get());
        Fragment hostFragment = entryPoint.fragment;
        // The component's fragment must be this class; otherwise the error names the peer type and
        // the actual fragment type.
        if (!(hostFragment instanceof BackupReviewFragment)) {
          Class[] types = new Class[]{BackupReviewFragmentPeer.class, hostFragment.getClass()};
          throw new IllegalStateException(String.format("Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type: %s. Does your peer's @Inject constructor reference the wrong wrapper class?", types));
        }
        BackupReviewFragment fragment = (BackupReviewFragment) hostFragment;
        Validation.requireNonNull(fragment);
        FileStore2 fileStore = (FileStore2) entryPoint.fileStoreProvider.get();
        AppHelper appHelper = (AppHelper) entryPoint.storageComponent.appHelperProvider.get();
        Navigator backupSettingsStore = (Navigator) entryPoint.storageComponent.backupSettingsStoreProvider.get();
        Object uploadSettingsController = entryPoint.storageComponent.uploadSettingsController();
        this.peer = new BackupReviewFragmentPeer(flagManager, analyticsLogger, accountContentClient, uploadState, fragment, fileStore, appHelper, backupSettingsStore, (UploadSettingsController) uploadSettingsController, null, null, null, null);
        this.ac.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
      }
      Fragment fragment = getParentFragment();
      // The parent's trace is adopted only when this fragment has no trace yet.
      if ((fragment instanceof TraceableFragment) && this.tracer.trace == null) {
        this.tracer.setTrace(((TraceableFragment) fragment).getTraceContext(), true);
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter2.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no base context; afterwards the wrapper is created once and then
    // reused.
    if (super.getContext() == null) {
      return null;
    }
    if (this.wrappedContext == null) {
      this.wrappedContext = new LocalizedContext(this, super.getContext());
    }
    return this.wrappedContext;
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final void onAttach(Activity activity) {
    // Only brackets the superclass call with the tracer; the peer is built in the Context
    // overload.
    this.tracer.enterLifecycle();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter2.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
  }

  @Override
  public final void aa() {
    // Inside a trace scope this runs the superclass start step and publishes, from the fragment,
    // an event created from the backup settings title string. It then logs a screen view through
    // settingsStore, using code 40 when the state is 7 and 39 otherwise.
    TraceScope scope = this.tracer.startScope();
    try {
      performSuperStart();
      BackupReviewFragmentPeer reviewPeer = getValue();
      EventBus.publish(EventFactory.create(reviewPeer.fragment.getContext().getString(R.string.backup_settings_pane_title)), reviewPeer.fragment);
      reviewPeer.settingsStore.logScreenView(reviewPeer.dataSource.getState() == 7 ? 40 : 39, reviewPeer.fragment.getClass().getSimpleName());
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        ExceptionReporter2.addSuppressed(e, suppressed);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final View J(LayoutInflater layoutInflater, ViewGroup parentView, Bundle savedInstanceState) {
    // Inflates the review layout, starts loading the backup document list, then fills in the
    // state-dependent views; exitLifecycle runs on both the normal and the failing path.
    this.tracer.enterLifecycle();
    View inflate;
    try {
      prepareCreateView(layoutInflater, parentView, savedInstanceState);
      BackupReviewFragmentPeer reviewPeer = getValue();
      // Because attachToRoot is false, the view is returned unattached, and parentView only
      // supplies the layout parameters.
      inflate = layoutInflater.inflate(R.layout.fragment_backup_review, parentView, false);
      // Reads the local store's directory, maps it with TransformFunction 18 on the executor held
      // by eventLogger, and delivers the result to BackupDocsListener through updater.
      reviewPeer.updater.addCallback(ErrorUtils.transform(((LocalDocumentStore) reviewPeer.eventLogger.store).getDirectory(), new TransformFunction(18), (Executor) reviewPeer.eventLogger.sequence), new BackupDocsListener(reviewPeer));
      // The state is read once and drives every choice below: with state 7 the error icon, paused
      // title and call-to-action show while retry and feedback are gone, and any other state gives
      // the reverse.
      int state = reviewPeer.dataSource.getState();
      ImageView imageView = (ImageView) inflate.findViewById(R.id.backup_status);
      int i = 0;
      if (state == 7) {
        // The error icon is tinted with the theme's colorError, resolved on the image view, and
        // sized to icon_size_small in both dimensions.
        IconBuilder create = IconBuilder.create(inflate.getContext(), R.drawable.quantum_ic_error_gm_grey_24);
        create.setTint(ViewUtils2.getThemeAttrValue(imageView, R.attr.colorError));
        create.setSize(R.dimen.icon_size_small, R.dimen.icon_size_small);
        imageView.setImageDrawable(create.build());
      } else {
        imageView.setImageResource(R.drawable.quantum_ic_backup_google_blue_grey_24);
      }
      ((TextView) inflate.findViewById(R.id.backup_header)).setText(state != 7 ? R.string.backup_review_included_in_backup : R.string.backup_review_paused_title);
      View retryView = inflate.findViewById(R.id.backup_retry);
      // Retry and feedback are shown whenever the state is
      // not 7.
      int retryVisibility = state != 7 ? View.VISIBLE : View.GONE;
      retryView.setVisibility(retryVisibility);
      if (state != 7) {
        // The retry listener is only attached when the retry view is visible.
        retryView.setOnClickListener(reviewPeer.documentsProvider.wrapClickListener(new ActionClickListener(reviewPeer, 12), "Retry backup"));
      }
      TextView textView = (TextView) inflate.findViewById(R.id.backup_feedback);
      textView.setVisibility(retryVisibility);
      if (state != 7) {
        String string = inflate.getContext().getString(R.string.backup_review_out_of_space_message);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The span runs from indexOf to indexOf + 13, 13 being the length of "Send feedback", so
        // only that phrase in the message becomes a link.
        int indexOf = string.indexOf("Send feedback");
        spannableStringBuilder.setSpan(reviewPeer.documentsProvider.wrapClickableSpan(new LinkSpan(), "Feedback from backup"), indexOf, indexOf + 13, 0);
        textView.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the clickable span respond to taps in the TextView.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
      }
      View callToActionView = inflate.findViewById(R.id.backup_call_to_action);
      if (state != 7) {
        // i starts at 0, the value of View.VISIBLE, and becomes 8, the value of View.GONE, when
        // the state is not 7. The call-to-action group is therefore shown exactly when retry and
        // feedback are hidden.
        i = 8;
      }
      callToActionView.setVisibility(i);
      // These two views take the same visibility as the call-to-action view.
      inflate.findViewById(2131427466).setVisibility(i);
      inflate.findViewById(2131427465).setVisibility(i);
      if (state == 7) {
        // The button's listener is only set in state 7, the only state in which it is visible.
        inflate.findViewById(R.id.call_to_action_button).setOnClickListener(reviewPeer.documentsProvider.wrapClickListener(new ActionClickListener(reviewPeer, 13), "Click enable data from backup review"));
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.exitLifecycle();
      } catch (Throwable suppressed) {
        ExceptionReporter2.addSuppressed(e, suppressed);
      }
      throw e;
    }
    PermissionChecker.exitLifecycle();
    return inflate;
  }

  @Override
  public final BackupReviewFragmentPeer getValue() {
    // Throws before the peer exists or after the destroy step; otherwise it returns the single
    // peer built in onAttach.
    BackupReviewFragmentPeer reviewPeer = this.peer;
    if (reviewPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (!this.destroyed) {
      return reviewPeer;
    } else {
      throw new IllegalStateException("peer() called after destroyed.");
    }
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Deprecated
  public BackupReviewFragment() {
    // This is the no-argument constructor; ThreadChecks.check runs on each construction.
    ThreadChecks.check();
  }

  @Override
  public final TraceContextRef getTraceContext() {
    // Null until a trace is attached through attachTrace or inherited from a parent during
    // onAttach.
    return this.tracer.trace;
  }

  @Override
  public final void attachTrace(TraceContextRef traceContextRef, boolean replace) {
    this.tracer.setTrace(traceContextRef, replace);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return this.lifecycleCallbacks;
  }

  @Override
  public final void j() {
    // destroyed is set only after the superclass destroy succeeds; if that step throws, the flag
    // stays false and the scope is still closed.
    TraceScope startDestroyScope = this.tracer.startDestroyScope();
    try {
      performSuperDestroy();
      this.destroyed = true;
    } catch (Throwable e) {
      try {
        startDestroyScope.close();
      } catch (Throwable suppressed) {
        ExceptionReporter2.addSuppressed(e, suppressed);
      }
      throw e;
    }
    startDestroyScope.close();
  }
}
