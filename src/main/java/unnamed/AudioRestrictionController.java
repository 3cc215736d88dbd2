/*
 * Keeps a set of camera specs under audio restriction and applies each add or remove as a task on
 * a sequential executor, so changes to the shared set run one at a time in submission order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

final class AudioRestrictionController implements RestrictionListener {
    private final Executor executor;
    /**
     * Unsynchronized HashSet; the tasks posted below reach it one at a time.
     */
    public final Set restrictions = new HashSet();
    public volatile int state = 1;

    public AudioRestrictionController(ComponentHolder componentHolder, Executor executor, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        componentHolder.forTag("AudioRestrictApi");
        this.executor = com.google.common.util.concurrent.MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public final void addRestriction(CameraSpec cameraSpec) {
        // Mode 0 in TaskRunnable2 adds the spec and may clear its camera's audio restriction; mode
        // 2 removes it.
        this.executor.execute(new TaskRunnable2(this, cameraSpec, 0));
    }

    @Override
    public final void removeRestriction(CameraSpec cameraSpec) {
        this.executor.execute(new TaskRunnable2(this, cameraSpec, 2));
    }
}
