/*
 * Activity base that builds its dependency component on first use and wraps the default ViewModel
 * factory with it. A startup callback is registered at construction and runs once the context is
 * available. generatedComponent creates the ComponentManager once under a lock. Subclasses must
 * override createComponent, because the base version throws.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

public class LazyInjectedActivity extends AppCompatActivity implements ComponentGenerated {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built component.
     */
    private volatile ComponentManager component;
    private final Object lock = new Object();
    public boolean initialized = false;

    public LazyInjectedActivity() {
        addOnContextAvailableListener(new StartupCallback(this, 3));
    }

    @Override // unnamed.ComponentGenerated
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two racing threads from each creating a
                // component.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // unnamed.BaseActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can be supplied by the component.
        return ComponentUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected ComponentManager createComponent() {
        throw null;
    }
}
