package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Set;

/**
 * Deletes what the app keeps on the device for removed accounts: the "accounts/<id>" directories
 * (see AccountStorage) under the files, cache and no-backup directories. As a synclet it has no
 * accounts to remove and does nothing.
 */
public final class WipeoutTask implements Synclet {
    private final Context context;

    public WipeoutTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Deletes the data of each account id; true when everything could be deleted. */
    public boolean wipe(Set<Integer> accountIds) {
        boolean success = true;
        File[] roots = {context.getFilesDir(), context.getCacheDir(), context.getNoBackupFilesDir()};
        for (Integer id : accountIds) {
            for (File root : roots) {
                if (root != null) {
                    success &= deleteRecursively(new File(root, "accounts/" + id));
                }
            }
        }
        return success;
    }

    @Override
    public ListenableFuture sync() {
        return Futures.immediateFuture(null);
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        boolean success = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                success &= deleteRecursively(child);
            }
        }
        return file.delete() && success;
    }
}
