// Stand-in for Play services' ClearcutLogger.LogEventBuilder; the event goes to the device log instead of the Clearcut service.
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One log event: its payload and event code. logAsync (a) writes a line "source code bytes" under
 * the tag "Clearcut" and completes at once; the payload itself is never sent anywhere.
 */
public final class ClearcutLogEventBuilder {
    private final ClearcutLogger logger;
    private final ByteBlob payload;
    private int eventCode = -1;
    /** The event's verifier state, set by the caller before logging; unused off-device. */
    public Object m;

    public ClearcutLogEventBuilder(ClearcutLogger logger, ByteBlob payload, byte[] unused) {
        this.logger = logger;
        this.payload = payload;
    }

    public ClearcutLogEventBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /** Same as setEventCode. */
    public ClearcutLogEventBuilder d(int eventCode) {
        return setEventCode(eventCode);
    }

    public ListenableFuture<Void> logAsync() {
        int size = this.payload == null ? 0 : this.payload.toByteArray().length;
        Log.d("Clearcut", this.logger.logSource + " event " + this.eventCode + ", " + size + " bytes");
        return Futures.immediateVoidFuture();
    }

    /** Same as logAsync. */
    public ListenableFuture<Void> a() {
        return logAsync();
    }
}
