/*
 * Hosts a peer built from the injected component during onCreate, and wraps most lifecycle
 * callbacks in trace scopes. The constructor starts a tracer and records the boot-relative
 * creation time that getMillis returns. onCreate sets the creating flag, builds the peer through
 * createPeer2, attaches the tracer to the lifecycle delegate and runs the activity initializer
 * before super.onCreate. It then sets the layout and toolbar, makes sure the intent carries an
 * account and registers the peer. After onDestroy, the destroyed flag makes peer() throw.
 */
package com.google.area120.paperwork.android.getcontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.area120.paperwork.android.R;

import java.util.Map;

import unnamed.ComponentManagers;
import unnamed.ActivityLifecycle;
import unnamed.ComponentEntryPoint;
import unnamed.EventBus;
import unnamed.LifecycleDelegate;
import unnamed.Checks;
import unnamed.ComponentManager;
import unnamed.ComponentUtils;
import unnamed.ConfigHolder;
import unnamed.ActivityInitializerProvider;
import unnamed.ExceptionMode;
import unnamed.FragmentHost;
import unnamed.GetContentActivityPeer;
import unnamed.HasComponentManager;
import unnamed.HasPeer;
import unnamed.IntentExtras;
import unnamed.LazyComponentActivity;
import com.google.common.base.Preconditions;
import unnamed.Propagation;
import unnamed.Tracer;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracing;
import unnamed.Timestamped;

public final class GetContentActivity extends LazyComponentActivity
    implements
        HasPeer,
        HasComponentManager,
        FragmentHost,
        Timestamped {
  private final Tracer traceManager;
  private final long createdAtRealtime;
  /**
   * Set at the end of onDestroy and checked by both peer() and createPeer2.
   */
  private boolean destroyed;
  /**
   * True from the start of onCreate until it completes; createPeer2 refuses to build a missing
   * peer outside that window.
   */
  private boolean creating;
  private GetContentActivityPeer peer;
  /**
   * Holds the context passed to attachBaseContext only while that call runs.
   */
  private Context attachingContext;
  /**
   * Created by the first getDelegate call and reused after that.
   */
  private LifecycleDelegate componentHolder;

  public GetContentActivity() {
    traceManager = Tracer.create(this);
    createdAtRealtime = SystemClock.elapsedRealtime();
  }

  private final void createPeer2() {
    // Does nothing once the peer exists, so getPeer may call it after onCreate; while the peer is
    // missing it must run inside onCreate, and not after destruction unless the activity is
    // finishing.
    if (peer == null) {
      if (!this.creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      Object componentManager;
      // Any work done by this first call is traced as CreateComponent, separately from the peer
      // creation below.
      try (TraceSection componentTrace = Tracing.begin("CreateComponent")) {
        generatedComponent();
      }
      try (TraceSection peerTrace = Tracing.begin("CreatePeer")) {
        try {
          componentManager = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        ComponentEntryPoint parentComponent = (ComponentEntryPoint) componentManager;
        ComponentEntryPoint accountComponent = (ComponentEntryPoint) parentComponent.accountComponent.get();
        Activity activity = parentComponent.activity();
        // The component's activity must be this class; any other type means the wrong wrapper was
        // injected, and creation fails.
        if (activity instanceof GetContentActivity) {
          this.peer = new GetContentActivityPeer(accountComponent, ((GetContentActivity) activity));
        } else {
          String valueOf = String.valueOf(GetContentActivityPeer.class.toString());
          String valueOf2 = String.valueOf(activity.getClass());
          throw new IllegalStateException(new StringBuilder(valueOf.length() + 158 + valueOf2.length()).append("Attempt to inject a Activity wrapper of type ").append(valueOf).append(", but the wrapper available is of type: ").append(valueOf2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
        }
      }
    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // This can run during attachBaseContext, before a base context exists, and attachingContext
    // covers that window.
    if (baseContext == null) {
      baseContext = this.attachingContext;
    }
    EventBus.inject(baseContext);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final Object peer() {
    if (peer != null) {
      // A peer still held after onDestroy is refused rather than returned.
      if (destroyed) {
        throw new IllegalStateException("peer() called after destroyed.");
      }
      return peer;
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    try (TraceScope onCreateTracer = this.traceManager.traceOnCreate()) {
      // The peer, tracer and initializer are all set up before super.onCreate, and creating is
      // cleared only at the end, so createPeer2 stays allowed throughout.
      this.creating = true;
      createPeer2();
      ((ActivityLifecycle) getDelegate()).attachTracer(this.traceManager);
      ((ActivityInitializerProvider) generatedComponent()).activityInitializer().initialize();
      super.onCreate(savedInstanceState);
      GetContentActivityPeer peer = getPeer();
      GetContentActivityPeer localPeer = peer;
      GetContentActivity activity = localPeer.activity;
      activity.setContentView(R.layout.layout_paperwork_activity);
      activity.setSupportActionBar((Toolbar) activity.findViewById(R.id.fragment_toolbar));
      ComponentEntryPoint component = peer.accountComponent;
      Intent intent = peer.activity.getIntent();
      // Another app's request names no account: the picker works in the device's account.
      if (ConfigHolder.fromIntent(intent, ExceptionMode.I_AM_THE_FRAMEWORK) == null) {
        unnamed.AccountIntents.putAccount(intent, (unnamed.AccountProcessor) component.accountProvider.get());
      }
      // Reads the intent again after the insertion above; if no account is found, Guava's
      // checkNotNull throws a NullPointerException with this message.
      Preconditions.checkNotNull(ConfigHolder.fromIntent(intent, ExceptionMode.I_AM_THE_FRAMEWORK), "Account missing");
      // Registers the peer with the account component under an empty extras config.
      component
          .withConfig(IntentExtras.newBuilder().build())
          .register(peer);
      this.creating = false;
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope traceScope = traceManager.traceOnDestroy()) {
      super.onDestroy();
      // destroyed is set only after super.onDestroy, so peer() still works while the superclass
      // handles destruction.
      this.destroyed = true;
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope traceScope = this.traceManager.traceOnOptionsItemSelected()) {
      // The superclass's answer is ignored: only the home item is handled, finishing the activity
      // and returning true; any other item returns false.
      super.onOptionsItemSelected(item);
      GetContentActivityPeer peer = getPeer();
      GetContentActivityPeer localPeer = peer;
      Checks.checkNotNull(item, "item");
      if (item.getItemId() == android.R.id.home) {
          localPeer.activity.finish();
          return true;
      }
      return false;
    }
  }

  @Override
  public final void startActivity(Intent intent) {
    if (ComponentUtils.isInternal(intent, getApplicationContext())) {
      Map map = Propagation.pendingTraces;
    }
    super.startActivity(intent);
  }

  @Override
  public final ComponentManager componentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  protected final ComponentManager createComponent() {
    return componentManager();
  }

  @Override
  public final void startActivity(Intent intent, Bundle options) {
    if (ComponentUtils.isInternal(intent, getApplicationContext())) {
      Map map = Propagation.pendingTraces;
    }
    super.startActivity(intent, options);
  }

  /**
   * Unlike peer(), this never checks destroyed; it relies on createPeer2 returning at once when
   * the peer already exists.
   */
  private final GetContentActivityPeer getPeer() {
    createPeer2();
    return peer;
  }

  @Override
  public final LifecycleDelegate getDelegate() {
    // onCreate casts this result to ActivityLifecycle, which holds because only that type is ever
    // stored here.
    if (this.componentHolder == null) {
      this.componentHolder = new ActivityLifecycle(this);
    }
    return this.componentHolder;
  }

  @Override
  protected final void attachBaseContext(Context newBase) {
    // Makes newBase reachable while the attach runs, for example by applyOverrideConfiguration,
    // and clears it afterwards.
    this.attachingContext = newBase;
    EventBus.attach(newBase);
    super.attachBaseContext(newBase);
    this.attachingContext = null;
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (TraceScope traceScope = Tracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceScope traceScope = this.traceManager.traceNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  // Intentionally empty.
  @Override
  public final void onSupportContentChanged() {
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope traceScope = this.traceManager.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope traceScope = this.traceManager.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    try (TraceScope traceScope = this.traceManager.traceOnConfigurationChanged()) {
      super.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope traceScope = this.traceManager.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope traceScope = this.traceManager.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope traceScope = this.traceManager.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    try (TraceScope traceScope = this.traceManager.traceOnPictureInPictureModeChanged()) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = this.traceManager.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope traceScope = this.traceManager.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    try (TraceScope traceScope = Tracer.traceOnPrepareOptionsMenu()) {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope traceScope = this.traceManager.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope traceScope = this.traceManager.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope traceScope = this.traceManager.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope traceScope = this.traceManager.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope traceScope = this.traceManager.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final void onUserInteraction() {
    try (TraceScope traceScope = this.traceManager.traceOnUserInteraction()) {
      super.onUserInteraction();
    }
  }

  /**
   * Returns the elapsedRealtime captured in the constructor: milliseconds since boot including
   * sleep, not wall-clock time.
   */
  @Override
  public final long getMillis() {
    return this.createdAtRealtime;
  }
}
