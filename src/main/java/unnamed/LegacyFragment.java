package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

/**
 * androidx Fragment under the other names the app's generated fragment bases and their wrappers
 * call its members by, with the state those wrappers read.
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
public class LegacyFragment extends Fragment {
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
  public final LifecycleRegistry baseLifecycle = lifecycleRegistry;
  public final LifecycleRegistry baseLifecycleRegistry = lifecycleRegistry;

  /** The parent fragment as of the last attach, or null for a fragment of the activity. */
  public Fragment parentFragment;
  public Fragment host;
  public Fragment hostFragment;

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
  /** The activity's context, which a wrapper's inflater wraps with its component and locale. */
  public final Context requireActivityContext() {
    return requireActivity();
  }


  /** The manager this fragment is added to (its parent's child manager, or the activity's). */
  public androidx.fragment.app.FragmentManager getHostFragmentManager() {
    return getParentFragmentManager();
  }

  /**
   * The host as a FragmentHost: the fragment's context when it is one (a peered fragment's
   * LocalizedContext), else null.
   */
  public FragmentHost getHostActivity() {
    Context context = getContext();
    return context instanceof FragmentHost ? (FragmentHost) context : null;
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
    return getPeerLifecycle();
  }

  public LifecycleRegistry getPeerLifecycle() {
    return getTracedLifecycle();
  }

  public LifecycleRegistry getTracedLifecycle() {
    return (LifecycleRegistry) super.getLifecycle();
  }

  public LifecycleRegistry getComponentManager() {
    return getLifecycleRegistry();
  }

  /** The fragment's component (its entry point), when the fragment has one. */
  public Object resolveEntryPoint() {
    return ((ComponentGenerated) this).generatedComponent();
  }

  /** The manager of this fragment's child fragments (dialogs shown over it). */
  public final androidx.fragment.app.FragmentManager getFragmentManagerHost() {
    return getChildFragmentManager();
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
    onCreateImpl(savedInstanceState);
  }

  public void onCreateImpl(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void superOnCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void performCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public final void dispatchCreate(Bundle savedInstanceState) {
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

  public final LayoutInflater aw() {
    return super.onGetLayoutInflater(null);
  }

  public final LayoutInflater baseLayoutInflater() {
    return super.onGetLayoutInflater(null);
  }

  public final LayoutInflater superOnGetLayoutInflater() {
    return super.onGetLayoutInflater(null);
  }

  public final LayoutInflater getBaseInflater() {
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

  public final View bindOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View onCreateViewBase(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View beforeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View superOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View aN(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public final View dispatchCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

  public final void dispatchViewCreated(View view, Bundle savedInstanceState) {
    aJ(view, savedInstanceState);
  }
  public final void finishViewCreated(View view, Bundle savedInstanceState) {
    aJ(view, savedInstanceState);
  }


  public final void superOnViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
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

  public final void onActivityCreatedBase(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  // Started and resumed.

  @Override
  public void onStart() {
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

  public final void onStartBase() {
    super.onStart();
  }

  public final void superOnStart() {
    super.onStart();
  }

  public final void performStart() {
    super.onStart();
  }
  public final void performSuperStart() {
    super.onStart();
  }


  @Override
  public void onResume() {
    l();
  }

  public void l() {
    super.onResume();
  }

  /** The Fragment's own onResume (the name a wrapper calls it by). */
  public final void performResume() {
    super.onResume();
  }

  public final void onResumeInternal() {
    super.onResume();
  }

  @Override
  public void onPause() {
    m();
  }

  public void m() {
    super.onPause();
  }

  public final void onPauseBase() {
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

  public final void onDestroyInternal() {
    super.onDestroy();
  }

  public final void performDestroy() {
    super.onDestroy();
  }
  public final void performSuperDestroy() {
    super.onDestroy();
  }


  public final void onDestroyBase() {
    super.onDestroy();
  }

  public final void dispatchDestroy() {
    super.onDestroy();
  }

  public final void destroyInternal() {
    super.onDestroy();
  }

  public final void onDestroyViewInternal() {
    super.onDestroyView();
  }

  public final void onDestroyViewBase() {
    super.onDestroyView();
  }

  public final void superOnDestroy() {
    super.onDestroy();
  }

  public final void handleDestroy() {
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
  public void aC(int first, int second) {
    dispatchTracedEvent(first, second);
  }

  public void dispatchTracedEvent(int first, int second) {
    onRequestTrace(first, second);
  }

  public void onRequestTrace(int first, int second) {
  }

  /** Whether this fragment adds items to the options menu (setHasOptionsMenu). */
  public void setHasMenu(boolean hasMenu) {
    setHasOptionsMenu(hasMenu);
  }

  /** The resources of the context this fragment is attached to; throws when it isn't attached. */
  public android.content.res.Resources requireResources() {
    return requireContext().getResources();
  }

  /** The default view (Fragment's own onCreateView), for subclasses that wrap their own. */
  public final View onCreateViewInternal(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /** The registry Fragment drives, under the name the generated fragments override. */
  public LifecycleRegistry getLifecycle2() {
    return lifecycleRegistry;
  }

  /** The activity this fragment is attached to (null when detached), under its minified name. */
  public final androidx.fragment.app.FragmentActivity D() {
    return getActivity();
  }
}
