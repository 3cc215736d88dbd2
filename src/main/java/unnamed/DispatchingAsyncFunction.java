/*
 * Implements one AsyncFunction whose behavior is picked by an integer opcode fixed at
 * construction, so a single class serves many asynchronous steps across account, storage, sync,
 * upload-metric and file code. Each constructor stores two collaborators in primary and secondary,
 * and apply casts them back to the types its branch expects, so an instance only works with the
 * opcode its constructor was meant for. Several branches chain further steps, either new instances
 * of this class (13 leads to 14, 16 to 17) or other dispatcher classes, on executors taken from
 * the collaborators. Synchronous work is wrapped in immediate futures so every branch returns a
 * ListenableFuture.
 */
package unnamed;

import com.google.common.io.Closeables;

import com.google.common.collect.Sets;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.Futures.FutureCombiner;

import androidx.collection.ArrayMap;


import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchingAsyncFunction implements AsyncFunction {
	/**
	 * Selects the switch branch in apply; there is no check that it matches the constructor used.
	 */
	private final int opcode;
	/**
	 * Meaning depends on the opcode; some constructors put their first argument here and others
	 * put it in secondary.
	 */
	public final Object primary;
	public final Object secondary;

	public DispatchingAsyncFunction(StreamLoader streamLoader, StreamRequest streamRequest, int opcode) {
		this.opcode = opcode;
		this.primary = streamLoader;
		this.secondary = streamRequest;
	}

	public DispatchingAsyncFunction(FileObserverStore fileObserverStore, Function mapper, int opcode) {
		this.opcode = opcode;
		this.primary = fileObserverStore;
		this.secondary = mapper;
	}

	/**
	 * The trailing byte array is accepted but not stored; only the opcode selects the behavior.
	 */
	public DispatchingAsyncFunction(DualModeClient cache, Function mapper, int opcode, byte[] opcodeExt) {
		this.opcode = opcode;
		this.primary = cache;
		this.secondary = mapper;
	}

	public DispatchingAsyncFunction(ViewBinder3 viewBinder3, Function mapper, int opcode, byte[] opcodeExt) {
		this.opcode = opcode;
		this.primary = viewBinder3;
		this.secondary = mapper;
	}

	public DispatchingAsyncFunction(TransmitterConfig transmitterConfig, MetricPayload payload, int opcode) {
		this.opcode = opcode;
		this.primary = transmitterConfig;
		this.secondary = payload;
	}

	public DispatchingAsyncFunction(AccountSnapshotStore store, String string, int opcode) {
		this.opcode = opcode;
		this.primary = store;
		this.secondary = string;
	}

	/**
	 * The file loader goes into secondary and the Uri into primary, matching the casts in the
	 * Uri-reading branches.
	 */
	public DispatchingAsyncFunction(SignalLoader fileStore, Uri uri, int opcode) {
		this.opcode = opcode;
		this.secondary = fileStore;
		this.primary = uri;
	}

	public DispatchingAsyncFunction(UriFileStore fileStore, ListenableFuture future, int opcode) {
		this.opcode = opcode;
		this.primary = fileStore;
		this.secondary = future;
	}

	public DispatchingAsyncFunction(UriWriteQueue writeQueue, ListenableFuture future, int opcode) {
		this.opcode = opcode;
		this.primary = writeQueue;
		this.secondary = future;
	}

	public DispatchingAsyncFunction(GoogleAccountsManager googleAccountsManager, MapFactory accountMap, int opcode) {
		this.opcode = opcode;
		this.primary = googleAccountsManager;
		this.secondary = accountMap;
	}

	public DispatchingAsyncFunction(GoogleAccountsManager googleAccountsManager, String name, int opcode) {
		this.opcode = opcode;
		this.primary = googleAccountsManager;
		this.secondary = name;
	}

	/**
	 * Reversed placement: the manager goes into secondary and the processor into primary, as
	 * branches 15 and 16 expect.
	 */
	public DispatchingAsyncFunction(AccountSyncManager manager, AccountProcessor accountProcessor, int opcode) {
		this.opcode = opcode;
		this.secondary = manager;
		this.primary = accountProcessor;
	}

	public DispatchingAsyncFunction(AccountSyncManager manager, SyncRequest request, int opcode) {
		this.opcode = opcode;
		this.secondary = manager;
		this.primary = request;
	}

	public DispatchingAsyncFunction(AccountsWipeout accountsWipeout, ImmutableSet accounts, int opcode) {
		this.opcode = opcode;
		this.primary = accountsWipeout;
		this.secondary = accounts;
	}

	public DispatchingAsyncFunction(DefaultAccountFetcher defaultAccountFetcher, AccountProcessor accountProcessor, int opcode) {
		this.opcode = opcode;
		this.secondary = defaultAccountFetcher;
		this.primary = accountProcessor;
	}

	/**
	 * Both trailing byte arrays are ignored.
	 */
	public DispatchingAsyncFunction(StoreHolder storeHolder, AccountProcessor accountProcessor, int opcode, byte[] opcodeExt, byte[] opcodeExt2) {
		this.opcode = opcode;
		this.secondary = storeHolder;
		this.primary = accountProcessor;
	}

	/**
	 * The work item goes into primary, which the default branch runs.
	 */
	public DispatchingAsyncFunction(WorkScheduler scheduler, WorkItem workItem, int opcode) {
		this.opcode = opcode;
		this.secondary = scheduler;
		this.primary = workItem;
	}

	public DispatchingAsyncFunction(List checks, AccountProcessor accountProcessor, int opcode) {
		this.opcode = opcode;
		this.secondary = checks;
		this.primary = accountProcessor;
	}

	@Override
	public final ListenableFuture apply(Object param) throws Exception {
		// Each case reads param as the type produced by the preceding future in its chain.
		switch(opcode) {
			case 0: {
				final OwnerStore ownerStore = (OwnerStore) param;
				DualModeClient client = (DualModeClient) primary;
				Function mapper = (Function) secondary;
				((AtomicReference) client.cache).set(ownerStore);
				return (ListenableFuture) mapper.apply(ownerStore);
			}
			case 2: {
				final List accounts = (List) param;
				// One future per account: each account's loaded data is passed through the mapper
				// in secondary.
				List futures = new ArrayList();
				for(Account account : (List<Account>) accounts) {
					futures.add((ListenableFuture) ((Function) secondary).apply(
							((AccountDataLoader) ((ViewBinder3) primary).accountLoader).load(account)));
				}
				// whenAllSucceed fails the combined result if any single account future fails; on
				// success AccountsResultCallable gets the account list and the per-account futures
				// in matching order.
				FutureCombiner combined = Futures.whenAllSucceed(futures);
				ViewBinder3 viewBinder3 = (ViewBinder3) primary;
				return combined.call(new AccountsResultCallable(viewBinder3, accounts, futures, null), DirectExecutor.INSTANCE);
			}
			case 1: {
				OptionalValue optionalStream = (OptionalValue) param;
				ListenableFuture result;
				if(optionalStream.isPresent()) {
					// A present stream with an invalid request is closed before failing, so the
					// failed path releases the stream.
					if(!StreamLoader.isValid((StreamRequest) secondary)) {
						Closeables.closeQuietly((InputStream) optionalStream.get());
						result = Futures.immediateFailedFuture(new InvalidStreamException());
					} else {
						result = Futures.immediateFuture(optionalStream);
					}
				} else {
					// An absent stream is replaced by the loader's fallback, wrapped as a
					// successful result.
					result = Futures.immediateFuture(((StreamLoader) primary).loadFallback());
				}
				return result;
			}
			case 3: {
				final StoreUpdate update = (StoreUpdate) param;
				FileObserverStore fileObserverStore = (FileObserverStore) primary;
				Function mapper = (Function) secondary;
				// The update must be applied first so the mapper sees the post-update
				// currentState.
				fileObserverStore.applyUpdate(update);
				return (ListenableFuture) mapper.apply(fileObserverStore.currentState);
			}
			case 4: {
				final MetricSnapshotMessage snapshot = (MetricSnapshotMessage) param;
				TransmitterConfig config = (TransmitterConfig) primary;
				ClearcutMetricSnapshotTransmitter transmitter = config.transmitter;
				Context context = config.context;
				// Copies the snapshot and sets the payload on the copy.
				ProtoBuilder builder = (ProtoBuilder) snapshot.K(5);
				builder.t(snapshot);
				ProtoBuilder copyBuilder = (ExtendableBuilder) builder;
				// A builder already marked built is reset and unflagged before its instance is
				// changed.
				if(copyBuilder.isBuilt) {
					copyBuilder.q();
					copyBuilder.isBuilt = false;
				}
				MetricSnapshotMessage copy = (MetricSnapshotMessage) copyBuilder.instance;
				secondary.getClass();
				copy.metric = (MetricPayload) secondary;
				// Bit 1 of bitField0 is set together with the metric field.
				copy.bitField0 |= 1;
				return transmitter.a(context, (MetricSnapshotMessage) copyBuilder.n());
			}
			case 5: {
				Void unused = (Void) param;
				AccountSnapshotStore store = (AccountSnapshotStore) primary;
				String fileName = (String) secondary;
				// Snapshots are removed from two locations: the store's own context and its
				// storage context, in that order.
				List contexts = (List) ImmutableList.builder()
						.add(store.context)
						.add(StorageContexts.getStorageContext(store.context))
						.build();
				// Failures accumulate with &=, so every location is still tried after one delete
				// fails; a file that does not exist counts as success.
				boolean success = true;
				int i = 0;
				int size = contexts.size();
				while(i < size) {
					File file = new File(
							(String.valueOf(((Context) contexts.get(i)).getFilesDir())) + "/phenotype/shared/" + fileName);
					Log.i("PhenotypeAccountStore", "Removing snapshots for removed user");
					if(file.exists()) {
						success &= AllAccountsStore.deleteRecursively(file);
					}
					i++;
				}
				// Example: first delete succeeds, second fails, so success is false and the future
				// fails with an IOException.
				return success ? Futures.immediateVoidFuture() : Futures
						.immediateFailedFuture(new IOException("Unable to remove snapshots for removed user"));
			}
			case 6: {
				Void unused = (Void) param;
				UriFileStore fileStore = (UriFileStore) primary;
				ListenableFuture future = (ListenableFuture) secondary;
				// The incoming value is ignored; the step waits on the stored future and then runs
				// a StoreTask with opcode 6 on the store's executor.
				return Futures.transformAsync(future, Propagation.wrapAsyncFunction(new StoreTask(fileStore, 6)), fileStore.executor);
			}
			case 7: {
				Void unused = (Void) param;
				Uri uri = (Uri) primary;
				// Reads the Uri synchronously on the calling thread and wraps the result in an
				// immediate future.
				return Futures.immediateFuture(((UriFileStore) secondary).readFile(uri));
			}
			case 8: {
				Void unused = (Void) param;
				Uri uri = (Uri) primary;
				// Same as the branch above, reading through the loader held in secondary.
				return Futures.immediateFuture(((SignalLoader) secondary).readUri(uri));
			}
			case 9: {
				UriWriteQueue writeQueue = (UriWriteQueue) primary;
				ListenableFuture future = (ListenableFuture) secondary;
				// getDone throws if the queue's uri future has not completed, so this branch must
				// only run after that future is done.
				Uri uri = (Uri) Futures.getDone(writeQueue.uriFuture);
				writeQueue.write(uri, param);
				// The pending write is recorded under the queue's lock after the write call
				// returns.
				synchronized(writeQueue.lock) {
					writeQueue.pendingWrite = future;
				}
				return Futures.immediateVoidFuture();
			}
			case 10: {
				Account2 account2 = (Account2) param;
				List checkList = (List) secondary;
				// One AsyncTask2 is created per check, each bound to the same account processor,
				// preserving list order.
				List tasks = new ArrayList(checkList.size());
				for(Iterator iterator = checkList.iterator(); iterator.hasNext();) {
					tasks.add(new AsyncTask2((AccountWork) iterator.next(), (AccountProcessor) primary, 6, null, null, null));
				}
				// Check results are merged by CheckCombiners.COMBINER and a null merged result is
				// replaced through ValueConverter.DEFAULT_IF_NULL.
				return Futures.transform(
						WorkAccounts.combineFutures(tasks, CheckCombiners.COMBINER, DirectExecutor.INSTANCE),
						Propagation.wrapMapper(ValueConverter.DEFAULT_IF_NULL),
						DirectExecutor.INSTANCE);
			}
			case 11: {
				Account2 account2 = (Account2) param;
				ListenableFuture listenableFuture;
				// A valid account loads its stored config and maps it with MultiFunction opcode
				// 16; an invalid one gets an AuthIntent with the default constants instead.
				if(account2.valid) {
					listenableFuture = Futures.transform(
							((ConfigHolder) ((StoreHolder) secondary).store)
									.loadForAccount((AccountProcessor) primary),
							Propagation.wrapMapper(new MultiFunction(account2, 16)),
							DirectExecutor.INSTANCE);
				} else {
					Preconditions.checkState(true);
					listenableFuture = Futures.immediateFuture(new AuthIntent((AccountProcessor) primary,
							AuthConstants.DEFAULT, account2, null));
				}
				return listenableFuture;
			}
			case 12: {
				ImmutableList owners = (ImmutableList) param;
				MapFactory accountMap = (MapFactory) secondary;
				((LogBuilder) ((LogBuilder) GoogleAccountsManager.logger.d())
						.i("com/google/apps/tiktok/account/data/google/GmsAccounts",
								"getFixedAccountProtos", 170, "GmsAccounts.java"))
						.r("GMSCore Auth returned %d accounts.", accountMap.size());
				((LogBuilder) ((LogBuilder) GoogleAccountsManager.logger.d())
						.i("com/google/apps/tiktok/account/data/google/GmsAccounts",
								"getFixedAccountProtos", 171, "GmsAccounts.java"))
						.r("GoogleOwnersProvider returned %d accounts.",
								owners.size());
				// Only a warning is logged when the owners list is shorter; processing continues
				// with whatever owners were returned.
				if(owners.size() < accountMap.size()) {
					((LogBuilder) ((LogBuilder) GoogleAccountsManager.logger.f())
							.i("com/google/apps/tiktok/account/data/google/GmsAccounts",
									"getFixedAccountProtos", 173, "GmsAccounts.java"))
							.q("GoogleOwnersProvider did not return all accounts.");
				}
				// map starts as a copy of all known accounts; owners found in it are removed,
				// leaving the names the owners list did not cover.
				Map map = new HashMap(accountMap);
				ArrayMap tracker = new ArrayMap(accountMap.size());
				int size = owners.size();
				int index = 0;
				while(index < size) {
					ResultBuilders resultBuilders = (ResultBuilders) owners.get(index);
					// An owner with a null name throws a NullPointerException here, failing this
					// step.
					Preconditions.checkNotNull(resultBuilders.accountName);
					if(accountMap.containsKey(resultBuilders.accountName)) {
						map.remove(resultBuilders.accountName);
						// An id lookup is started only for owners lacking an id, and at most once
						// per name since tracker is keyed by name.
						if(resultBuilders.accountId == null && !tracker.containsKey(resultBuilders.accountName)) {
							tracker.put(resultBuilders.accountName,
									((GoogleAccountsManager) primary)
											.getAccountNameFromId(resultBuilders.accountName));
						}
					}
					index++;
				}
				// Accounts the owners list missed also need id lookups, unless one was already
				// started.
				for(String string : (Set<String>) map.keySet()) {
					if(!tracker.containsKey(string)) {
						tracker.put(string, ((GoogleAccountsManager) primary).getAccountNameFromId(string));
					}
				}
				// Example: accounts {a,b,c}, owners a (with id) and b (no id); map ends as {c},
				// tracker holds b and c, and the log reports 2 missing ids.
				if(!tracker.isEmpty()) {
					((LogBuilder) ((LogBuilder) GoogleAccountsManager.logger.f())
							.i("com/google/apps/tiktok/account/data/google/GmsAccounts",
									"getFixedAccountProtos", 199, "GmsAccounts.java"))
							.r("GoogleOwnersProvider had %d missing ids.", tracker.size());
				}
				// whenAllComplete waits for every id lookup even if some fail, so
				// FixedAccountsCallable can read each outcome itself.
				FutureCombiner future = Futures.whenAllComplete(tracker.values());
				Callable callable = Propagation.wrapCallableWithTrace(
						new FixedAccountsCallable(owners, accountMap, map, tracker));
				GoogleAccountsManager googleAccountsManager = (GoogleAccountsManager) primary;
				// The fixed account list is then handed to a TaskDispatcher with opcode 2, both
				// steps on the callback executor.
				return Futures.transformAsync((future.call(callable, googleAccountsManager.callbackExecutor)),
						Propagation.wrapAsyncFunction(new TaskDispatcher(googleAccountsManager,
								2)),
						googleAccountsManager.callbackExecutor);
			}
			case 13: {
				GoogleAuthException authException = (GoogleAuthException) param;
				((LogBuilder) ((LogBuilder) ((LogBuilder) GoogleAccountsManager.logger.d())
						.g(authException))
						.i("com/google/apps/tiktok/account/data/google/GmsAccounts",
								"lambda$getAccountId$10", 489, "GmsAccounts.java"))
						.q("Fast Auth.getAccountId() Failed");
				GoogleAccountsManager googleAccountsManager = (GoogleAccountsManager) primary;
				Holder tokenStore = googleAccountsManager.tokenStore;
				String name = (String) secondary;
				// A token request needs an Account object, built from the name in secondary with
				// the "com.google" type.
				Account account = new Account(name, "com.google");
				// Falls back to requesting a token for the account directly.
				ListenableFuture task;
				// The token call is synchronous; its checked failures become a failed task instead
				// of escaping apply.
				try {
					Bundle options = new Bundle();
					task = CameraMath.forResult(GoogleAuthUtil.getToken((Context) tokenStore.value, account,
							"oauth2:https://www.googleapis.com/auth/userinfo.email", options));
				} catch(IOException | GoogleAuthException e) {
					task = CameraMath.forException(e);
				}
				// Once the token request resolves, opcode 14 fetches the account id for the same
				// name on the background executor.
				return Futures.transformAsync(
						CameraMath.asFuture(task),
						Propagation.wrapAsyncFunction(new DispatchingAsyncFunction(googleAccountsManager, name, 14)),
						googleAccountsManager.backgroundExecutor);
			}
			case 14: {
				String string = (String) param;
				// The token string in param is not used; only the account name from secondary
				// drives the id fetch.
				return CameraMath.asFuture(((GoogleAccountsManager) primary).tokenStore.fetchAccountId((String) secondary));
			}
			case 15: {
				CacheConfig cacheConfig = (CacheConfig) param;
				StatusProto statusProto = ConfigHolder.findStatus(cacheConfig, (AccountProcessor) primary);
				ListenableFuture listenableFuture;
				// Status 3 ends with a null result; 0 and 1 trigger a direct sync with mode 3, and
				// any other value is queued behind the manager's sequencer before a SyncFunction
				// with opcode 9 runs.
				if(BitmapHolder.fromNumber(statusProto.flags) == 0 || BitmapHolder.fromNumber(statusProto.flags) != 3) {
					if(BitmapHolder.fromNumber(statusProto.flags) == 0 || BitmapHolder.fromNumber(statusProto.flags) == 1) {
						listenableFuture = ((AccountSyncManager) secondary).syncAccount((AccountProcessor) primary, 3);
					} else {
						AccountSyncManager manager = (AccountSyncManager) secondary;
						listenableFuture = Futures.transformAsync(
								manager.sequencer.submit(new SyncCallable((AccountProcessor) primary, 0),
										DirectExecutor.INSTANCE),
								Propagation.wrapAsyncFunction(new SyncFunction(manager, (AccountProcessor) primary, statusProto, 9)),
								manager.executor);
					}
				} else {
					listenableFuture = Futures.immediateFuture(null);
				}
				return listenableFuture;
			}
			case 16: {
				CacheConfig cacheConfig = (CacheConfig) param;
				StatusProto statusProto = ConfigHolder.findStatus(cacheConfig, (AccountProcessor) primary);
				ListenableFuture listenableFuture;
				// Status 2 ends with a null result; any other value starts a sync across all store
				// providers.
				if(BitmapHolder.fromNumber(statusProto.flags) == 0 || BitmapHolder.fromNumber(statusProto.flags) != 2) {
					SyncRequest request = SyncRequest.create((AccountProcessor) primary, AccountSyncManager.syncStateOf(statusProto).state, ExceptionMode.I_AM_THE_FRAMEWORK);
					AccountSyncManager manager = (AccountSyncManager) secondary;
					Set set = ((SetProvider<?>) manager.storeProviders).get();
					List arrayList = new ArrayList(set.size());
					// Each provider's config work is submitted on that provider's own executor.
					for(MapProvider provider : (Set<MapProvider>) set) {
						try {
							ConfigHolder configHolder = (ConfigHolder) provider.value;
							arrayList.add(((ListeningExecutorService) configHolder.executor).submit(
									new DispatchRunnable2(configHolder, request.accountId, 14, null, null)));
						} catch(Exception e) {
							arrayList.add(Futures.immediateFailedFuture(e));
						}
					}
					// After every provider succeeds, AsyncTask2 opcode 11 runs, then opcode 17
					// notifies listeners with the same request.
					listenableFuture = Futures.transformAsync(
							Futures.whenAllSucceed(arrayList)
									.callAsync(Propagation.wrapCallable(new AsyncTask2(manager, (AccountProcessor) primary, 11)),
											DirectExecutor.INSTANCE),
							Propagation.wrapAsyncFunction(new DispatchingAsyncFunction(manager, request, 17)),
							DirectExecutor.INSTANCE);
				} else {
					listenableFuture = Futures.immediateFuture(null);
				}
				return listenableFuture;
			}
			case 17: {
				AccountSyncManager manager = (AccountSyncManager) secondary;
				// The listeners are run first, then AsyncTask2 opcode 12 runs once they all
				// complete.
				return AccountSyncManager.runListeners((SyncRequest) primary, ((SetProvider<?>) manager.listenerProviders).get())
						.callAsync(Propagation.wrapCallable(new AsyncTask2(manager, (SyncRequest) primary, 12)),
								DirectExecutor.INSTANCE);
			}
			case 18: {
				// Accounts that are no longer present get their data removed.
				ImmutableSet removedAccounts = ImmutableSet.copyOf(Sets.difference((Set) secondary, (Set) param));
				ConfigHolder configHolder = ((AccountsWipeout) primary).dataStore;
				return configHolder.commit(configHolder.buildRemoval(removedAccounts, null, true));
			}
			case 19: {
				final DefaultAccountData defaultAccountData = (DefaultAccountData) param;
				DefaultAccountFetcher defaultAccountFetcher = (DefaultAccountFetcher) secondary;
				ListenableFuture listenableFuture;
				// Without a processor, the package's entry is removed from a copy of the
				// default-account data; with one, the account's stored data is loaded and merged
				// by DefaultAccountMapper.
				if((AccountProcessor) primary == null) {
					ProtoBuilder builder = (ProtoBuilder) defaultAccountData.K(5);
					builder.t(defaultAccountData);
					((DefaultAccountData) builder.instance).getAccounts().remove(defaultAccountFetcher.packageName);
					listenableFuture = Futures.immediateFuture((DefaultAccountData) builder.n());
				} else {
					listenableFuture = Futures.transform(
							defaultAccountFetcher.store.loadForAccount((AccountProcessor) primary),
							Propagation.wrapMapper(new DefaultAccountMapper(defaultAccountFetcher, defaultAccountData, (AccountProcessor) primary, 0)),
							DirectExecutor.INSTANCE);
				}
				return listenableFuture;
			}
			default: {
				// Reached by any opcode not listed above, including the work scheduler
				// constructor's; the UUID is ignored and the work item in primary is run.
				final UUID uUID = (UUID) param;
				return ((WorkItem) primary).run();
			}
		}
	}
}
