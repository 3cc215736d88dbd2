package unnamed;

/**
 * Whoever holds a shared resource for a while (TextFitHelper keeps the active one and logs
 * "X is now active" when it changes). Owners are told apart by equals and named by toString.
 */
public interface LockOwner {}
