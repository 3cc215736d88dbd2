package unnamed;

import android.app.Activity;

/** Binds an activity to the session client it uses (ModuleFactory2 kind 18). */
public final class SessionClientModule {
    public final Activity activity;
    public final SessionClient client;

    public SessionClientModule(Activity activity, SessionClient client, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.activity = activity;
        this.client = client;
    }
}
