package unnamed;

/**
 * One call as an interceptor sees it: started with a listener for the responses and the request
 * headers, then asked for responses, sent messages, half-closed, or cancelled.
 */
public abstract class InterceptedCall {

    public abstract void start(Validation listener, Headers headers);

    /** Asks for up to count more response messages. */
    public abstract void request(int count);

    public abstract void sendMessage(Object message);

    /** No more messages will be sent. */
    public abstract void halfClose();

    public abstract void cancel(String message, Throwable cause);
}
