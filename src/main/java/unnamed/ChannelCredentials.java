package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The credentials one channel authenticates its calls with: each call asks for the value of its
 * authorization header ("Bearer <token>").
 */
public interface ChannelCredentials {
    ListenableFuture<String> getAuthorization();
}
