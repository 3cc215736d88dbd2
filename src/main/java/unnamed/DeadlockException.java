package unnamed;

/**
 * Reports a task that ran too long on a watched thread. The stack trace is the stalled thread's,
 * not the reporter's.
 */
public final class DeadlockException extends RuntimeException {
    public DeadlockException(String message, StackTraceElement[] stalledStack) {
        super(message);
        setStackTrace(stalledStack);
    }
}
