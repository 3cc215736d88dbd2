package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

/**
 * androidx DialogFragment under the other names the app's generated dialog bases and their
 * wrappers call its members by, with the state those wrappers read: the names of LegacyFragment,
 * onCreatePeer for onCreate, bF for onCreateDialog and the dialog it made. Whether the fragment
 * shows a dialog (c, showsDialog, accessibilityEnabled, needsFocus) is read afresh on each resume,
 * before the subclass's resume runs.
 *
 * <p>Each overridable Fragment callback forwards to its other names in turn (for example
 * getContext() to getHostContext(), onCreateView to J), the last of which runs the Fragment's own
 * callback, so a subclass may override any one of the names and call its super. The other
 * "super" forms (performCreateView, aN, ...) run the Fragment's own callback directly. The
 * obfuscated names are those of the app's minified androidx: J onCreateView, ab onViewCreated,
 * h onCreate, S onActivityCreated, U/g onAttach, d onGetLayoutInflater, k onSaveInstanceState,
 * aa onStart, l onResume, m onPause, Y onStop, W onDestroyView, j onDestroy, i onDetach, e
 * onLowMemory, T onActivityResult, at onOptionsItemSelected, x getContext, M getLifecycle, N
 * getDefaultViewModelProviderFactory; aN, aJ, s and q are the Fragment's own onCreateView,
 * onViewCreated, onStart and onDestroy.
 */
public class LegacyDialogFragment extends DialogFragment {
  /** Traces the fragment's lifecycle callbacks (tracer and fragmentTracer are one tracer). */
  public final FragmentTracer tracer = new FragmentTracer(this);
  public final FragmentTracer fragmentTracer = tracer;

  /**
   * The lifecycle the Fragment itself drives, whatever getLifecycle() is overridden to return;
   * a traced wrapper mirrors it into its own registry. All the names are this one registry.
   */
  public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
  public final LifecycleRegistry fragmentLifecycle = lifecycleRegistry;
  public final LifecycleRegistry fragmentLifecycleRegistry = lifecycleRegistry;
  public final LifecycleRegistry lifecycle = lifecycleRegistry;
  public final LifecycleRegistry ac = lifecycleRegistry;

  /** The parent fragment as of the last attach, or null for a fragment of the activity. */
  public Fragment parentFragment;
  public Fragment host;
  public Fragment hostFragment;

  /** Whether the fragment shows itself as a dialog, as of the last resume. */
  public boolean c;
  public boolean showsDialog;
  public boolean accessibilityEnabled;
  public boolean needsFocus;

  /** The dialog made by onCreateDialog, until onDestroyView; else null. */
  public Dialog dialog;

  /** The fragment's view, from onViewCreated until onDestroyView; else null. */
  public View view;
  public View rootView;

  // The host context.

  @Override
  public Context getContext() {
    return x();
  }

  public Context x() {
    return getHostContext();
  }

  /** The host context; getContext() returns what an override of this returns. */
  public Context getHostContext() {
    return super.getContext();
  }

  /** The context of the host's layout inflater, before any component wraps it. */
  public Context getBaseContext() {
    return getBaseLayoutInflater().getContext();
  }

  // The view-model factory.

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return N();
  }

  public ViewModelProvider.Factory N() {
    return defaultViewModelFactory();
  }

  public ViewModelProvider.Factory defaultViewModelFactory() {
    return getViewModelFactory();
  }

  public ViewModelProvider.Factory getViewModelFactory() {
    return getDefaultViewModelFactory();
  }

  public ViewModelProvider.Factory getDefaultViewModelFactory() {
    return getDefaultFactory();
  }

  public ViewModelProvider.Factory getDefaultFactory() {
    return getViewModelProviderFactory();
  }

  public ViewModelProvider.Factory getViewModelProviderFactory() {
    return getCompatLifecycle();
  }

  /** The default view-model factory (the name is a misnomer kept by its overrider). */
  public ViewModelProvider.Factory getCompatLifecycle() {
    return getWrappedInflater();
  }

  /** The default view-model factory (the name is a misnomer kept by its overrider). */
  public ViewModelProvider.Factory getWrappedInflater() {
    return getViewLifecycle();
  }

  /** The default view-model factory (the name is a misnomer kept by its callers). */
  public ViewModelProvider.Factory getViewLifecycle() {
    return super.getDefaultViewModelProviderFactory();
  }

  // The lifecycle.

  @Override
  public Lifecycle getLifecycle() {
    return M();
  }

  public LifecycleRegistry M() {
    return getFragmentLifecycle();
  }

  public LifecycleRegistry getFragmentLifecycle() {
    return getFragmentTracer();
  }

  /** The fragment's lifecycle registry (the name is a misnomer kept by its overrider). */
  public LifecycleRegistry getFragmentTracer() {
    return getLifecycleRegistry();
  }

  public LifecycleRegistry getLifecycleRegistry() {
    return (LifecycleRegistry) super.getLifecycle();
  }

  // Attaching.

  @Override
  public void onAttach(Context context) {
    g(context);
  }

  public void g(Context context) {
    onAttachContext(context);
  }

  public void onAttachContext(Context context) {
    super.onAttach(context);
    parentFragment = host = hostFragment = getParentFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    U(activity);
  }

  public void U(Activity activity) {
    onAttachToActivity(activity);
  }

  public void onAttachToActivity(Activity activity) {
    onAttachActivity(activity);
  }

  public void onAttachActivity(Activity activity) {
    super.onAttach(activity);
    parentFragment = host = hostFragment = getParentFragment();
  }

  // Creating.

  @Override
  public void onCreate(Bundle savedInstanceState) {
    h(savedInstanceState);
  }

  public void h(Bundle savedInstanceState) {
    onCreatePeer(savedInstanceState);
  }

  public void onCreatePeer(Bundle savedInstanceState) {
    onCreateImpl(savedInstanceState);
  }

  public void onCreateImpl(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void performCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void createInternal(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void handleCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void onCreateBase(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return d(savedInstanceState);
  }

  public LayoutInflater d(Bundle savedInstanceState) {
    return super.onGetLayoutInflater(savedInstanceState);
  }

  /** The host's layout inflater, before this fragment's component wraps it. */
  public final LayoutInflater getBaseLayoutInflater() {
    return super.onGetLayoutInflater(null);
  }

  public final LayoutInflater superOnGetLayoutInflater() {
    return super.onGetLayoutInflater(null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return J(inflater, container, savedInstanceState);
  }

  public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View prepareCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View superOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View aN(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View onCreateViewBase(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ab(view, savedInstanceState);
  }

  public void ab(View view, Bundle savedInstanceState) {
    aJ(view, savedInstanceState);
  }

  public final void performViewCreated(View view, Bundle savedInstanceState) {
    aJ(view, savedInstanceState);
  }

  public final void onViewCreatedBase(View view, Bundle savedInstanceState) {
    aJ(view, savedInstanceState);
  }

  public final void aJ(View view, Bundle savedInstanceState) {
    this.view = this.rootView = view;
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    S(savedInstanceState);
  }

  public void S(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  // Started and resumed.

  @Override
  public void onStart() {
    dialog = getDialog();
    aa();
  }

  public void aa() {
    s();
  }

  public final void s() {
    super.onStart();
  }

  public final void startInternal() {
    super.onStart();
  }

  @Override
  public void onResume() {
    c = showsDialog = accessibilityEnabled = needsFocus = getShowsDialog();
    dialog = getDialog();
    l();
  }

  public void l() {
    super.onResume();
  }

  public final void performResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    m();
  }

  public void m() {
    super.onPause();
  }

  @Override
  public void onStop() {
    Y();
  }

  public void Y() {
    super.onStop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    k(outState);
  }

  public void k(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onLowMemory() {
    e();
  }

  public void e() {
    onPauseTraced();
  }

  /** onLowMemory (the name is a misnomer kept by its overrider). */
  public void onPauseTraced() {
    super.onLowMemory();
  }

  // Destroying.

  @Override
  public void onDestroyView() {
    W();
  }

  public void W() {
    super.onDestroyView();
    this.view = this.rootView = null;
    this.dialog = null;
  }

  @Override
  public void onDestroy() {
    j();
  }

  public void j() {
    onDestroyImpl();
  }

  public void onDestroyImpl() {
    super.onDestroy();
  }

  public final void q() {
    super.onDestroy();
  }

  public final void performDestroy() {
    super.onDestroy();
  }

  public final void destroyInternal() {
    super.onDestroy();
  }

  public final void superOnDestroy() {
    super.onDestroy();
  }

  public final void handleDestroy() {
    super.onDestroy();
  }

  public final void onDestroyBase() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    i();
  }

  public void i() {
    super.onDetach();
  }

  // Other callbacks.

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return dialog = bF(savedInstanceState);
  }

  public Dialog bF(Bundle savedInstanceState) {
    return dialog = super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    T(requestCode, resultCode, data);
  }

  public void T(int requestCode, int resultCode, android.content.Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    return at(item);
  }

  public boolean at(android.view.MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * A trace callback of the generated wrappers that no Fragment callback calls; the wrappers
   * override it under these names.
   */
  /** setArguments, setStyle and getActivity under their minified names. */
  public final void af(Bundle arguments) {
    setArguments(arguments);
  }

  public final void p(int style, int theme) {
    setStyle(style, theme);
  }

  public final androidx.fragment.app.FragmentActivity D() {
    return getActivity();
  }

  public void aC(int first, int second) {
    dispatchTracedEvent(first, second);
  }

  public void dispatchTracedEvent(int first, int second) {
    onRequestTrace(first, second);
  }

  public void onRequestTrace(int first, int second) {
  }

  // The minified names of the interfaces the dialog wrappers implement: b (the peer, as
  // ValueSupplier.getValue), aK/aM (the trace root, TraceableFragment), aL (the locale, HasLocale).

  public Object getValue() {
    return b();
  }

  public Object b() {
    throw new IllegalStateException("peer() called on a fragment without a peer");
  }

  public TraceContextRef aK() {
    return FragmentTracer.rootOf(this);
  }

  public void aM(TraceContextRef root, boolean fromParent) {
    FragmentTracer.setRootOf(this, root, fromParent);
  }

  public java.util.Locale aL() {
    return LocaleResolver.resolve(this);
  }
}
