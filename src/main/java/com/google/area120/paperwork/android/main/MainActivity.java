/*
 * Hosts the main screen, wrapping nearly every lifecycle and menu callback in a trace scope from
 * the tracer before deferring to the framework. During onCreate it builds its ActivityPeer once
 * from the dependency component, sets up the content view and toolbar, and routes global event-bus
 * events to peer handlers. Later callbacks such as onNewIntent and onResume reach that same peer
 * through ensurePeer, which can only build it while the creating flag is set. The creating and
 * destroyed flags guard peer construction and access. attachBaseContext and
 * applyOverrideConfiguration hand the base context to the event bus before the framework uses it.
 */
package com.google.area120.paperwork.android.main;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.Map;

import unnamed.AccountFetcher;
import unnamed.AccountFetchers;
import unnamed.AccountSource;
import unnamed.ComponentEntryPoint;
import unnamed.ActivityInitializerProvider;
import unnamed.ActivityLifecycle;
import unnamed.ActivityPeer;
import unnamed.AnalyticsLogger;
import unnamed.ArgBoundFunction;
import unnamed.AuthRecoveryComponent;
import unnamed.ClassList;
import unnamed.ComponentManager;
import unnamed.ComponentManagers;
import unnamed.ConfigHolder;
import unnamed.ConfiguredSwitchProvider;
import unnamed.DefaultEvent;
import unnamed.AbsentOptional;
import unnamed.ErrorStatus;
import unnamed.EventBus;
import unnamed.ExpressSignInLauncher;
import unnamed.FeedbackEvent;
import unnamed.HasComponentManager;
import unnamed.HasPeer;
import unnamed.ComponentUtils;
import unnamed.IntentHandler;
import unnamed.LifecycleDelegate;
import unnamed.ListenerRegistry;
import unnamed.NoopCallback;
import unnamed.OptionalValue;
import unnamed.PermissionChecker;
import unnamed.StatusError;
import unnamed.StatusEvent;
import unnamed.SwitchProvider;
import unnamed.Timestamped;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceState;
import unnamed.Tracer;
import unnamed.Validation;
import unnamed.WipeoutEmptyListener;

/**
 * Main screen. Lifecycle callbacks are traced, and the screen's work is done by its
 * {@link ActivityPeer}.
 */
public final class MainActivity extends AppCompatActivity implements HasPeer, Timestamped, HasComponentManager {

    /**
     * Built once during onCreate by createPeer and reused afterwards; null until then, and
     * getActivityPeer throws while it is null.
     */
    private ActivityPeer peer;
    /**
     * Created on the first getDelegate call and returned on every later call, so the cast and
     * attachTracer in onCreate act on the instance the framework keeps using.
     */
    private LifecycleDelegate lifecycle;

    /**
     * True only while onCreate's body runs; createPeer refuses to build a peer when it is false.
     */
    private boolean creating;

    /** Context passed to attachBaseContext, held only while that call runs. */
    private Context baseContext;

    /**
     * Set after super.onDestroy returns; from then on getActivityPeer throws, and createPeer
     * throws unless the activity is finishing.
     */
    private boolean destroyed;

    /**
     * Supplies the scopes each callback opens in try-with-resources, so a scope closes even when
     * the callback throws.
     */
    private final Tracer tracer = Tracer.create(this);

    /**
     * Taken at construction from the clock that counts since boot, so wall-clock changes do not
     * affect it; getMillis reports it.
     */
    private final long createdAtMillis = SystemClock.elapsedRealtime();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try (TraceScope section = tracer.traceCreate()) {
            // Raised before createPeer, because createPeer throws when the flag is false.
            creating = true;
            // The peer and component are built before super.onCreate, so the tracer is attached to
            // the delegate and the activity initializer has run before the framework's own
            // onCreate.
            createPeer();
            ((ActivityLifecycle) getDelegate()).attachTracer(tracer);
            ((ActivityInitializerProvider) component()).activityInitializer().initialize();
            super.onCreate(savedInstanceState);

            // createPeer already ran above, so ensurePeer just returns the stored peer here.
            ActivityPeer peer = ensurePeer();
            peer.activity.setContentView(2131624068);
            Toolbar toolbar = (Toolbar) peer.activity.findViewById(2131428307);
            peer.activity.setSupportActionBar(toolbar);
            ViewGroup group = (ViewGroup) peer.activity.findViewById(2131427444);
            // The extra layout is inflated into the container and attached at once (third argument
            // true), and only when the peer asks for it.
            if (peer.inflateExtraLayout) {
                LayoutInflater.from(peer.activity).inflate(2131623974, group, true);
            }
            findViewById(android.R.id.content);

            // Registers with the global bus before subscribing; each subscription below forwards
            // one event type to the matching peer handler.
            EventBus.registerGlobal(this);
            // Subscriptions to global events.
            EventBus.subscribe(this, StatusEvent.class, event -> peer.onStatus(event));
            EventBus.subscribe(this, WipeoutEmptyListener.class, event -> peer.onWipeoutEmpty(event));
            EventBus.subscribe(this, NoopCallback.class, event -> peer.onNoop(event));
            EventBus.subscribe(this, DefaultEvent.class, event -> peer.onDefault(event));
            EventBus.subscribe(this, AuthRecoveryComponent.class, event -> peer.onAuthRecovery(event));
            EventBus.subscribe(this, FeedbackEvent.class, event -> peer.onFeedback(event));
            // Lowered once setup finishes; after this, ensurePeer can only return an existing peer
            // and throws if none was built.
            creating = false;
        }
    }

    @Override
    public LifecycleDelegate getDelegate() {
        if (lifecycle == null) {
            lifecycle = new ActivityLifecycle(this);
        }
        return lifecycle;
    }

    @Override
    protected void onDestroy() {
        try (TraceScope section = tracer.traceDestroy()) {
            super.onDestroy();
            // Set after the framework's teardown, so peer access fails from here on.
            destroyed = true;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try (TraceScope section = tracer.traceNewIntent(intent)) {
            super.onNewIntent(intent);

            ActivityPeer peer = ensurePeer();
            // The intent handler receives the intent together with a callback that forwards it to
            // the peer's onIntent.
            peer.intentHandler.handleIntent(intent, () -> peer.onIntent(intent));
        }
    }

    @Override
    protected void onResume() {
        try (TraceScope section = tracer.traceResume()) {
            super.onResume();

            ActivityPeer peer = ensurePeer();

            // updateNeeded must yield a non-null Boolean, since the cast result is unboxed; when
            // true, the update-needed error is shown on each resume.
            if ((Boolean) peer.updateNeeded.get()) {
                peer.showError(StatusError.create(ErrorStatus.GMS_UPDATE_NEEDED, ""));
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Kept only for the length of super.attachBaseContext, so applyOverrideConfiguration, if
        // called within that window while getBaseContext is still null, can fall back to it.
        baseContext = base;
        // The bus receives the context before the framework attaches it.
        EventBus.attach(base);
        super.attachBaseContext(base);
        baseContext = null;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try (TraceScope section = tracer.traceSaveInstanceState()) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onPostResume() {
        try (TraceScope section = tracer.tracePostResume()) {
            super.onPostResume();
        }
    }

    @Override
    protected void onStop() {
        try (TraceScope section = tracer.traceStop()) {
            super.onStop();
        }
    }

    @Override
    protected void onPause() {
        try (TraceScope section = tracer.tracePause()) {
            super.onPause();
        }
    }

    @Override
    protected void onStart() {
        try (TraceScope section = tracer.traceStart()) {
            super.onStart();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        try (TraceScope section = tracer.tracePostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected void onUserLeaveHint() {
    }

    /**
     * Returns the existing peer, or builds one; building only succeeds during onCreate, so calls
     * after onCreate depend on the peer already existing.
     */
    private ActivityPeer ensurePeer() {
        createPeer();
        return peer;
    }

    private void createPeer() {
        // Repeat calls return early, which lets onCreate call createPeer and then ensurePeer
        // without building twice.
        if (peer != null) {
            return;
        }
        if (!creating) {
            throw new IllegalStateException("createPeer() called outside of onCreate");
        }
        // A destroyed activity may only build a peer while it is finishing.
        if (destroyed && !isFinishing()) {
            throw new IllegalStateException("createPeer() called after destroyed.");
        }

        // The component is built in its own trace section before the peer is created from it.
        try (TraceSection traceSection = PermissionChecker.traceSection("CreateComponent")) {
            // The result is discarded; component() is called again in the next section to get the
            // object that is cast and used.
            component();
        }
        try (TraceSection traceSection = PermissionChecker.traceSection("CreatePeer")) {
            Object componentObject;
            try {
                // A ClassCastException here is rethrown as IllegalStateException with a hint about
                // a missing entry point, keeping the original as the cause.
                componentObject = component();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                        e);
            }
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) componentObject;
            IntentHandler intentHandler = (IntentHandler) entryPoint.intentHandlerProvider.get();
            ClassList signInLaunchers = ClassList.of(ExpressSignInLauncher.class);
            // The list of sign-in launcher classes is validated before it is handed to the peer.
            Validation.validate(signInLaunchers);
            Activity activity = entryPoint.activity();
            // The entry point's activity must be this class; any other type fails fast with both
            // types named in the message.
            if (!(activity instanceof MainActivity)) {
                throw new IllegalStateException("Attempt to inject a Activity wrapper of type " + ActivityPeer.class
                        + ", but the wrapper available is of type: " + activity.getClass()
                        + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
            }
            MainActivity mainActivity = (MainActivity) activity;
            ComponentEntryPoint appComponent = entryPoint.appComponent;
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            AccountSource accountSource = appComponent.accountSource();
            // The account fetcher is built from the app context, analytics logger and account
            // source, with an absent optional as its last argument.
            AccountFetcher accountFetcher = AccountFetchers.create(
                    (Context) appComponent.contextHolder.instance, analyticsLogger, accountSource, AbsentOptional.INSTANCE);
            Context appContext = (Context) entryPoint.appComponent.contextHolder.instance;
            // True whenever the installer reported for this package differs from the fixed package
            // name, including when no installer is reported: equals(null) returns false, and the
            // negation makes it true.
            OptionalValue sideloaded = OptionalValue.of(!"com.android.vending"
                    .equals(appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName())));
            ConfigHolder configHolder = entryPoint.appComponent.configHolder();
            // Three switch providers reach the peer: this one built directly from the app context,
            // one wrapped with the config holder, and one taken straight from the supplier.
            SwitchProvider boundFunction = new SwitchProvider((Context) appComponent.contextHolder.instance, 17);
            ConfiguredSwitchProvider configuredSwitchProvider = new ConfiguredSwitchProvider(
                    appComponent.configHolder(), (SwitchProvider) entryPoint.appComponent.switchProviderSupplier.get());
            SwitchProvider switchProvider = (SwitchProvider) entryPoint.appComponent.switchProviderSupplier.get();
            // The last two constructor arguments are passed as null.
            peer = new ActivityPeer(intentHandler, signInLaunchers, mainActivity, accountFetcher, sideloaded,
                    configHolder, AbsentOptional.INSTANCE, boundFunction, configuredSwitchProvider, switchProvider,
                    null, null);
        }
    }

    @Override
    public Object getActivityPeer() {
        // Read into a local before the checks; throws if onCreate has not built the peer or if
        // onDestroy has run.
        ActivityPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public ComponentManager componentManager() {
        // Delegates to ComponentManagers with this activity; nothing is stored in a field here.
        return ComponentManagers.create(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try (TraceScope section = tracer.traceConfigurationChanged()) {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        try (TraceScope section = tracer.traceCreatePanelMenu()) {
            // The return value is computed inside the scope, and try-with-resources closes the
            // scope before the method returns it.
            return super.onCreatePanelMenu(featureId, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope section = tracer.traceOptionsItemSelected()) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try (TraceScope section = Tracer.tracePrepareOptionsMenu()) {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public void onBackPressed() {
        try (TraceScope section = tracer.traceBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(
            boolean isInPictureInPictureMode, Configuration newConfig) {
        try (TraceScope section = tracer.tracePictureInPictureMode()) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try (TraceScope section = tracer.traceActivityResult()) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (ComponentUtils.isInternalIntent(intent, getApplicationContext())) {
            Map<?, ?> traces = TraceState.traces;
        }
        // The intent is passed on to the framework whatever the internal-intent check returns.
        super.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try (TraceScope section = tracer.traceRequestPermissions()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void invalidateOptionsMenu() {
        try (TraceScope section = Tracer.traceInvalidateOptionsMenu()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        if (ComponentUtils.isInternalIntent(intent, getApplicationContext())) {
            Map<?, ?> traces = TraceState.traces;
        }
        // As in the one-argument overload, the intent and options always reach the framework.
        super.startActivity(intent, options);
    }

    @Override
    public boolean onSupportNavigateUp() {
        try (TraceScope section = tracer.traceNavigateUp()) {
            return super.onSupportNavigateUp();
        }
    }

    @Override
    public void onUserInteraction() {
        // The framework calls this for each key, touch or trackball event sent to the activity, so
        // this trace section can open often.
        try (TraceScope section = tracer.traceUserInteraction()) {
            super.onUserInteraction();
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // getBaseContext stays null until attachBaseContext completes, so within that call the
        // context held in the baseContext field is used before being handed to the event bus.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            baseContext = this.baseContext;
        }
        EventBus.inject(baseContext);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public long getMillis() {
        // Returns the construction-time reading, not the time of the call.
        return createdAtMillis;
    }
}
