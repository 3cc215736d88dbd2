package unnamed;

import android.util.Log;

/**
 * Provides the listener told how long the camera stayed open before an error (CaptureTimer): the
 * TimeoutListener the session's parameters carry, or else one that logs the error.
 */
public final class TimeoutListenerProvider implements InstanceProvider<TimeoutListener> {
    private final DelegateProvider paramsProvider;

    public TimeoutListenerProvider(DelegateProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    public TimeoutListener a() {
        return get();
    }

    @Override
    public TimeoutListener get() {
        Object params = paramsProvider.get();
        if (params instanceof SessionParams) {
            SessionParams sessionParams = (SessionParams) params;
            for (Object value : new Object[] {sessionParams.l, sessionParams.k, sessionParams.m, sessionParams.n}) {
                if (value instanceof TimeoutListener) {
                    return (TimeoutListener) value;
                }
            }
        }
        return (errorCode, time) -> Log.w("CameraTimeout", "Camera error " + errorCode + " after " + time + " ns open");
    }
}
