/*
 * Wraps an ExperimentCore with a read/write lock and a per-input result cache. process answers
 * from the cache without locking, else asks the delegate under the read lock and caches the
 * answer. matches takes the write lock, so it never overlaps delegate reads from current or
 * process. clear is rejected, and isReady always reports false.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class LockedExperimentCache<I, O> implements ValueHolder2<I, O> {
    /**
     * Nothing here removes entries, so an output cached before matches runs is still returned
     * after it.
     */
    private final ConcurrentHashMap<I, O> cache = new ConcurrentHashMap<>(20, 0.8f, 2);
    private final ExperimentCore<I, O> delegate;
    private final ReadWriteLock lock;

    static <I, O> ValueHolder2<I, O> create(Map<String, Outcome> map, I i) {
        return new LockedExperimentCache(ExperimentCore.create(map, i));
    }

    @Override // unnamed.ValueHolder2
    public final void clear() {
        throw new UnsupportedOperationException("Can't change observed values");
    }

    @Override // unnamed.ValueHolder2
    public final O current() {
        this.lock.readLock().lock();
        try {
            return this.delegate.current;
        } finally {
            this.lock.readLock().unlock();
        }
    }

    @Override // unnamed.ValueHolder2
    public final boolean isReady() {
        return false;
    }

    @Override // unnamed.ValueHolder2
    public final O process(I i) {
        // Lock-free fast path for inputs already computed.
        O o = this.cache.get(i);
        if (o != null) {
            return o;
        }
        this.lock.readLock().lock();
        try {
            O process = this.delegate.process(i);
            // A null result throws NullPointerException with "Unregistered experiment!" and
            // nothing is cached.
            Preconditions.checkNotNull(process, "Unregistered experiment!");
            // Two threads may compute the same input together under the shared read lock; the
            // first stored value stays, though each caller returns its own.
            this.cache.putIfAbsent(i, process);
            return process;
        } finally {
            this.lock.readLock().unlock();
        }
    }

    @Override // unnamed.ValueHolder2
    public final boolean matches(Map<String, Outcome> map, I i) {
        // The exclusive lock waits for all readers to finish before the delegate's state is
        // changed.
        this.lock.writeLock().lock();
        try {
            return this.delegate.matches(map, i);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private LockedExperimentCache(ExperimentCore<I, O> experimentCore) {
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.lock = reentrantReadWriteLock;
        this.delegate = experimentCore;
    }
}
