/*
 * Activity base that creates its component manager lazily on first request and wraps the default
 * view-model factory through ComponentUtils. The constructor registers a context-available
 * listener built with this activity and the value 6. injected starts false and is not changed in
 * this class.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

public class LazyComponentActivity extends AppCompatActivity implements ComponentGenerated {
    private volatile ComponentManager component;
    private final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the inner
        // check stops two threads from creating separate components.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component.generatedComponent();
    }

    protected ComponentManager createComponent() {
        throw null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public LazyComponentActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
    }
}
