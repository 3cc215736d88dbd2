package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.StrictMode;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Helpers for account-tagged work, combining futures and setting up network clients.
 */
public final class WorkAccounts {

  /** Tag marking work that runs for an account. */
  private static final String TAG_WM_ACCOUNT = "tiktok_account_work";

  /** Prefix of unique work names. */
  private static final String TAG_UNIQUE_WORK = "unique";

  /** Prefix of the tag that carries the account id. */
  private static final String TAG_PREFIX = "account_id_";

  /**
   * Returns the account that the given work is tagged for.
   */
  public static AccountProcessor accountFromParameters(WorkerParameters params, ExceptionMode mode) {
    // mode is only null-checked. The account comes solely from the work's tags.
    Preconditions.checkNotNull(mode);
    return accountFromTags(params.getTags());
  }

  /**
   * Returns a unique work name based on the account and the work key passed.
   */
  public static String uniqueWorkName(AccountProcessor account, String workKey, ExceptionMode mode) {
    Preconditions.checkNotNull(mode);
    String accountTag = accountIdTag(account, ExceptionMode.I_AM_THE_FRAMEWORK);
    // The 7 counts "unique" (6) plus "_" (1). Key and account tag are joined with no separator:
    // key "sync" with account 5 gives "unique_syncaccount_id_5".
    return new StringBuilder(workKey.length() + 7 + accountTag.length())
        .append(TAG_UNIQUE_WORK).append("_").append(workKey).append(accountTag)
        .toString();
  }

  /**
   * See if the passed work is specifically an account request
   * @param request The work to test
   * @return true if this request is tagged for account-based work
   */
  public static boolean isTiktokAccountWork(WorkerParameters request, ExceptionMode mode) {
    Preconditions.checkNotNull(mode);
    // This needs an exact tag match. A tag that merely contains this text does not count.
    return request.getTags().contains(TAG_WM_ACCOUNT);
  }

  public WorkAccounts(MessageLiteOrBuilder response) {
    Preconditions.checkNotNull(response, "Response message cannot be null");
  }

  public WorkAccounts(MessageLiteOrBuilder request, byte[] unused) {
    Preconditions.checkNotNull(request, "Request message cannot be null");
  }

  public WorkAccounts() {}


  /**
   * Calls each callable in turn and combines the resulting futures.
   *
   * <p>Stops early at a future that has already finished with a failure or with a result accepted
   * by {@code terminalSuccess}, or when a call throws; if no futures were collected before it, that
   * future is returned directly.
   *
   * @param futureGenerator the callables producing the futures
   * @param terminalSuccess decides whether a result ends the operation early
   * @param executor the executor used by the combiner
   * @return A Future combining the results of the given futures.
   */
  public static ListenableFuture combineFutures(
      List futureGenerator,
      ResultPredicate terminalSuccess,
      Executor executor) {
    // This collects every future up to and including the one that ends the loop.
    List priorFutures = new ArrayList<>(futureGenerator.size());

    for (AsyncCallable operation : (List<AsyncCallable>) futureGenerator) {
      try {
        // We attempt to get the future from this first so that we catch immediate errors
        ListenableFuture async = operation.call();

        // Only a future that is already done can stop the loop early. Pending futures are kept and
        // the next callable is called.
        if (async.isDone()) {
          try {
            // No need for a timeout; the future is guaranteed to be done.
            Object result;
            if (false) {
              throw (ExecutionException) null;
            }
            result = async.isCancelled() ? null : Futures.getDone(async);

            if (async.isCancelled() || terminalSuccess.test(result)) {
              // If the stopping future is the first one, it is returned as is rather than wrapped
              // in a combiner.
              if (priorFutures.isEmpty()) {
                return async;
              }

              priorFutures.add(async);
              break;
            }
          } catch (ExecutionException e) {
            if (priorFutures.isEmpty()) {
              return async;
            }

            priorFutures.add(async);
            break;
          }
        }
        else {
          priorFutures.add(async);
        }
      }
      catch (Exception e) {
        // A callable that throws becomes a failed future, so the caller receives a future rather
        // than an exception.
        ListenableFuture error = Futures.immediateFailedFuture(e);
        if (priorFutures.isEmpty()) {
          return error;
        }

        priorFutures.add(error);
        break;
      }
    }

    // Combine the futures collected so far.
    FutureCombiner result = new FutureCombiner(priorFutures, terminalSuccess, executor);
    // The new combiner must start in state -1, otherwise IllegalStateException is thrown. With an
    // empty input list the combiner receives no futures.
    Preconditions.checkState(result.state == -1);

    ListenableFuture combinedResult = result.combine();
    // This listener runs on the combiner's executor once the combined future completes.
    combinedResult.addListener(new ContextTask(result, 15), result.executor);
    return combinedResult;
  }

  /**
   * Builds the network client, applying the configured hosts, pins and service settings.
   */
  public static NetworkUtils buildPinnedClient(Context context, Set localeConfig, Set experimentToggles, OptionalValue serviceSupplier, OptionalValue debugSettings, DelegateProvider builderSettings){

    NetworkUtils prebuilt = null;
    // A service config may replace the context and supply a prebuilt client. Otherwise a new
    // client is built from the context.
    if (serviceSupplier.isPresent()) {
      ServiceConfig service = (ServiceConfig) serviceSupplier.get();
        if(service.getContext() != null){
          context = service.getContext();
        }
        if (service.getNetworkFactory() != null) {
          prebuilt = service.getNetworkFactory().create();
      }
    }

    NetworkUtils networkUtils;
    if (prebuilt != null) {
      networkUtils = prebuilt;
    } else {
      networkUtils = new NetworkUtils(context, null);
    }

    for (HostEntry hostEntry : (Set<HostEntry>) localeConfig) {
      ((PinConfig) networkUtils.pinConfig).addHost(hostEntry.host);
    }

    OptionalValue builderSetting = ((MapProvider<OptionalValue>) builderSettings).digests;

    // If digests were passed in but no pins were specified, this is wasted code size at best,
    // and at worst it's a sign that security has been silently disabled.
    if (builderSetting.isPresent() && experimentToggles.isEmpty()) {
      throw new IllegalArgumentException("Google digests were provided, but no hostnames were pinned"
          + " - this is either a security vulnerability or a waste of APK size. Add hostnames, or remove"
          + " the dep on google digests.");
    }

    // If pins were requested but digests weren't provided, this won't work.
    if (!experimentToggles.isEmpty() && !builderSetting.isPresent()) {
      throw new IllegalArgumentException("Pinning was requested, but digests weren't provided."
          + " Add a dependency on the google digests.");
    }

    if (debugSettings.isPresent()) {
      // A bypass setting is accepted only when at least one host is pinned.
      Preconditions.checkArgument(
          !experimentToggles.isEmpty(), "Local trust anchor bypass was specified, but no pinned hostnames were provided.");

      boolean bypassLocal = (boolean)debugSettings.get();
      ((PinConfig) networkUtils.pinConfig).setBypassLocalAnchors(bypassLocal);
    }

    for (PinEntry entry : (Set<PinEntry>) experimentToggles) {
      ((PinConfig) networkUtils.pinConfig).addPin(entry.getHost(),
          (Set)builderSetting.get(),
          entry.isEnforced(),
          entry.getExpiry());
    }

    // Relax the thread policy while the client is configured.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();

    // The previous policy is restored in finally, even when configuration throws, so the relaxed
    // policy does not stay on the caller's thread.
    try {
      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);

      if (serviceSupplier.isPresent()) {
        ServiceConfig service = (ServiceConfig) serviceSupplier.get();

        networkUtils.setEnabled(service.isEnabled());
        boolean enabled = service.isSecure();
        ((PinConfig) networkUtils.pinConfig).setPinningEnabled(enabled);

        if (service.getCameraParams() != null) {
          CameraParamsHolder params = service.getCameraParams();
          ((PinConfig) networkUtils.pinConfig).setParams(params);
        }

        if (service.getAlias() != null) {
          String alias = service.getAlias();
          ((PinConfig) networkUtils.pinConfig).setAlias(alias);
        }

        // A retries value of exactly 20 leaves the pin config's retries untouched.
        if (service.getRetries() != 20) {
          int retries = service.getRetries();
          ((PinConfig) networkUtils.pinConfig).setRetries(retries);
        }
      } else {
        // With no service config, the client is enabled by default.
        networkUtils.setEnabled(true);
      }

      return networkUtils;
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  public static void applyTimeout(OptionalValue supplier, NetworkUtils builder) {
    if (!supplier.isPresent()) {
      return;
    }

    ServiceConfig network = (ServiceConfig)supplier.get();
    // Without a configured idle timeout, the call is made with mode 0 and 0 ms.
    if (network.hasIdleTimeout()) {
      builder.setIdleTimeout(1, network.getIdleMillis());
    } else {
      builder.setIdleTimeout(0, 0);
    }
  }

  /**
   * Exactly one tag may carry the prefix; a second one throws. The suffix must parse as an int, so
   * "account_id_7" gives 7 and a non-numeric suffix throws NumberFormatException. No tag, or an id
   * of -1, throws IllegalArgumentException.
   */
  public static AccountProcessor accountFromTags(Set tags) {
    Integer accountId = null;
    for (String tag : (Set<String>) tags) {
      if (tag.startsWith(TAG_PREFIX)) {
        Preconditions.checkArgument(
            accountId == null, "Account ID already found. This work is tagged for two accounts.");
        accountId = Integer.parseInt(tag.replace(TAG_PREFIX, ""));
      }
    }

    if (accountId == null || accountId == -1) {
      throw new IllegalArgumentException("Input set had no valid account in it.");
    }

    return AccountProcessor.create(accountId, ExceptionMode.I_AM_THE_FRAMEWORK);
  }

  public static String accountIdTag(AccountProcessor account, ExceptionMode mode) {
    Preconditions.checkArgument(mode != null);
    // The -1 check mirrors accountFromTags, which refuses -1. Capacity 22 is the 11-character
    // prefix plus up to 11 digits and sign, as in "-2147483648". Account 3 gives "account_id_3".
    Preconditions.checkArgument(account.accountId != -1);
    return new StringBuilder(22).append(TAG_PREFIX).append(account.accountId).toString();
  }

  /**
   * Creates an interceptor that delegates to the interceptors supplied by the given provider.
   */
  public static Interceptor createInterceptor(final DelegateProvider protoCreator) {
    // Mode 2 reaches RoutingInterceptor's default branch, which reads the modifier list from the
    // provider on every call.
    DelegateProvider getter = new TaggedProvider(protoCreator, 13);
    return new RoutingInterceptor(getter, 2);
  }


  /**
   * This is called through reflection. Any exception, including a missing method, is swallowed and
   * leaves mainError unchanged.
   */
  public static void addSuppressed(Throwable mainError, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(mainError, suppressed);
    } catch (Exception ignored) {}
  }

}
