/*
 * Connects to the sign-in service through the ServiceClient base class. The constructor passes the
 * context, looper, settings and callbacks up, and keeps the settings, a caller-supplied extras
 * Bundle and the session id. The overridden hooks supply the service descriptor, start action,
 * minimum version and request extras, and turn a returned binder into a SignInServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends ServiceClient implements SignInApi {
    public final ClientSettings clientSettings;
    /**
     * Always true; requiresSignIn() returns it.
     */
    private final boolean authFlag = true;
    private final Bundle extras;
    public final Integer sessionId;

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings, Bundle bundle, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        this.clientSettings = clientSettings;
        this.extras = bundle;
        this.sessionId = clientSettings.sessionId;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        SignInServiceProxy signInServiceProxy;
        if (iBinder == null) {
            signInServiceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            if (queryLocalInterface instanceof SignInServiceProxy) {
                signInServiceProxy = (SignInServiceProxy) queryLocalInterface;
            } else {
                signInServiceProxy = new SignInServiceProxy(iBinder);
            }
        }
        return signInServiceProxy;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return this.authFlag;
    }

    @Override
    protected final Bundle getServiceRequestExtras() {
        String str = this.clientSettings.realClientPackageName;
        if (!this.context.getPackageName().equals(str)) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName", this.clientSettings.realClientPackageName);
        }
        return this.extras;
    }
}
