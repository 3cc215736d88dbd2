package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Two things, by constructor:
 * <ul>
 *   <li>(eventLogger, executors, configProvider): the interaction tracker. Listeners passed through
 *       trackClicks, wrapClickListener or wrapCheckedListener log the named interaction before
 *       they run.
 *   <li>(base config, global keys, ..., session holder): the camera's request defaults: the keys
 *       every request sets, the session they belong to, the providers a capture session draws
 *       on, and the registered entries.
 *   <li>(log store, ..., limits provider): the factory of a metric service's recorder
 *       (SyncController): create(executor, capabilities, visualElements) builds the recorder, an
 *       ExperimentsHelper whose runInBackground runs its logging tasks on executor unless the gate
 *       is off.
 * </ul>
 */
public final class DeviceInfo {
    private static final String TAG = "Interaction";

    public final Object eventLogger;
    public final Object executors;
    public final Object configProvider;

    public final Object baseConfig;
    public final ImmutableSet globalKeys;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final ComponentHolder sessionHolder;
    public Object paramsSource;
    public Object dispatcherSource;
    public Object binderSource;
    public Object styleSource;
    public Object deviceSource;
    public Object frameCallbackSource;
    public final List entries = new ArrayList();
    // Of the recorder factory: what every recorder it makes shares.
    public LogStore recorderLog;
    public DelegateProvider recorderLoggerProvider;
    public FeatureGate recorderGate;
    public ViewBinder3 recorderBinder;
    public ComponentHolder recorderLogger;
    public DelegateProvider recorderExecutorProvider;

    /** The app's trace helper an interaction tracker made from it passes its listeners to; else null. */
    public final AppHelper traceHelper;

    public DeviceInfo(Object eventLogger, Object executors, Object configProvider) {
        this.eventLogger = eventLogger;
        this.executors = executors;
        this.configProvider = configProvider;
        this.traceHelper = null;
        this.baseConfig = null;
        this.globalKeys = ImmutableSet.of();
        this.defaultValue = null;
        this.fallbackValue = null;
        this.sessionHolder = null;
    }

    public DeviceInfo(Object baseConfig, ImmutableSet globalKeys, Object defaultValue, Object fallbackValue,
            ComponentHolder sessionHolder, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.eventLogger = null;
        this.executors = null;
        this.configProvider = null;
        this.traceHelper = null;
        this.baseConfig = baseConfig;
        this.globalKeys = globalKeys;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.sessionHolder = sessionHolder;
    }

    /** The interaction tracker of a view peer, over the app's trace helper (ViewPeerFactory). */
    public DeviceInfo(AppHelper traceHelper) {
        this.eventLogger = null;
        this.executors = null;
        this.configProvider = null;
        this.traceHelper = traceHelper;
        this.baseConfig = null;
        this.globalKeys = ImmutableSet.of();
        this.defaultValue = null;
        this.fallbackValue = null;
        this.sessionHolder = null;
    }

    /**
     * The recorder factory: log store, the analytics logger's provider, the gate that turns
     * recording off, the binder giving the lookups' context, executor, config and enabled flag, the
     * camera logger, and the lookups' background executor provider.
     */
    public DeviceInfo(LogStore log, DelegateProvider loggerProvider, FeatureGate gate, ViewBinder3 binder,
            ComponentHolder logger, DelegateProvider executorProvider) {
        this((AppHelper) null);
        this.recorderLog = log;
        this.recorderLoggerProvider = loggerProvider;
        this.recorderGate = gate;
        this.recorderBinder = binder;
        this.recorderLogger = logger;
        this.recorderExecutorProvider = executorProvider;
    }

    /**
     * A recorder of the factory's shape: its logging tasks run on executor; capabilities limits its
     * lookups (ThrottledLookup's rate limit) and visualElements is the service it records to,
     * asked for on each recording.
     */
    public final ExperimentsHelper create(Executor executor, CameraCapabilities capabilities, DelegateProvider visualElements) {
        Preconditions.checkState(recorderGate != null, "Not a recorder factory");
        return new ExperimentsHelper(recorderLog, recorderLoggerProvider, recorderGate, recorderBinder, visualElements,
                recorderLogger, executor, capabilities, recorderExecutorProvider, null, null);
    }

    /** listener, logging the click under name before it runs (traced by the trace helper, if any). */
    public final View.OnClickListener trackClicks(View.OnClickListener listener, String name) {
        if (traceHelper != null) {
            return traceHelper.wrapClickListener(listener, name);
        }
        return view -> {
            logInteraction(name);
            listener.onClick(view);
        };
    }

    public final View.OnClickListener wrapClickListener(View.OnClickListener listener, String name) {
        return trackClicks(listener, name);
    }

    /** listener, logging the change under name before it runs. */
    public final CompoundButton.OnCheckedChangeListener wrapCheckedListener(
            CompoundButton.OnCheckedChangeListener listener, String name) {
        if (traceHelper != null) {
            return traceHelper.wrapCheckedListener(listener, name);
        }
        return (button, checked) -> {
            logInteraction(name);
            listener.onCheckedChanged(button, checked);
        };
    }

    private static void logInteraction(String name) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, name);
        }
    }
}
