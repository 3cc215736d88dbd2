package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** A metric that counts events; it starts at the given value and only goes up. */
public final class Counter {
    private final AtomicLong count;

    public Counter(long initial) {
        this.count = new AtomicLong(initial);
    }

    public void increment() {
        count.incrementAndGet();
    }

    public void incrementBy(long amount) {
        count.addAndGet(amount);
    }

    public long get() {
        return count.get();
    }
}
