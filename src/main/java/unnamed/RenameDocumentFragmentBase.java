/*
 * Base fragment that lazily creates a ComponentManager and wraps the fragment's context.
 * generatedComponent creates the manager on first use with double-checked locking over a volatile
 * field. Both onAttach overloads set up the context wrapper and then trigger the component once,
 * and getContext returns the wrapper instead of the raw context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class RenameDocumentFragmentBase extends LegacyFragment implements ComponentGenerated {
   private ContextWrapper wrapper;
   private boolean wrapperReady;
   private volatile ComponentManager component;
   private final Object componentLock = new Object();
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The volatile read skips the lock once the manager is set, and the second check inside the
      // lock stops two threads from both calling createComponent.
      if (this.component == null) {
         synchronized (this.componentLock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }

      return this.component.generatedComponent();
   }

   public RenameDocumentFragmentBase() {
   }

   private final void initializeContextWrapper() {
      // The wrapper is built once; wrapperReady lets getContext keep returning it after
      // super.getContext becomes null.
      if (this.wrapper == null) {
         this.wrapper = ComponentManager.createContextWrapper(super.getContext(), this);
         this.wrapperReady = ComponentUtils.retainsContext(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.wrapper;
      // A second attach is accepted only when it reaches the same activity as the existing
      // wrapper.
      ComponentUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.initializeContextWrapper();
      this.injectOnce();
   }

   /**
    * Overridden by RenameDocumentFragment, whose version returns ComponentManager.create(this).
    */
   protected ComponentManager createComponent() {
      throw null;
   }

   protected final void injectOnce() {
      // injected is set before generatedComponent is called, so this path requests the component
      // at most once per instance.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         RenameDocumentFragment fragment = (RenameDocumentFragment) this;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContextWrapper();
      this.injectOnce();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and the wrapper was not marked ready;
      // otherwise it builds the wrapper if needed and returns it.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      } else {
         this.initializeContextWrapper();
         return this.wrapper;
      }
   }
}
