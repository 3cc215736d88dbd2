package unnamed;

import androidx.lifecycle.LiveData;

/** Holds a live value that observers follow while their lifecycle is active. */
public final class ObserverHost {
    public final LiveData observable;

    public ObserverHost(LiveData observable) {
        this.observable = observable;
    }
}
