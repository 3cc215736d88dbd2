package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A flow of data through steps, by constructor:
 * <ul>
 *   <li>(source, store): the home screen's data. cachedValue is the data the home data service
 *       hands out next (the post-scan sheet's filed document, until the home screen has shown it);
 *       changes are announced by refreshing store under "HOME_UI_DATA_SERVICE".
 *   <li>(activity): the scanner activity's helper: its preferences, its fragment manager and the
 *       introduction fragment it may show.
 *   <li>from(input): a pipeline of steps over input, run on executor and, when there is one, after
 *       the finisher.
 * </ul>
 */
public final class Pipeline {
    static final String PREFERENCES_NAME = "scanner";

    public final Object source;
    public final Object store;
    public Object cachedValue;

    public final Set steps = new LinkedHashSet();
    public Executor executor = MoreExecutors.directExecutor();
    public OptionalValue finisher = OptionalValue.absent();

    public final Object preferences;
    public final Object fragmentHost;
    public Object introFragment;

    public Pipeline(ErrorUtils source, StoreHolder store, byte[] unused) {
        this.source = source;
        this.store = store;
        this.preferences = null;
        this.fragmentHost = null;
    }

    public Pipeline(Activity activity) {
        this.source = activity;
        this.store = null;
        this.preferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.fragmentHost = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager()
                : null;
    }

    private Pipeline(Object input) {
        this.source = input;
        this.store = null;
        this.preferences = null;
        this.fragmentHost = null;
    }

    /** A pipeline of steps over input; steps are added to steps. */
    public static Pipeline from(Object input) {
        return new Pipeline(input);
    }

    /** The value last loaded for the stream with the given id (the pipeline keeps one value). */
    public final ListenableFuture load(long streamId) {
        return Futures.immediateFuture(cachedValue);
    }

    /** A scope for one pass through the pipeline; closing it drops the cached value. */
    public final NoThrowCloseable open() {
        return () -> cachedValue = null;
    }

    /** The preferences this helper keeps its first-run marks in. */
    public final SharedPreferences sharedPreferences() {
        return (SharedPreferences) preferences;
    }

    /**
     * Loads source (a DataSource, or a future) now and hands its result to callback on the main
     * thread: onSuccess with the value, onFailure with the cause, onCancelled when cancelled.
     */
    public final void addCallback(Object source, FutureCallback2 callback) {
        ListenableFuture future = source instanceof DataSource
            ? ((DataSource) source).load() : (ListenableFuture) source;
        android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
        Futures.addCallback(future, new com.google.common.util.concurrent.FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                callback.onSuccess(value);
            }

            @Override
            public void onFailure(Throwable error) {
                if (error instanceof java.util.concurrent.CancellationException) {
                    callback.onCancelled();
                } else {
                    callback.onFailure(error);
                }
            }
        }, mainThread::post);
    }
}
