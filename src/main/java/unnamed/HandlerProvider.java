package unnamed;

import android.os.Handler;

/** Provides the Handler that camera callbacks run on. */
public interface HandlerProvider extends DelegateProvider<Handler> {
}
