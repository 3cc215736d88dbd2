/*
 * Base fragment that gives a subclass a lazily built component manager and a wrapped context.
 * Either onAttach overload first builds the context wrapper and then calls initPeer, which asks
 * for the generated component once so the manager exists before the subclass uses it. getContext
 * hands out that wrapper, and returns null only when the superclass has no context and the first
 * wrap did not record keepsContext as true.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class FragmentPeerBase extends LegacyFragment implements ComponentGenerated {
  public FragmentPeerBase() {
    peerInitialized = false;
    peerLock = new Object();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (peer == null) {
      synchronized (peerLock) {
        if (peer == null) {
          peer = createComponentManager();
        }
      }
    }
    return peer.generatedComponent();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call wraps; later calls keep this wrapper and the attachedToContext value
      // read alongside it.
      contextWrapper = ComponentManager.wrapContext(super.getContext(), this);
      attachedToContext = ComponentUtils.keepsContext(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultFactory() {
    return ComponentUtils.getFragmentFactory(this, super.getDefaultFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach passes only if the existing wrapper resolves to the same Activity; a
    // different Activity fails the check.
    ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initContextWrapper();
    initPeer();
  }

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  private volatile ComponentManager peer;

  private final Object peerLock;

  /**
   * ShareDocumentsFragment overrides this; the locked check in generatedComponent calls it at most
   * once per instance.
   */
  protected ComponentManager createComponentManager() {
    throw null;
  }

  protected final void initPeer() {
    // The flag makes repeated attaches skip this block; the cast below throws ClassCastException
    // for any instance that is not a ShareDocumentsFragment.
    if (!peerInitialized) {
      peerInitialized = true;
      generatedComponent();
      ShareDocumentsFragment fragment = (ShareDocumentsFragment) this;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    initPeer();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !attachedToContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private ContextWrapper contextWrapper;

  private boolean attachedToContext;

  private boolean peerInitialized;

}
