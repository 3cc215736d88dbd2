package unnamed;

import android.content.Context;

/** A fragment that hands out the context its views and peer are built with. */
public interface ContextWrapperProvider {
    Context getContext();
}
