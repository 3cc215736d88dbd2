package unnamed;

/**
 * Builds NamedExecutorOptions. NamedExecutorOptions.builder() presets the thread body decorator
 * and propagateErrors; name is required, and an unset thread count is 1. setBits records which
 * properties were set: 1 thread count, 2 propagateErrors, 4 decorator, 8 priority.
 */
public final class NamedExecutorOptionsBuilder {
    public int threadCount;
    public String name;
    public boolean propagateErrors;
    public ThreadBodyDecorator threadBodyDecorator;
    public byte setBits;
    /** The Android thread priority; NamedExecutorOptions keeps only the default, 0. */
    public int priority;

    public final NamedExecutorOptionsBuilder threadCount(int threadCount) {
        this.threadCount = threadCount;
        this.setBits |= 1;
        return this;
    }

    public final NamedExecutorOptionsBuilder setPriority(int priority) {
        this.priority = priority;
        this.setBits |= 8;
        return this;
    }

    public final NamedExecutorOptions build() {
        if (name == null || threadBodyDecorator == null) {
            StringBuilder missing = new StringBuilder();
            if (name == null) {
                missing.append(" name");
            }
            if (threadBodyDecorator == null) {
                missing.append(" threadBodyDecorator");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        int count = (setBits & 1) != 0 ? threadCount : 1;
        return new NamedExecutorOptions(count, name, propagateErrors, threadBodyDecorator);
    }
}
