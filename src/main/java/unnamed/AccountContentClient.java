package unnamed;

import com.google.common.base.Supplier;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.view.View;

import com.google.apps.tiktok.account.ui.onegoogle.expresssignin.selector.ExpressSignInActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An account content client.
 *
 */
public final class AccountContentClient {

    /**
     * Each method casts store and sequence to the types its matching constructor stored. Calling a
     * method on an instance built by another constructor throws ClassCastException.
     */
    public AccountContentClient() {
        this.store = new ConcurrentLinkedQueue<>();
        this.sequence = new AtomicLong();
    }

    /** Builds a readable description of a query, used in error messages. */
    public static String buildQuery(String[] projection, Uri uri) {
        String selectClause = Arrays.toString(projection);
        String fromClause = uri.getAuthority();
        return new StringBuilder("SELECT ")
          .append(selectClause)
          .append(" FROM ")
          .append(fromClause)
          .toString();
    }

    /** Returns the entry for the given account, creating it on first use. */
    public final Object getOrCreateEntry(AccountProcessor tag) {
        // Locking on store makes the check-and-insert atomic, so each tag gets one entry that
        // later calls reuse. store must be a Map here.
        synchronized (store) {
            if (!((Map) store).containsKey(tag)) {
                Object entries = store;
                MphfBuilder config = ((MphfBuilderFactory) sequence).newBuilder();
                config.account = tag;
                Object root = config.root;
                AccountProcessor account = (AccountProcessor) config.account;
                ((Map) entries).put(tag, new AppComponent((ComponentRoot) root, account));
            }
            return ((Map) store).get(tag);
        }
    }

    /**
     * Queries the given provider using the passed ContentQuery object.
     *
     * @param uri The content provider uri.
     * @param query ContentQuery object with the parameters to pass to the query method.
     * @param queryHolder A supplier of the query string. This is used for error handling only.
     * @return Cursor Object containing the results of the query.
     * @throws QueryException Thrown if query could not be executed.
     * @throws ProviderNotFoundException Thrown if ContentProvider was not found.
     * @throws ProviderSecurityException Thrown if ContentProvider could not be accessed.
     */
    public final Cursor query2(Uri uri, ContentQuery query, Supplier queryHolder)
        throws
            QueryException,
            ProviderNotFoundException,
            ProviderSecurityException {
        String authority = uri.getAuthority();
        Object client = null;
        Supplier clientSupplier = new ProviderClientSupplier(this, uri, 5, null);
        SecurityException throwable;
        // A SecurityException is kept rather than thrown, so the provider lookup below can attach
        // it as the cause.
        try {
            client = clientSupplier.get();
            throwable = null;
        } catch (SecurityException sx) {
            throwable = sx;
        }
        if (client != null) {
            try {
                CancellationSignal cancellationSignal = (CancellationSignal) query.provider;
                String[] projection = (String[]) query.projection;
                Uri queryUri = (Uri) query.uri;
                Cursor cursor = ((ContentProviderClient) client).query(queryUri, projection, null, null, null, cancellationSignal);

                if (cursor == null) {
                    // The query string is fetched only on this error path. An empty string gives
                    // the bare message prefix.
                    String queryString = (String) queryHolder.get();
                    String s = queryString;
                    throw new NullQueryException(queryString.length() != 0 ? "Null returned from query: ".concat(s) : new String("Null returned from query: "));
                }
                // On success the cursor takes the client. Every failure path closes the client
                // here instead.
                return new ClientCursor(cursor, (ContentProviderClient) client);
            } catch (RemoteException | RuntimeException | NullQueryException e2) {
                ((ContentProviderClient) client).close();
                throw new QueryException(e2);
            } catch (Error r1) {
                // Close the client before rethrowing other error types.
                ((ContentProviderClient) client).close();
                // Errors are rethrown unchanged, but only after the client is closed.
                throw r1;
            }
        }
        // We couldn't get a client. Either the provider is missing, or it could not be accessed.
        PackageManager manager = (PackageManager) store;
        ProviderInfo info = manager.resolveContentProvider(authority, 786944);
        // An unknown authority means the provider is missing. A resolvable one means it exists but
        // could not be accessed.
        if (info == null) {
            throw new ProviderNotFoundException(authority, throwable);
        }
        throw new ProviderSecurityException(info, throwable);
    }

    /** Loads the accounts asynchronously on the executor held by this client. */
    public final ListenableFuture loadAccountsAsync(String signedInUser, DraftPage gaiaHolder) {
        // store must be a ListeningExecutor. The transform also runs on it.
        ListenableFuture future = ((ListeningExecutorService) store).submit(Propagation.wrapCallableWithTrace(new DispatchCallable(gaiaHolder, 10)));
        return FutureOperations.transformAsync(future, new SwitchingAsyncFunction(this, signedInUser, 14, null, null, null), (Executor) store);
    }

    /** Creates the data store described by the given config and registers its listeners. */
    public final ListenerHolder syncAccountData(ConfigKey config, FlagManager flagManager) {
        Preconditions.checkState(true, "LamsConfig in ProtoDataStoreConfig must be used together with @LamsSync annotation");
        ListeningExecutorService executor = config.executor;
        // Falls back to the executor from sequence when the config supplies none.
        if (executor == null) {
            executor = (ListeningExecutorService) ((DelegateProvider) sequence).get();
        }
        ListenableFuture future = executor.submit(Propagation.wrapCallableWithTrace(new ConfigRunnable(this, config, 0, null, null)));
        ListenerHolder produced = DataStoreUtils.createDataStore(config.key, future, config.parser, executor, config.handlers, flagManager);
        // Listeners are registered only when there is at least one.
        if (!config.listeners.isEmpty()) {
            produced.register(RequirementBatch.of(config.listeners, executor));
        }
        return produced;
    }

  // What these hold depends on the constructor used.
  public final Object store;
  public final Object sequence;

  public AccountContentClient(ListeningExecutorService preliminaryRun, Context updateRun) {
    this.store = preliminaryRun;
    this.sequence = updateRun;
  }

  public AccountContentClient(Context context, PackageManager contentResolverWrapper) {
    this.sequence = context;
    this.store = contentResolverWrapper;
  }

  public AccountContentClient(ListeningExecutorService listeningExecutorService, LocalDocumentStore localDocumentStore) {
    this.store = listeningExecutorService;
    this.sequence = localDocumentStore;
  }

  public final DialogBuilder createAccountView() {
    return new DialogBuilder((Context) store, (OptionalValue) sequence);
  }

  public AccountContentClient(androidx.fragment.app.Fragment fragment, OptionalValue accountUuidHolder) {
    this.store = fragment.getContext();
    this.sequence = accountUuidHolder;
  }

  public AccountContentClient(ExpressSignInActivity activity, OptionalValue settingsSourceHolder) {
    this.sequence = activity;
    Features features = Features.builder().build();
    OptionalValue optionalCombinedSource = OptionalValue.of((SettingsSource) ((PresentOptional) settingsSourceHolder).value);
    // Default features are combined with the settings source taken from the holder.
    this.store = new FeatureOptions(features, optionalCombinedSource);
  }

  public AccountContentClient(Executor propagatedExecutor, ExecutorDelegate loggingExecutor) {
    this.store = propagatedExecutor;
    this.sequence = loggingExecutor;
  }

  public AccountContentClient(AnalyticsLogger logger, AppHelper configuration) {
    this.sequence = logger;
    this.store = configuration;
  }

  public static View.OnClickListener createLinkClickListener(String url) {
    return new ActionClickListener(url, 11);
  }

  public AccountContentClient(DelegateProvider propagatedExecutor, MphfBuilder executorF, byte[] marker) {
    this.sequence = propagatedExecutor;
    this.store = executorF;
  }

  public AccountContentClient(Executor executor, LocalDocumentStore document) {
    this.sequence = executor;
    this.store = document;
  }

  public AccountContentClient(ComponentRoot annotatedAppComponent, AppComponent appComponentManager) {
    this.store = annotatedAppComponent;
    this.sequence = appComponentManager;
  }

  /** The maker of proto data stores: their files under files, read and written on executor. */
  public AccountContentClient(FileStore2 files, DelegateProvider executor) {
    this.store = files;
    this.sequence = executor;
  }

  public AccountContentClient(DelegateProvider callableExecutor) {
    // This map is the store used by getOrCreateEntry.
    this.store = new HashMap<>();
    this.sequence = callableExecutor;
  }

  public AccountContentClient(FragmentBase fragment, Pairing maybeThrottledExecutor) {
    this.store = fragment;
    this.sequence = maybeThrottledExecutor;
  }
}
