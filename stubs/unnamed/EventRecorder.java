// Stand-in for the Play services measurement client's event-recording component (its identity and event logger).
package unnamed;

import android.os.Bundle;

/** What a measurement component records through: the app instance's identity and the event log. */
public interface EventRecorder {
    /** The app instance's identity. */
    interface Identity {
        void setAppInstanceId(String appInstanceId);

        String getAppInstanceId();
    }

    /** Records user properties and events, each with its origin and time. */
    interface Logger {
        void setUserProperty(String origin, String name, Object value, long timestampMillis);

        void logEvent(String origin, String name, long timestampMillis, Bundle params);
    }

    Identity getIdentity();

    Logger getEventLogger();
}
