// Stand-in for Firebase Analytics' measurement engine, which stores events and user properties and uploads them to Google's measurement servers; off-device they are dropped.
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

/**
 * Receives the events and user properties the measurement service is given. Nothing is stored or
 * uploaded off-device; the default event parameters go to the local store.
 */
public class MeasurementEngine {
    private final DefaultParamsStore store;
    private volatile boolean started;

    public MeasurementEngine(DefaultParamsStore store) {
        this.store = store;
    }

    public void ensureStarted() {
        started = true;
    }

    public void logEvent(EventParcel event, String origin) {
    }

    public void setUserProperty(UserAttributeParcel property, AppMetadata app) {
    }

    public void removeUserProperty(UserAttributeParcel property, AppMetadata app) {
    }

    public void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata app) {
    }

    public void removeConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata app) {
    }

    public DefaultParamsStore getStore() {
        return store;
    }
}
