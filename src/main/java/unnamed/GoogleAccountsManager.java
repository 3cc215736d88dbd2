/*
 * Holds the services used to look up accounts and resolve account names from ids: a token holder,
 * an accounts client, two executors, an owner store and an auth client provider.
 * getAccountNameFromId runs a lookup on the background executor and, when that fails with
 * GoogleAuthException, falls back to a second async function for the same id on that same
 * executor. addAccount builds a two-level map from account id to account name to AccountInfo.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public final class GoogleAccountsManager {
					public	static final Logger5 logger = Logger5.l("com/google/apps/tiktok/account/data/google/GmsAccounts");
					public	final Holder tokenStore;
					public final GoogleAccountsClient accountsCache;
					public final ListeningExecutorService backgroundExecutor;
					public final ListeningExecutorService callbackExecutor;
					public final OwnerStore accountIdMapper;
					public final DelegateProvider authClient;

							/**
							 * Creates the inner map the first time an id is seen; a second
							 * AccountInfo with an account name already present under the same id
							 * throws IllegalStateException. The duplicate check only runs for
							 * known ids, because a fresh inner map is empty.
							 */
							public static void addAccount(String accountId, AccountInfo account, Map map) {
										if(!map.containsKey(accountId)) {
														map.put(accountId, new HashMap());
										 }
										else {
														Preconditions.checkState(!((Map)map.get(accountId)).containsKey(account.accountName), "Found 2 accounts with the same account name.");
										}
										((Map)map.get(accountId)).put(account.accountName, account);
							}

								public final ListenableFuture getAccountNameFromId(final String accountId) {
														// Only GoogleAuthException is routed to the fallback
														// function; any other failure of the first lookup
														// propagates to the caller unchanged.
														return Futures.catchingAsync(Futures.submitAsync(Propagation.wrapCallable(new AsyncTask2(this, accountId, 9)), backgroundExecutor), GoogleAuthException.class, Propagation.wrapAsyncFunction(new DispatchingAsyncFunction(this, accountId, 13)), backgroundExecutor);
                }

									public GoogleAccountsManager(Holder authUtil, ListeningExecutorService backgroundExecutor, ListeningExecutorService callbackExecutor, OwnerStore accountIdMapper, GoogleAccountsClient accountsCache, DelegateProvider authClient, byte[] reserved, byte[] reserved2, byte[] reserved3, byte[] reserved4) {
														this.tokenStore = authUtil;
														this.accountsCache = accountsCache;
														this.backgroundExecutor = backgroundExecutor;
														this.callbackExecutor = callbackExecutor;
														this.accountIdMapper = accountIdMapper;
														this.authClient = authClient;
										}

}
