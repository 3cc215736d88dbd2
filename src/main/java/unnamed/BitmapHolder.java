package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The file-tree helper a FileWalker walks with (FileUtil.helper), and small shared helpers: running
 * work after a future settles, checking the files a walk starts from, and the int codes of stored enum
 * numbers (a known number n gives n + 1, an unknown one 0).
 */
public final class BitmapHolder {
    /** Runs work on executor once future has completed, whether it succeeded or failed. */
    public static ListenableFuture transformWithExecutor(ListenableFuture future, AsyncCallable work, Executor executor) {
        return Futures.whenAllComplete(future).callAsync(work, executor);
    }

    /** Checks a start node of a walk: it must be a file (or directory), not null. */
    public static void release(Object file) {
        if (!(file instanceof File)) {
            throw new IllegalArgumentException("Not a file: " + file);
        }
    }

    public static int fromNumber(int number) {
        return code(number);
    }

    public static int normalizeState(int state) {
        return code(state);
    }

    public static int typeOf(int type) {
        return code(type);
    }

    private static int code(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
