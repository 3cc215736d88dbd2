/*
 * Minimal IInterface that hands back the IBinder it was given at construction, so a raw binder can
 * be passed where an interface is expected.
 */
package unnamed;

import android.os.IInterface;

import android.os.IBinder;

final class BinderWrapper implements IInterface {
    private final IBinder binder;

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
