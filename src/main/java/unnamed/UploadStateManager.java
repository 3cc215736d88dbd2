/*
 * Holds the current upload StateInfo in stateLiveData and an UploadTracker that reports file
 * counts back into it. Each state change goes through setState, which posts a StateUpdateTask
 * instead of writing the LiveData directly, so getState may still return the old state right after
 * a change is requested. It also keeps one ComponentHolder for drawables, reused while the context
 * matches or its color resolver is equal.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UploadStateManager {
    public final CopyOnWriteArrayList listeners;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData stateLiveData;
    private ComponentHolder drawableCache;
    public OptionalValue uploadInfo;
    public final UploadTracker visitor;

    public final void setState(StateInfo stateInfo) {
        // Posts the update rather than applying it here; the task, not this method, changes
        // stateLiveData.
        ChipColors.post(new StateUpdateTask(this, stateInfo, 5));
    }

    public final void setUploadState(int state, OptionalValue uploadInfo) {
        StateInfoBuilder builder = StateInfo.newBuilder(state);
        builder.uploadInfo = uploadInfo;
        setState(builder.build());
    }

    public final void markCancelled() {
        // Posts state 3 with every optional field absent.
        StateInfoBuilder builder = StateInfo.newBuilder(3);
        StateInfo cancelledInfo = builder.build();
        setState(cancelledInfo);
    }

    protected final ComponentHolder getOrCreateCache(Context context) {
        boolean differentContext = true;
        ComponentHolder currentCache = this.drawableCache;
        if (currentCache != null) {
            // A different context still keeps the cache when its color resolver equals the cached
            // one; only an unequal resolver or a first call builds a new holder.
            if (!currentCache.context.equals(context)) {
                OneGoogleColorResolver resolver = OneGoogleColorResolver.fromContext(context);
                Object currentResolver = currentCache.colorResolver;
                boolean equal2 = currentResolver.equals(resolver);
                differentContext = !equal2;
            } else {
                differentContext = false;
            }
        }
        if (differentContext) {
            this.drawableCache = new ComponentHolder(context, (char[]) null);
        }
        return this.drawableCache;
    }

    public UploadStateManager() {
        this.listeners = new CopyOnWriteArrayList();
        // stateLiveData starts at state 1, so getState has a value before any posted update runs;
        // the constructor then also posts state 1 with absent info.
        this.stateLiveData = new MutableLiveData(StateInfo.newBuilder(1).build());
        this.progressLiveData = new MutableLiveData(AbsentOptional.INSTANCE);
        OptionalValue optionalValue = AbsentOptional.INSTANCE;
        this.uploadInfo = optionalValue;
        this.visitor = new UploadTracker(this);
        setUploadState(1, optionalValue);
    }

    public final int getState() {
        // Reads the current LiveData value, which must be a non-null StateInfo.
        return ((StateInfo) this.stateLiveData.getValue()).state;
    }
}
