package com.google.apps.tiktok.dataservice;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.StoreHolder;

/**
 * Keeps a screen's data subscriptions across configuration changes: each subscription listens for
 * changes of the data under its key (StoreHolder announces them) and runs its callback on the
 * executor. The subscriptions end when the view model is cleared.
 */
public final class SubscriptionMixinViewModel extends ViewModel {
    public final StoreHolder storeHolder;
    public final Executor executor;
    private final Map<Object, Runnable> subscriptions = new HashMap<>();

    public SubscriptionMixinViewModel(StoreHolder storeHolder, Executor executor) {
        this.storeHolder = storeHolder;
        this.executor = executor;
    }

    /** Runs onChange on the executor each time the data under key changes; replaces an older one. */
    public final synchronized void subscribe(Object key, Runnable onChange) {
        unsubscribe(key);
        Runnable listener = () -> executor.execute(onChange);
        subscriptions.put(key, listener);
        StoreHolder.addListener(key, listener);
    }

    public final synchronized void unsubscribe(Object key) {
        Runnable listener = subscriptions.remove(key);
        if (listener != null) {
            StoreHolder.removeListener(key, listener);
        }
    }

    @Override
    protected final synchronized void onCleared() {
        for (Map.Entry<Object, Runnable> entry : subscriptions.entrySet()) {
            StoreHolder.removeListener(entry.getKey(), entry.getValue());
        }
        subscriptions.clear();
    }
}
