package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Several small tracing classes merged into one, told apart by the constructor used:
 * <ul>
 *   <li>an activity's tracer ({@link #create}): each lifecycle callback of the activity runs in a
 *       section named after the activity and the callback, returned as a TraceScope;
 *   <li>a listener tracer over an inner span tracer: wraps preference listeners so that each call
 *       runs inside a span of the inner tracer;
 *   <li>the inner span tracer over a trace sink: opens spans of a kind and a name;
 *   <li>a tracer over the app's trace helper, kept in {@link #helper};
 *   <li>a future combiner: the callable run when all the combined futures are done runs in the
 *       trace that was current when it was given;
 *   <li>a tracer bound to a context (and its config), kept in {@link #context};
 *   <li>a live flag ({@code new Tracer((short[]) null)}): {@link #target} is a live data;
 *   <li>a tracer over the app's server client, whose requests cannot be made in this build.
 * </ul>
 * The static begin methods open sections of the thread's current trace, as Tracing does.
 */
public final class Tracer {
  /** The activity's name, for an activity tracer. */
  private final String owner;
  /** The inner span tracer of a listener tracer. */
  public final Object delegate;
  /** The app's trace helper, for a tracer made over it. */
  public final Object helper;
  /** The context a context tracer is bound to. */
  public final Object context;
  /** The live data of a live flag. */
  public final Object target;
  private final TracerConfig config;
  private final Object sink;
  private final Object client;
  private final Futures.FutureCombiner combiner;

  private Tracer(String owner, Object delegate, Object helper, Object context, Object target,
      TracerConfig config, Object sink, Object client, Futures.FutureCombiner combiner) {
    this.owner = owner;
    this.delegate = delegate;
    this.helper = helper;
    this.context = context;
    this.target = target;
    this.config = config;
    this.sink = sink;
    this.client = client;
    this.combiner = combiner;
  }

  /** A tracer over the app's trace helper. */
  public Tracer(AppHelper helper) {
    this(null, null, helper, null, null, null, null, null, null);
  }

  /** The span tracer writing to a trace sink. */
  public Tracer(TraceSink sink) {
    this("Span", null, null, null, null, null, sink, null, null);
  }

  /** A listener tracer over an inner span tracer. */
  public Tracer(Tracer inner, byte[] unused, byte[] unused2, byte[] unused3) {
    this(null, inner, null, null, null, null, null, null, null);
  }

  /** A tracer bound to a context. */
  public Tracer(Context context, char[] unused) {
    this(null, null, null, context, null, null, null, null, null);
  }

  /** A tracer bound to a context and its config. */
  public Tracer(Context context, TracerConfig config) {
    this(null, null, null, context, null, config, null, null, null);
  }

  /** A live flag: target is a live data, set by whoever uses the flag. */
  public Tracer(short[] unused) {
    this(null, null, null, null, new MutableLiveData<>(), null, null, null, null);
  }

  /** A tracer over the app's server client. */
  public Tracer(RpcClient client) {
    this(null, null, null, null, null, null, null, client, null);
  }

  /** Combines futures; see callAsync, combineAsync and transform. */
  public Tracer(Futures.FutureCombiner combiner, byte[] unused) {
    this(null, null, null, null, null, null, null, null, combiner);
  }

  /** The tracer of an activity's lifecycle callbacks. */
  public static Tracer create(Activity activity) {
    return new Tracer(activity.getClass().getSimpleName(), null, null, activity, null, null, null, null, null);
  }

  // Sections of the thread's current trace.

  public static TraceSection begin(String name) {
    return Tracing.beginSection(name);
  }

  public static TraceSection beginSection(String name) {
    return Tracing.beginSection(name);
  }

  public static TraceSection beginSpan(String name) {
    return Tracing.beginSection(name);
  }

  /** A span of the given kind, such as "OnPreferenceChangeListener", and name. */
  public final TraceScope beginSpan(String kind, String name) {
    return Tracing.beginSection(kind + ": " + name);
  }

  // The listener tracer.

  /** A change listener that runs the handler inside a span; the change is always accepted. */
  public final Preference.OnPreferenceChangeListener wrap(PreferenceChangeHandler handler, String name) {
    PreferenceChangeDispatcher traced = new PreferenceChangeDispatcher(this, name, handler, 1, null, null);
    return (preference, newValue) -> {
      traced.onPreferenceChange(preference, newValue);
      return true;
    };
  }

  public final Preference.OnPreferenceChangeListener createListener(PreferenceChangeHandler handler, String name) {
    return wrap(handler, name);
  }

  /** A click listener that runs the listener inside a span. */
  public final Preference.OnPreferenceClickListener wrapListener(Preference.OnPreferenceClickListener listener, String name) {
    return preference -> {
      TraceScope scope = ((Tracer) this.delegate).beginSpan("OnPreferenceClickListener", name);
      try {
        return listener.onPreferenceClick(preference);
      } finally {
        scope.close();
      }
    };
  }

  // The future combiner. Each callable runs in the trace current when it was given.

  /** Runs the callable, which returns a future, once all the futures are done. */
  public final ListenableFuture callAsync(Callable callable, Executor executor) {
    Callable traced = Propagation.wrapCallableWithTrace(callable);
    return this.combiner.callAsync(() -> (ListenableFuture) traced.call(), executor);
  }

  /** Runs the AsyncCallable once all the futures are done; its future completes the returned one. */
  public final ListenableFuture callAsync(AsyncCallable callable, Executor executor) {
    return this.combiner.callAsync(Propagation.wrapCallable(callable), executor);
  }

  public final ListenableFuture combineAsync(Callable callable, Executor executor) {
    return callAsync(callable, executor);
  }

  /** Runs the AsyncCallable once all the futures have succeeded; its future completes the returned one. */
  public final ListenableFuture combineAsync(AsyncCallable callable, Executor executor) {
    return callAsync(callable, executor);
  }

  /** Runs the callable once all the futures are done; its result completes the returned future. */
  public final ListenableFuture transform(Callable callable, Executor executor) {
    return this.combiner.call(Propagation.wrapCallableWithTrace(callable), executor);
  }

  public final ListenableFuture combine(Callable callable, Executor executor) {
    return transform(callable, executor);
  }

  public final ListenableFuture call(Callable callable, Executor executor) {
    return transform(callable, executor);
  }

  // The server client tracer: its requests go to the app's server through the client.

  /** Fetches the account's data from the server. */
  public final ListenableFuture fetch(String accountId) {
    return request("accounts", accountId);
  }

  /** Loads the named flags from the server. */
  public final ListenableFuture traceLoad(String name) {
    return request("flags", name);
  }

  private ListenableFuture request(String service, String parameter) {
    if (this.client == null) {
      return Futures.immediateFailedFuture(new IOException("No server client for " + service));
    }
    return ((RpcClient) this.client).service.invoke(service, 1, new String[] {parameter}, null);
  }

  /** The zoom ratio under the tracer's config. */
  public final Object create(float zoom) {
    return Float.valueOf(zoom);
  }

  // The activity tracer: one section per lifecycle callback.

  private TraceScope open(String callback) {
    return Tracing.beginSection((this.owner != null ? this.owner : "Activity") + " " + callback);
  }

  public static TraceScope traceInvalidateOptionsMenu() {
    return Tracing.beginSection("Activity invalidateOptionsMenu");
  }

  public static TraceScope tracePrepareOptionsMenu() {
    return Tracing.beginSection("Activity onPrepareOptionsMenu");
  }

  public static TraceScope traceOnPrepareOptionsMenu() {
    return tracePrepareOptionsMenu();
  }

  public final TraceScope traceCreate() {
    return open("onCreate");
  }

  public final TraceScope traceOnCreate() {
    return traceCreate();
  }

  public final TraceScope tracePostCreate() {
    return open("onPostCreate");
  }

  public final TraceScope traceOnPostCreate() {
    return tracePostCreate();
  }

  public final TraceScope traceStart() {
    return open("onStart");
  }

  public final TraceScope traceOnStart() {
    return traceStart();
  }

  public final TraceScope traceResume() {
    return open("onResume");
  }

  public final TraceScope traceOnResume() {
    return traceResume();
  }

  public final TraceScope tracePostResume() {
    return open("onPostResume");
  }

  public final TraceScope traceOnPostResume() {
    return tracePostResume();
  }

  public final TraceScope tracePause() {
    return open("onPause");
  }

  public final TraceScope traceOnPause() {
    return tracePause();
  }

  public final TraceScope traceStop() {
    return open("onStop");
  }

  public final TraceScope traceOnStop() {
    return traceStop();
  }

  public final TraceScope traceDestroy() {
    return open("onDestroy");
  }

  public final TraceScope traceOnDestroy() {
    return traceDestroy();
  }

  public final TraceScope traceNewIntent(Intent intent) {
    return open("onNewIntent");
  }

  public final TraceScope traceOnNewIntent(Intent intent) {
    return traceNewIntent(intent);
  }

  public final TraceScope traceActivityResult() {
    return open("onActivityResult");
  }

  public final TraceScope traceOnActivityResult() {
    return traceActivityResult();
  }

  public final TraceScope traceBackPressed() {
    return open("onBackPressed");
  }

  public final TraceScope traceOnBackPressed() {
    return traceBackPressed();
  }

  public final TraceScope traceConfigurationChanged() {
    return open("onConfigurationChanged");
  }

  public final TraceScope traceOnConfigurationChanged() {
    return traceConfigurationChanged();
  }

  public final TraceScope traceCreatePanelMenu() {
    return open("onCreatePanelMenu");
  }

  public final TraceScope traceOnCreatePanelMenu() {
    return traceCreatePanelMenu();
  }

  public final TraceScope traceOptionsItemSelected() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope traceOnOptionsItemSelected() {
    return traceOptionsItemSelected();
  }

  public final TraceScope tracePictureInPictureMode() {
    return open("onPictureInPictureModeChanged");
  }

  public final TraceScope traceOnPictureInPictureModeChanged() {
    return tracePictureInPictureMode();
  }

  public final TraceScope traceRequestPermissions() {
    return open("onRequestPermissionsResult");
  }

  public final TraceScope traceOnRequestPermissionsResult() {
    return traceRequestPermissions();
  }

  public final TraceScope traceSaveInstanceState() {
    return open("onSaveInstanceState");
  }

  public final TraceScope traceOnSaveInstanceState() {
    return traceSaveInstanceState();
  }

  public final TraceScope traceUserInteraction() {
    return open("onUserInteraction");
  }

  public final TraceScope traceOnUserInteraction() {
    return traceUserInteraction();
  }

  public final TraceScope traceNavigateUp() {
    return open("onNavigateUp");
  }
}
