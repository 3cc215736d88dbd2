package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Provides the lifecycle of the owner (a fragment or an activity) it was made for. */
public final class LifecycleProvider implements Provider<Lifecycle> {
    private final LifecycleOwner owner;

    public LifecycleProvider(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Lifecycle provide() {
        return owner.getLifecycle();
    }
}
