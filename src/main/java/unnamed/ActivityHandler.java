package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * The handlers an activity (or the app context) dispatches to: a fixed set, or a provider asked
 * for the set each time handlers() is called.
 */
public final class ActivityHandler {
    public final Context context;
    private final Set<Object> items;
    private final Provider provider;

    public ActivityHandler(Context context, Set<Object> items) {
        this.context = context;
        this.items = items;
        this.provider = null;
    }

    public ActivityHandler(Context context, Provider provider) {
        this.context = context;
        this.items = null;
        this.provider = provider;
    }

    public Set<Object> handlers() {
        if (this.items != null) {
            return Collections.unmodifiableSet(this.items);
        }
        Object provided = this.provider.get();
        return provided instanceof Set ? (Set<Object>) provided : Collections.singleton(provided);
    }
}
