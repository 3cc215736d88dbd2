package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Told when an account requirement changes; the future completes when it has reacted. */
public interface RequirementObserver {
    ListenableFuture onStateChanged();
}
