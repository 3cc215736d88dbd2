/*
 * OwnerStore backed by Google Play services. reloadOwners checks that Play services are available,
 * then combines three futures into one account list through MultiTaskCallable: device accounts,
 * owners loaded through the primary AuthApi, and a second account list computed on the account
 * source's executor. Per-owner fetches run their own availability check, call the secondary
 * AuthApi, and map the result with DECODE_BITMAP on the supplied executor. All observers share one
 * registration: the first registerObserver registers a single internal listener through the
 * registration holder, and the unregisterObserver that empties the list removes it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class GoogleAccountProvider implements OwnerStore {
    /**
     * Shared load options, built once in the static block with mode set to 1.
     */
    private static final ClientBuilder DEFAULT_OPTIONS;
    public static final int STATE_IDLE = 0;
    private final Context context;
    private final AvailabilityChecker availability;
    private final AsyncProvider accountSource;
    private final ResultProvider listener;
    /**
     * Observers added through registerObserver. When the list goes from empty to non-empty the
     * shared listener is registered, and when it goes back to empty the listener is removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private final Executor executor;
    private final AuthApi clientApi;
    private final AuthApi secondaryClientApi;
    private final RegistrationHolder registrationHolder;

    public GoogleAccountProvider(Context context, AuthApi authApi, RegistrationHolder registrationHolder, AuthApi authApi2, AsyncProvider asyncProvider, Executor executor, AvailabilityChecker availabilityChecker) {
        this.context = context;
        this.clientApi = authApi;
        this.registrationHolder = registrationHolder;
        this.secondaryClientApi = authApi2;
        this.executor = executor;
        this.accountSource = asyncProvider;
        this.availability = availabilityChecker;
        // One listener instance is created per provider and reused, so registration and removal
        // always pass the same object.
        this.listener = new ResultWrapper2(this);
    }

    /**
     * Reads a future that must already be done, because getDone throws IllegalStateException
     * otherwise. Retryable failures and Play-services-unavailable failures are rethrown. Any other
     * failure is logged under the given label and returned as null.
     */
    public static Object getResultOrNull(ListenableFuture listenableFuture, String str) throws ExecutionException {
        try {
            return Futures.getDone(listenableFuture);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if ((cause instanceof RetryableException) || (cause instanceof GooglePlayServicesNotAvailableException)) {
                throw e;
            }
            // Builds "Failed to load " followed by the label, for example "Failed to load owners".
            String concat = str.length() != 0 ? "Failed to load ".concat(str) : new String("Failed to load ");
            Log.e("OneGoogle", concat, e);
            return null;
        }
    }

    /**
     * Returns an already completed future whose value is an exception object. Recoverable codes
     * get a RetryableException carrying the checker's resolution; all other codes get a
     * GooglePlayServicesNotAvailableException.
     */
    private final ListenableFuture errorFuture(int i) {
        if (ErrorCodes.isRecoverable(i)) {
            return Futures.immediateFuture(new RetryableException(i, this.availability.getErrorResolution(this.context, i, null)));
        }
        return Futures.immediateFuture(new GooglePlayServicesNotAvailableException(i));
    }

    @Override // unnamed.OwnerStore
    public final ListenableFuture loadOwners() {
        // Initial loads and repeat loads take the same path.
        return reloadOwners();
    }

    @Override // unnamed.OwnerStore
    public final ListenableFuture reloadOwners() {
        // The device-account future is started before the availability check, so it runs even when
        // Play services are not available.
        ListenableFuture deviceAccounts = this.accountSource.getFuture();
        int checkPlayServices = this.availability.checkAvailability(this.context, 10000000);
        ListenableFuture owners;
        // Any result other than 0 replaces only the owners call, with errorFuture; the device
        // accounts and the second list are still combined.
        if (checkPlayServices != 0) {
            owners = errorFuture(checkPlayServices);
        } else {
            AuthApi authApi = this.clientApi;
            ClientBuilder options = DEFAULT_OPTIONS;
            ApiManager apiManager = authApi.apiManager;
            LoadOwnersCall loadOwnersCall = new LoadOwnersCall(apiManager, options, null);
            // The enqueued call itself serves as the future. It is mapped with EXTRACT_ACCOUNTS,
            // wrapped by Propagation, on a direct executor.
            apiManager.enqueue(loadOwnersCall);
            owners = Futures.transform(loadOwnersCall, Propagation.wrapMapper(ValueConverter.EXTRACT_ACCOUNTS), DirectExecutor.INSTANCE);
        }
        // The account source is cast to ContextFutureProvider; the second list is computed by a
        // CallableTask on that provider's executor.
        ContextFutureProvider provider = (ContextFutureProvider) this.accountSource;
        ListenableFuture g1Accounts = Futures.submit(new CallableTask(provider, 6), provider.executor);
        // The combiner runs only after all three futures succeed. If any of them fails, the
        // returned future fails too. The callable takes the futures as device accounts, second
        // list, owners, which is a different order from the one given to whenAllSucceed.
        return Futures.whenAllSucceed(deviceAccounts, owners, g1Accounts).call(new MultiTaskCallable(deviceAccounts, g1Accounts, owners, 0), DirectExecutor.INSTANCE);
    }

    @Override // unnamed.OwnerStore
    public final void registerObserver(SourceListener someListener) {
        // Only the first observer triggers a registration; later observers just join the list.
        if (this.listeners.isEmpty()) {

            AuthApi registrationApi = this.registrationHolder;

            Looper looper = registrationApi.looper;

            ResultProvider object = this.listener;

            String listenerName = ResultProvider.class.getName();

            Checks.checkNotNull(object, "Listener must not be null");

            Checks.checkNotNull(looper, "Looper must not be null");

            Checks.checkNotNull(listenerName, "Listener type must not be null");

            // The holder is built from the registration holder's looper, the shared listener and
            // the ResultProvider class name.
            ListenerHolder holder = new ListenerHolder(looper, object, listenerName);

            RegisterCallback registerCallback = new RegisterCallback(holder);

            // The register and unregister functions wrap the same callback and differ only in the
            // codes 10 and 9.
            RequestFactory registerExecutor = new RequestFactory(registerCallback, 10);

            RequestFactory unregisterExecutor = new RequestFactory(registerCallback, 9);

            PresenterHolder presenterHolder = new PresenterHolder();

            presenterHolder.registerFunction = registerExecutor;
            presenterHolder.unregisterFunction = unregisterExecutor;
            presenterHolder.holder = holder;
            // Feature id 2720 is passed on in the registration config and used again when
            // attaching the completion holder.
            presenterHolder.featureId = 2720;

            // These state checks cover the three assignments just above.
            Checks.checkState(presenterHolder.registerFunction != null, "Must set register function");
            Checks.checkState(presenterHolder.unregisterFunction != null, "Must set unregister function");
            Checks.checkState(presenterHolder.holder != null, "Must set holder");

            Checks.checkNotNull(presenterHolder.holder.key, "Key must not be null");

            RegistrationConfig registrationConfig = new RegistrationConfig(presenterHolder, presenterHolder.holder, presenterHolder.featureId);
            WrapperHelper wrapperHelper = new WrapperHelper(presenterHolder);

            Runnable runnable = presenterHolder.releaseTask;
            Checks.checkNotNull(registrationConfig.getRegistration(), "Listener has already been released.");

            FragmentHolder fragmentHolder = registrationApi.fragmentHolder;
            Holder taskCompletionSource = new Holder((byte[]) null);
            // A fresh Holder is attached to the fragment holder under the feature id before the
            // request is posted.
            fragmentHolder.attach(taskCompletionSource, registrationConfig.featureId, registrationApi);

            RegisterRequest registerRequest = new RegisterRequest(new FlagManager(registrationConfig, wrapperHelper, runnable, null, null, null, null, null), taskCompletionSource, null, null, null, null, null);
            Handler handler = fragmentHolder.handler;
            int i = fragmentHolder.nextId.get();
            // Registration is posted to the fragment holder's handler as message 8, tagged with
            // the current value of nextId, which is read here without being changed.
            handler.sendMessage(handler.obtainMessage(8, new Logger(registerRequest, i, registrationApi)));
        }
        // The observer is added only after the request is posted, and this applies to the first
        // observer too.
        this.listeners.add(someListener);
    }

    @Override // unnamed.OwnerStore
    public final void unregisterObserver(SourceListener someListener) {

        // Removing an observer that was never added leaves the list unchanged. If the list is then
        // empty, an unregistration is still posted.
        this.listeners.remove(someListener);
        if (this.listeners.isEmpty()) {

            AuthApi removeApi = this.registrationHolder;

            ResultProvider object = this.listener;

            String listenerType = ResultProvider.class.getName();

            Checks.checkNotNull(object, "Listener must not be null");
            Checks.checkNotNull(listenerType, "Listener type must not be null");
            Checks.checkNotEmpty(listenerType, "Listener type must not be empty");

            ListenerUnregister listenerUnregister = new ListenerUnregister(object, listenerType);

            FragmentHolder fragmentHolder = removeApi.fragmentHolder;
            Holder taskCompletionSource = new Holder((byte[]) null);
            // Removal uses feature id 2721, while registration uses 2720.
            fragmentHolder.attach(taskCompletionSource, 2721, removeApi);

            UnregisterRequest unregisterRequest = new UnregisterRequest(listenerUnregister, taskCompletionSource, null, null);
            Handler handler = fragmentHolder.handler;
            int i = fragmentHolder.nextId.get();
            // Posted as message 13 on the same handler as registration, so the handler receives
            // the two requests in the order they were posted.
            handler.sendMessage(handler.obtainMessage(13, new Logger(unregisterRequest, i, removeApi)));
        }
    }

    @Override // unnamed.OwnerStore
    public final ListenableFuture fetchOwnerStatus(String str, int i) {
        // For this store a status fetch and a details fetch are the same call; only the flag that
        // LoggingClientWrapper logs tells them apart.
        return fetchOwnerDetails(str, i);
    }

    @Override // unnamed.OwnerStore
    public final ListenableFuture fetchOwnerDetails(String str, int i) {
        // This check passes 10400000, a different value from the one reloadOwners passes, and
        // returns errorFuture on any non-zero result.
        int checkPlayServices = this.availability.checkAvailability(this.context, 10400000);
        if (checkPlayServices != 0) {
            return errorFuture(checkPlayServices);
        }

        AuthApi authApi = this.secondaryClientApi;

        // The integer that LoggingClientWrapper logs as a size is converted by toStatusCode before
        // it is sent with the account name.
        int errorCode = HealthStatsUtil.toStatusCode(i);

        ApiManager apiManager = authApi.apiManager;

        AccountNameCall accountNameCall = new AccountNameCall(apiManager, str, errorCode);

        apiManager.enqueue(accountNameCall);
        // Unlike the owners path, this transform runs on the provider's executor rather than a
        // direct executor.
        return Futures.transform(accountNameCall, ValueConverter.DECODE_BITMAP, this.executor);
    }

    static {
        // Builds DEFAULT_OPTIONS once, shared by all instances.
        ClientBuilder clientBuilder = new ClientBuilder(null);
        clientBuilder.mode = 1;
        DEFAULT_OPTIONS = clientBuilder;
    }
}
