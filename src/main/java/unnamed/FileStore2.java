package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Two things, by constructor:
 * <ul>
 *   <li>(Fragment, Executor): a fragment's subscriptions. Data sources and futures given to
 *       subscribe, listen or executeConsumer are loaded, and their outcome is handed to the
 *       callback on the main thread while the fragment is not destroyed. Subscribed data sources
 *       load again when StoreHolder announces a change of their key.
 *   <li>(Context): the app's storage roots. Each AccountKey value names one root: 1 the files
 *       directory, 2 the cache directory, 3 (shared) the no-backup directory.
 * </ul>
 */
public final class FileStore2 extends FuturesMixin {
    public final Context context;
    public final Executor backgroundExecutor;
    private final Lifecycle lifecycle;
    private final Set<List<Object>> subscribed = new HashSet<>();

    public FileStore2(Fragment fragment, Executor backgroundExecutor) {
        super(fragment.getLifecycle());
        this.context = null;
        this.backgroundExecutor = backgroundExecutor;
        this.lifecycle = fragment.getLifecycle();
    }

    public FileStore2(Context context) {
        super(null);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.backgroundExecutor = null;
        this.lifecycle = null;
    }

    // ---- subscriptions ----

    /**
     * A DataSource is loaded now; its key goes to a param-taking callback when no param is
     * given.
     */
    @Override
    public final void listen(Object source, Object param, Object callback) {
        if (source instanceof DataSource) {
            DataSource dataSource = (DataSource) source;
            super.listen(dataSource.load(), param != null ? param : dataSource.key, callback);
            return;
        }
        super.listen(source, param, callback);
    }

    /**
     * Loads source now and, for a keyed DataSource, again each time StoreHolder announces a
     * change of its key, until the fragment is destroyed. A change announced while the fragment
     * is stopped (behind another screen) is loaded when it starts again.
     */
    public final void subscribe(Object source, Object callback) {
        listen(source, null, callback);
        if (source instanceof DataSource && ((DataSource) source).key != null && lifecycle != null) {
            Object key = ((DataSource) source).key;
            boolean[] changedWhileStopped = new boolean[1];
            // Told on the writer's thread; the fragment's state is read on the main thread.
            Runnable reload = () -> new Handler(Looper.getMainLooper()).post(() -> {
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    listen(source, null, callback);
                } else {
                    changedWhileStopped[0] = true;
                }
            });
            StoreHolder.addListener(key, reload);
            lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_START && changedWhileStopped[0]) {
                    changedWhileStopped[0] = false;
                    listen(source, null, callback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    StoreHolder.removeListener(key, reload);
                }
            });
        }
    }

    public final void executeConsumer(Object source, Object callback) {
        listen(source, null, callback);
    }

    public final void observe(Object source, Object callback) {
        subscribe(source, callback);
    }

    /**
     * Subscribes to source once per callback (the edit screens show each change of their
     * document and page, and ask again each time their view is made); later calls only load it.
     * A PageItem (the page being edited) is subscribed to under its key (describe()), giving the
     * page it holds, loaded while it holds none.
     */
    public final void execute(Object source, Object callback) {
        if (source instanceof PageItem) {
            PageItem item = (PageItem) source;
            source = new DataSource((AsyncCallable) () -> Futures.transformAsync(item.status().get(),
                held -> held instanceof ResultFactory && ((ResultFactory) held).isSuccessful()
                    ? Futures.immediateFuture(((ResultFactory) held).getValue()) : item.get(),
                MoreExecutors.directExecutor()), item.describe());
        }
        Object key = source instanceof DataSource ? ((DataSource) source).key : source;
        if (subscribed.add(Arrays.asList(key, callback))) {
            subscribe(source, callback);
        } else {
            listen(source, null, callback);
        }
    }

    // ---- storage roots ----

    /** The root directory a key names. */
    public final File directoryFor(AccountKey key) {
        switch (key.value) {
            case 2:
                return context.getCacheDir();
            case 3:
                return context.getNoBackupFilesDir();
            default:
                return context.getFilesDir();
        }
    }

    public final File resolveDirectory(AccountKey key) {
        return directoryFor(key);
    }

    /** The directory of the singleton caches kept under key's root. */
    public final File cacheDirFor(AccountKey key) {
        return new File(directoryFor(key), "singleton_cache");
    }

    /** Every storage root, files directory first. */
    public final ImmutableList<File> directories() {
        return ImmutableList.of(context.getFilesDir(), context.getCacheDir(), context.getNoBackupFilesDir());
    }

    /**
     * The file at path under key's root, with its parent directories made. The mode only marks
     * a framework caller.
     */
    public final File open(AccountKey key, String path, ExceptionMode mode) {
        File file = new File(directoryFor(key), path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
            // Unchecked, as its callers are Functions (ArgBoundFunction.apply).
            throw new java.io.UncheckedIOException(new IOException("Cannot create directory " + parent));
        }
        return file;
    }
}
