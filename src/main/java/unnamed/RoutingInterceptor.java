/*
 * Picks one of three interception paths by the mode fixed at construction. Mode 1 attaches timing
 * when a flag is on. Mode 0 routes calls in auth state 2 through a cached credentialed channel.
 * Any other mode wraps the call in a CallRunner. intercept casts the single delegate field to the
 * type its mode expects, so a constructor and mode that don't match throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Interceptor whose behaviour depends on the mode it was created with. */
public final class RoutingInterceptor implements Interceptor {

    private final int mode;
    private final Object delegate; // varies by mode

    /**
     * Creates an interceptor backed by a cache of channel credentials, keyed by channel.
     */
    public RoutingInterceptor(int mode) {
        this.mode = mode;
        // Only mode 0 casts delegate to a Map.
        this.delegate = new HashMap<>();
    }

    /**
     * Creates an interceptor backed by a flag.
     */
    public RoutingInterceptor(FlagHolder flags, int mode) {
        this.mode = mode;
        this.delegate = flags;
    }

    /**
     * Creates an interceptor backed by a provider.
     */
    public RoutingInterceptor(DelegateProvider provider, int mode) {
        this.mode = mode;
        this.delegate = provider;
    }

    @Override
    public final InterceptedCall intercept(MethodDescriptor method, CallContext ctx, CallChain chain) {
        switch (mode) {
            case 1: {
                // Unboxing a null enabled value throws. When the flag is off, the call passes
                // through untouched.
                if (!(Boolean) ((FlagHolder) delegate).enabled) {
                    return chain.proceed(method, ctx);
                }

                // Attach timing to the call when the flag is on.
                ValueHolder existing = (ValueHolder) ctx.get(ValueKey.KEY);
                TimingContext timingCtx;

                if (existing == null) {
                    String authority = chain.getAuthority();
                    String url = new StringBuilder(9 + String.valueOf(authority).length() + method.toString().length())
                            .append("https://")
                            .append(authority)
                            .append("/")
                            .append(method.toString())
                            .toString();
                    TimedEvent event = new TimedEvent(null, url, false, SystemClock.elapsedRealtime());
                    timingCtx = new TimingContext(event);
                } else {
                    TimedEvent event = TimedEvent.create(chain.getAuthority(), existing);
                    timingCtx = new TimingContext(event);
                }

                // The same timing context goes both into the context passed down the chain and
                // into the returned TimedCall.
                InterceptedCall delegate_ = chain.proceed(method, ctx.with(timingCtx));
                return new TimedCall(delegate_, timingCtx);
            }

            default: {
                // The provider is asked on every call, so each call gets its current modifier
                // list. chain.proceed is not called here; chain is stored in the snapshot instead.
                ImmutableList modifiers = (ImmutableList) ((DelegateProvider) delegate).get();
                CallSnapshot snapshot = new CallSnapshot(chain, method, ctx, modifiers);
                return new CallRunner(snapshot);
            }

            case 0: {
                Client client = (Client) ctx.get(ClientKey.KEY);
                TokenFactory tokenFactory = client.tokenFactory;
                AuthState authState = (AuthState) ctx.get(AuthState.KEY);

                // Any auth state other than 2 skips the channel path and proceeds unchanged.
                if (authState.getState() == 2) {
                    String tenant = (String) ctx.get(TenantKey.KEY);
                    if (tenant == null) {
                        ((AuthState) ctx.get(AuthState.KEY)).reset();
                        tenant = (String) PaperworkServiceDescriptor.defaultHost.value;
                    }

                    ExtrasKey tenantBinding = (ExtrasKey) ctx.get(ExtrasKey.KEY);
                    ChannelKey channelKey = new ChannelKey(tenant, tenantBinding, method.toString());

                    OptionalValue cachedOrNew;
                    // Lookup and insert share one lock, so tokenFactory.create runs at most once
                    // per key even when calls run concurrently. Entries are never removed, so an
                    // empty result stays cached and later calls with that key skip the channel.
                    synchronized (delegate) {
                        cachedOrNew = (OptionalValue) ((Map) delegate).get(channelKey);
                        if (cachedOrNew == null) {
                            cachedOrNew = OptionalValue.of(tokenFactory.create());
                            ((Map) delegate).put(channelKey, cachedOrNew);
                        }
                    }

                    if (cachedOrNew.isPresent()) {
                        ChannelBuilder builder = ChannelHandle.builder();
                        builder.credentials = (ChannelCredentials) cachedOrNew.get();
                        builder.connector = client.connector;
                        // A null credential or connector throws NullPointerException before a
                        // channel is built.
                        Preconditions.checkNotNull(builder.credentials);
                        Preconditions.checkNotNull(builder.connector);
                        ChannelHandle channel = new ChannelHandle(builder, null);
                        // createInterceptor returns a mode-2 RoutingInterceptor, so the call goes
                        // through the default branch, whose provider wraps this new channel.
                        return WorkAccounts.createInterceptor(
                                new TaggedProvider(channel, 12))
                                .intercept(method, ctx, chain);
                    }
                }

                return chain.proceed(method, ctx);
            }
        }
    }
}
