/*
 * Returns the Android Context held in the shared AppModule; each create() call reads that field
 * again.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements DelegateProvider<Context> {
    private final AppModule component;

    public ContextProvider(AppModule appModule) {
        this.component = appModule;
    }

    @Override
    public final Context create() {
        return this.component.context;
    }
}
