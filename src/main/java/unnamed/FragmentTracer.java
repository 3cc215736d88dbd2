package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A fragment's tracer: each lifecycle callback of the fragment runs inside a section named after
 * the fragment and the callback. The section is returned as a TraceScope, or, for the callbacks
 * that end it through Tracing (endTrace and its other names), left current until then. When no
 * trace is current, the section runs under the fragment's trace root: the trace context its parent
 * fragment or activity handed down.
 *
 * <p>The fragments name the callbacks differently; every name of one callback opens the same
 * section. The root has several field names too, all set together.
 */
public final class FragmentTracer {
  /** The tracer of each fragment, so a child can find its parent's trace root. */
  private static final Map<Object, FragmentTracer> tracers = Collections.synchronizedMap(new WeakHashMap<>());

  private final String fragmentName;

  /** The trace root handed down to the fragment; the names are one root. */
  public TraceContextRef root, rootRef, trace, traceContext, traceCreator, traceNode, traceRef, traceReference, traceRoot, b, token, currentTrace;
  /** Whether the root came from the parent fragment rather than being set on this one. */
  public boolean rootFromParent;

  public FragmentTracer(Object fragment) {
    this.fragmentName = fragment.getClass().getSimpleName();
    tracers.put(fragment, this);
  }

  /** The trace root of the fragment's tracer, or null when it has none. */
  public static TraceContextRef rootOf(Object fragment) {
    FragmentTracer tracer = tracers.get(fragment);
    return tracer != null ? tracer.root : null;
  }

  /** Sets the trace root of the fragment's tracer, if the fragment has one. */
  public static void setRootOf(Object fragment, TraceContextRef root, boolean fromParent) {
    FragmentTracer tracer = tracers.get(fragment);
    if (tracer != null) {
      tracer.setRoot(root, fromParent);
    }
  }

  /** Opens the callback's section, under the trace root when no trace is current. */
  private TraceSection open(String callback) {
    TraceContextRef ref = this.root;
    TraceScope borrowed = null;
    if (Tracing.currentTrace() == null && ref != null && !ref.isEmpty()) {
      borrowed = ref.detach();
    }
    TraceSection section = Tracing.beginSection(this.fragmentName + " " + callback);
    if (borrowed != null) {
      section.closeAfter(borrowed);
    }
    return section;
  }

  /** A callback section of a fragment that is not at hand. */
  private static TraceSection openStatic(String callback) {
    return Tracing.beginSection("Fragment " + callback);
  }

  /** Sets the fragment's trace root. */
  public final void setRoot(TraceContextRef root, boolean fromParent) {
    this.root = root;
    this.rootRef = root;
    this.trace = root;
    this.traceContext = root;
    this.traceCreator = root;
    this.traceNode = root;
    this.traceRef = root;
    this.traceReference = root;
    this.traceRoot = root;
    this.token = root;
    this.b = root;
    this.currentTrace = root;
    this.rootFromParent = fromParent;
  }

  /** Sets the trace root only when none is set yet. */
  public final void maybeReparent(TraceContextRef root, boolean fromParent) {
    if (this.root == null) {
      setRoot(root, fromParent);
    }
  }

  public final void setTraceContext(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setTraceNode(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setTraceRef(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setTraceRoot(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setTraceCreator(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setContext(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setToken(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setTrace(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void setTraceReference(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final void attach(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  // The section of a callback that is not told apart: named "lifecycle".

  public final TraceScope checkThread() {
    return open("lifecycle");
  }

  public final TraceScope checkMainThread() {
    return open("lifecycle");
  }

  public final TraceScope verifyThread() {
    return open("lifecycle");
  }

  public final TraceScope enter() {
    return open("lifecycle");
  }

  public final TraceScope beginTrace() {
    return open("lifecycle");
  }

  public final TraceScope beginLifecycleCallback() {
    return open("lifecycle");
  }

  public final TraceScope beginLifecycleTrace() {
    return open("lifecycle");
  }

  public final TraceScope startTrace() {
    return open("lifecycle");
  }

  public final TraceScope checkEntry() {
    return open("lifecycle");
  }

  public final TraceScope openScope() {
    return open("lifecycle");
  }

  public final TraceScope lifecycleScope() {
    return open("lifecycle");
  }

  public final TraceScope createScope() {
    return open("lifecycle");
  }

  public final TraceScope startScope() {
    return open("lifecycle");
  }

  public final TraceScope traceScope() {
    return open("lifecycle");
  }

  public final TraceScope enterScope() {
    return open("lifecycle");
  }

  public final TraceScope enterLifecycle() {
    return open("lifecycle");
  }

  public final TraceScope ensureActive() {
    return open("lifecycle");
  }

  public final TraceScope ensureTracing() {
    return open("lifecycle");
  }

  public final TraceScope assertOnMainThread() {
    return open("lifecycle");
  }

  public final TraceScope verifyMainThread() {
    return open("lifecycle");
  }

  public final TraceScope createRootScope() {
    return open("lifecycle");
  }

  public final TraceScope startRootScope() {
    return open("lifecycle");
  }

  public final TraceScope begin() {
    return open("lifecycle");
  }

  public final TraceScope beginSection() {
    return open("lifecycle");
  }

  public final TraceScope beginSpan() {
    return open("lifecycle");
  }

  public final TraceScope beginScreenTrace() {
    return open("lifecycle");
  }

  // The onActivityResult section.

  public final TraceScope activityResultScope() {
    return open("onActivityResult");
  }

  public final TraceScope beginActivityResult() {
    return open("onActivityResult");
  }

  public final TraceScope openResultScope() {
    return open("onActivityResult");
  }

  public final TraceScope startResultTrace() {
    return open("onActivityResult");
  }

  public final TraceScope traceActivityResult() {
    return open("onActivityResult");
  }

  public final TraceScope traceOnActivityResult() {
    return open("onActivityResult");
  }

  // The onCancel section.

  public final TraceScope beginCancel() {
    return open("onCancel");
  }

  public final TraceScope cancelScope() {
    return open("onCancel");
  }

  public final TraceScope traceCancel() {
    return open("onCancel");
  }

  public final TraceScope traceOnCancel() {
    return open("onCancel");
  }

  // The onDestroy section.

  public final TraceScope beginDestroy() {
    return open("onDestroy");
  }

  public final TraceScope destroyScope() {
    return open("onDestroy");
  }

  public final TraceScope beginScope() {
    return open("onDestroy");
  }

  public final TraceScope beginSpanScope() {
    return open("onDestroy");
  }

  public final TraceScope openDestroyScope() {
    return open("onDestroy");
  }

  public final TraceScope startDestroyTrace() {
    return open("onDestroy");
  }

  public final TraceScope traceDestroy() {
    return open("onDestroy");
  }

  public final TraceScope traceOnDestroy() {
    return open("onDestroy");
  }

  public final TraceScope beginDestroyTrace() {
    return open("onDestroy");
  }

  public final TraceScope destroyTrace() {
    return open("onDestroy");
  }

  public final TraceScope enterDestroy() {
    return open("onDestroy");
  }

  public final TraceScope startDestroyScope() {
    return open("onDestroy");
  }

  // The onDestroyView section.

  public final TraceScope beginDestroyView() {
    return open("onDestroyView");
  }

  public final TraceScope destroyViewScope() {
    return open("onDestroyView");
  }

  public final TraceScope startViewDestroyTrace() {
    return open("onDestroyView");
  }

  public final TraceScope traceDestroyView() {
    return open("onDestroyView");
  }

  public final TraceScope traceOnDestroyView() {
    return open("onDestroyView");
  }

  // The onDetach section.

  public final TraceScope beginDetach() {
    return open("onDetach");
  }

  public final TraceScope openDetachScope() {
    return open("onDetach");
  }

  public final TraceScope startDetachTrace() {
    return open("onDetach");
  }

  // The onDismiss section.

  public final TraceScope beginDismiss() {
    return open("onDismiss");
  }

  public final TraceScope dismissScope() {
    return open("onDismiss");
  }

  public final TraceScope traceDismiss() {
    return open("onDismiss");
  }

  public final TraceScope traceOnDismiss() {
    return open("onDismiss");
  }

  // The onLowMemory section.

  public final TraceScope traceLowMemory() {
    return open("onLowMemory");
  }

  // The onOptionsItemSelected section.

  public final TraceScope beginOptionsItem() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope beginOptionsItemSelected() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope openMenuScope() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope optionsItemScope() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope startMenuTrace() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope traceMenuItem() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope traceOnOptionsItemSelected() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope traceOptionsItem() {
    return open("onOptionsItemSelected");
  }

  public final TraceScope traceOptionsItemSelected() {
    return open("onOptionsItemSelected");
  }

  // The onStop section.

  public final TraceScope beginStop() {
    return open("onStop");
  }

  public final TraceScope traceOnStop() {
    return open("onStop");
  }

  public final TraceScope traceStop() {
    return open("onStop");
  }

  // The onPause section.

  public final TraceScope openPauseScope() {
    return open("onPause");
  }

  public final TraceScope pauseScope() {
    return open("onPause");
  }

  public final TraceScope traceOnPause() {
    return open("onPause");
  }

  public final TraceScope tracePause() {
    return open("onPause");
  }

  // The onResume section.

  public final TraceScope traceResume() {
    return open("onResume");
  }

  public final TraceScope beginResumeTrace() {
    return open("onResume");
  }

  public final TraceScope enterResume() {
    return open("onResume");
  }

  public final TraceScope resumeTrace() {
    return open("onResume");
  }

  // The onResumeFragments section.

  public final TraceScope traceResumeFragments() {
    return open("onResumeFragments");
  }

  // The onSaveInstanceState section.

  public final TraceScope traceSaveInstanceState() {
    return open("onSaveInstanceState");
  }

  // The onStart section.

  public final TraceScope beginStartTrace() {
    return open("onStart");
  }

  public final TraceScope openStartScope() {
    return open("onStart");
  }

  public final TraceScope traceStart() {
    return open("onStart");
  }

  // Callbacks with two int arguments; both are written into the section name.

  public final TraceScope beginAnimationTrace(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope beginCallbackTrace(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope notifySizeChanged(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope recordTrimMemory(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope traceCallback(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope traceEvent(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope traceRequest(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope traceSize(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  // The names NewStackDialogFragment (minified) calls: m the callbacks told apart by
  // Tracing.endTrace, e setRoot, the others one callback's section each.

  public final TraceScope traceCallback() {
    return open("lifecycle");
  }

  public final TraceScope m() {
    return open("lifecycle");
  }

  public final void e(TraceContextRef root, boolean fromParent) {
    setRoot(root, fromParent);
  }

  public final TraceScope a() {
    return open("onDestroyView");
  }

  public final TraceScope b() {
    return open("onDetach");
  }

  public final TraceScope c() {
    return open("onDestroy");
  }

  public final TraceScope d() {
    return open("onStart");
  }

  public final TraceScope g() {
    return open("onActivityResult");
  }

  public final TraceScope h() {
    return open("onCancel");
  }

  public final TraceScope i(int first, int second) {
    return open("callback(" + first + ", " + second + ")");
  }

  public final TraceScope j() {
    return open("onDismiss");
  }

  public final TraceScope k() {
    return open("onOptionsItemSelected");
  }

  public static TraceScope f() {
    return openStatic("onLowMemory");
  }

  // Callbacks traced without the fragment at hand.

  public static TraceScope beginLowMemory() {
    return openStatic("onLowMemory");
  }

  public static TraceScope detachScope() {
    return openStatic("onDetach");
  }

  public static TraceScope traceDetach() {
    return openStatic("onDetach");
  }

  public static TraceScope traceOnDetach() {
    return openStatic("onDetach");
  }

  public static TraceScope stopScope() {
    return openStatic("onStop");
  }

}
