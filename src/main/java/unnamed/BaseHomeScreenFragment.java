package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The peered-fragment layer of HomeScreenFragment, between it and its injecting base: the
 * fragment's tracer, the plain Fragment callbacks under the names the subclass calls them by
 * (onCreateViewInternal, onViewCreatedInternal, onStartInternal, onDestroyInternal), and what the
 * fragment knows about itself once attached (its host context, parent, arguments, view and child
 * fragments).
 */
public abstract class BaseHomeScreenFragment extends InjectableFragment5 {
  /** Traces the fragment's lifecycle callbacks. */
  protected final FragmentTracer tracer = new FragmentTracer(this);
  /** The fragment's own lifecycle, which drives the traced lifecycle of the subclass. */
  protected final Lifecycle lifecycleRegistry = getLifecycle();
  /** The parent fragment, set on attach (null for a fragment added to the activity). */
  public Fragment parentFragment;
  /** The fragment's arguments, set on attach (never null once attached). */
  public Bundle arguments;
  /** The fragment's view, between onViewCreated and onDestroyView. */
  public View view;

  /** The lifecycle the fragment's traced lifecycle follows. */
  public abstract LifecycleRegistry getFragmentLifecycle();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    parentFragment = getParentFragment();
    arguments = FragmentArguments.ensureArguments(this);
  }

  /** The context of the fragment's host (its activity), without the component wrapper. */
  public Context getHostContext() {
    return getActivity();
  }

  /** The manager of this fragment's children. */
  public FragmentManager getChildFragments() {
    return getChildFragmentManager();
  }

  public FragmentManager getChildManager() {
    return getChildFragmentManager();
  }

  protected final View onCreateViewInternal(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  protected final void onViewCreatedInternal(View view, Bundle savedInstanceState) {
    this.view = view;
    super.onViewCreated(view, savedInstanceState);
  }

  protected final void onStartInternal() {
    super.onStart();
  }

  protected final void onDestroyInternal() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    view = null;
  }
}
