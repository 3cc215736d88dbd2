package com.google.apps.tiktok.concurrent.futuresmixin;

import androidx.lifecycle.Lifecycle;
import unnamed.FunctionWrapper;
import unnamed.FuturesMixin;

/**
 * The FuturesMixin of one activity or fragment: results are delivered while host's lifecycle is
 * not destroyed, and nothing is started once hostState reports the host as finished.
 */
public final class FuturesMixinImpl extends FuturesMixin {
    /** Key of the view model that keeps this mixin's state. */
    public static final Object a = "com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel";

    public final FunctionWrapper hostState;
    public final Object host;

    public FuturesMixinImpl(FunctionWrapper hostState, Object host, Lifecycle lifecycle) {
        super(lifecycle);
        this.hostState = hostState;
        this.host = host;
    }

    @Override
    public void listen(Object source, Object param, Object callback) {
        // A host that is finishing would never show the result, so nothing is started.
        if (!hostState.isActive()) {
            return;
        }
        super.listen(source, param, callback);
    }
}
