package unnamed;

import java.util.Set;

/**
 * The account's channel to the app's server: the interceptors bound for its calls (a set), the
 * server endpoint and the transport. The channel is made once and then kept.
 */
public final class ComboProvider implements Provider {
    private final javax.inject.Provider interceptors;
    private final javax.inject.Provider endpoint;
    private final javax.inject.Provider transport;
    private Channel channel;

    public ComboProvider(javax.inject.Provider interceptors, javax.inject.Provider endpoint, javax.inject.Provider transport) {
        this.interceptors = interceptors;
        this.endpoint = endpoint;
        this.transport = transport;
    }

    @Override
    public synchronized Object get() {
        if (channel == null) {
            Set bound = (Set) interceptors.get();
            ComponentUtils.checkNotNull(bound);
            channel = new Channel();
        }
        return channel;
    }
}
