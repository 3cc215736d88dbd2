package unnamed;

/** The registration of a tracked thread; the registry fills in the process it runs in. */
public interface ThreadHandle {
    void setProcessId(int processId);
}
