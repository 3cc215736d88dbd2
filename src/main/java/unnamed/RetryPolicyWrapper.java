package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Kind 2: an Executor that runs each task through the call policy's executor (DialogHolder's
 * callAsync), so commits of a config store run where the policy says.
 */
public final class RetryPolicyWrapper implements Executor {
    private final DialogHolder policy;
    private final int kind;

    public RetryPolicyWrapper(DialogHolder policy, int kind, byte[] unused1, byte[] unused2) {
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        switch (kind) {
            case 2:
                policy.callAsync(Executors.callable(task));
                return;
            default:
                throw new IllegalArgumentException("Unknown RetryPolicyWrapper kind " + kind);
        }
    }
}
