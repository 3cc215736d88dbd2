/*
 * Runs an IoBlock with StrictMode disk reads and writes permitted on the calling thread, then
 * restores the thread's earlier policy in finally, even when the block throws.
 */
package unnamed;

import android.os.StrictMode;

public final class DiskIoHelper {
    private static final Logger4 logger = new Logger4(DiskIoHelper.class.getSimpleName(), "");

    public static void runWithDiskAccess(IoBlock ioBlock) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitDiskReads().permitDiskWrites().build());
            ioBlock.execute();
        } catch (RuntimeException e) {
            // Runtime exceptions are logged and not rethrown, so callers get no signal that the
            // block failed.
            logger.error(e, "Failed to execute I/O block with StrictMode temporarily disabled");
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
