package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the observers of the account requirements. The observer set is also the lock guarding it;
 * ProcessingCallable kind 6 tells them of a change.
 */
public final class RequirementManager {
    public static final Logger5 LOGGER =
            Logger5.forName("com/google/apps/tiktok/account/api/controller/AccountRequirementManagerImpl");

    public final Set<RequirementObserver> lock = new LinkedHashSet<>();

    public void addObserver(RequirementObserver observer) {
        synchronized (lock) {
            lock.add(observer);
        }
    }

    public void removeObserver(RequirementObserver observer) {
        synchronized (lock) {
            lock.remove(observer);
        }
    }
}
