package unnamed;

/** What a thread registry keeps for one ThreadKey: the key and the thread's process id. */
public final class ThreadRecord implements ThreadHandle {
    public final ThreadKey key;
    public volatile int processId;

    public ThreadRecord(ThreadKey key) {
        this.key = key;
    }

    @Override
    public void setProcessId(int processId) {
        this.processId = processId;
    }
}
