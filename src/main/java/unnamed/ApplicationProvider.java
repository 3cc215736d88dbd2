/*
 * Hands out the Application held in the shared AppModule; each create() call returns whatever that
 * field holds at that moment.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements DelegateProvider<Application> {
    private final AppModule component;

    public ApplicationProvider(AppModule appModule) {
        this.component = appModule;
    }

    @Override
    public final Application create() {
        return this.component.application;
    }
}
