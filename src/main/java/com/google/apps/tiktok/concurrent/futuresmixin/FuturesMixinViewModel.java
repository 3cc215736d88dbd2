package com.google.apps.tiktok.concurrent.futuresmixin;

import androidx.lifecycle.ViewModel;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import unnamed.CallbackRecord;
import unnamed.DirectExecutor;
import unnamed.TaskRunnable;

/**
 * Keeps a FuturesMixin's futures and callbacks across configuration changes. A result is handed
 * to its callback (an unnamed.FutureCallback) on the executor, once, and only while delivery is
 * on; a result that arrives while it is off waits in c and is delivered when it is turned on.
 */
public final class FuturesMixinViewModel extends ViewModel {
    /** The failure task of TaskRunnable (any id it does not match). */
    private static final int FAILURE_TASK = 20;

    public final Object owner;
    public final Executor executor;
    /** The registered callbacks, by callback id. */
    public final Map<Integer, Object> b = new HashMap<>();
    /** The records whose result is not delivered yet. */
    public final Set<Object> c = ConcurrentHashMap.newKeySet();
    /** Whether results are delivered now (the host is started). */
    public volatile boolean d;
    private final Map<CallbackRecord, Runnable> waiting = new ConcurrentHashMap<>();

    public FuturesMixinViewModel(Object owner, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    public final void registerCallback(int callbackId, Object callback) {
        b.put(callbackId, callback);
    }

    /** Delivers future's result to the callback the record names, with the record's parameter. */
    public final void listen(ListenableFuture future, CallbackRecord record) {
        c.add(record);
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                deliver(record, new TaskRunnable(FuturesMixinViewModel.this, record, result, 19));
            }

            @Override
            public void onFailure(Throwable t) {
                deliver(record, new TaskRunnable(FuturesMixinViewModel.this, record, t, FAILURE_TASK));
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Turns delivery on (also delivering the results that waited) or off. */
    public final void setDelivering(boolean delivering) {
        d = delivering;
        if (delivering) {
            for (Map.Entry<CallbackRecord, Runnable> entry : waiting.entrySet()) {
                if (waiting.remove(entry.getKey(), entry.getValue())) {
                    executor.execute(entry.getValue());
                }
            }
        }
    }

    private void deliver(CallbackRecord record, Runnable task) {
        if (d) {
            executor.execute(task);
        } else {
            waiting.put(record, task);
            if (d && waiting.remove(record, task)) {
                executor.execute(task);
            }
        }
    }

    @Override
    protected void onCleared() {
        c.clear();
        waiting.clear();
    }
}
