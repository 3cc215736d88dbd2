// Stand-in for Play services' measurement EventParcel (one analytics event sent to the measurement service).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** One analytics event: its name, parameters, origin and time. */
public final class EventParcel {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timeMillis;

    public EventParcel(String name, Bundle params, String origin, long timeMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timeMillis = timeMillis;
    }
}
