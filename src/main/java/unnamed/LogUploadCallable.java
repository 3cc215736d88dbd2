/*
 * Sends one event when its FutureChain runs it: creates a logger for the context, source and
 * account, wraps the payload in an event builder, attaches a verifier and the event code, and
 * returns the builder's pending result as a FutureChain. logBytes submits it only after its size
 * reservation succeeds.
 */
package unnamed;

import android.content.Context;

public final class LogUploadCallable implements iba {
    public final Context context;
    public final String logSource;
    public final String accountString;
    public final byte[] payload;
    public final int eventCode;

    public LogUploadCallable(Context context, String logSource, String accountString, byte[] payload, int eventCode) {
        this.context = context;
        this.logSource = logSource;
        this.accountString = accountString;
        this.payload = payload;
        this.eventCode = eventCode;
    }

    @Override
    public final FutureChain a() {
        int defaultIndex = ClientLoggingReceiver.DEFAULT_INDEX;
        ClearcutLogger clearcutLogger = new ClearcutLogger(context, logSource, accountString);
        // A null payload becomes a null blob instead of going through ByteBlob.v.
        ClearcutLogEventBuilder eventBuilder = new ClearcutLogEventBuilder(clearcutLogger, payload != null ? ByteBlob.v(payload) : null, null);
        eventBuilder.m = ClearcutVerifiers.create(context, new jvx(1));
        eventBuilder.d(eventCode);
        return FutureChain.from(eventBuilder.a());
    }
}
