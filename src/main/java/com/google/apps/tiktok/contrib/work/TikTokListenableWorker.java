package com.google.apps.tiktok.contrib.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import unnamed.DelegateProvider;
import unnamed.ProcessingCallable;
import unnamed.WorkerModule;

/**
 * The androidx worker every app work request runs (see unnamed.WorkRequestBuilder). The app's
 * worker for the request is named by WORKER_KEY in the input data; WorkerModule makes it when the
 * work starts, and ProcessingCallable kind 12 runs it inside a trace section.
 */
public class TikTokListenableWorker extends ListenableWorker {
    public static final String WORKER_KEY = "tiktok_worker_key";

    /** Makes the app's worker for this run. */
    public final DelegateProvider e;
    /** This run's parameters. */
    public final WorkerParameters f;

    public TikTokListenableWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.f = parameters;
        this.e = () -> WorkerModule.createWorker(parameters);
    }

    /** The name of the app worker a run is for (null when the work names none). */
    public static String h(WorkerParameters parameters) {
        return parameters.getInputData().getString(WORKER_KEY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<Result> startWork() {
        return (ListenableFuture<Result>) (ListenableFuture<?>)
                Futures.submitAsync(new ProcessingCallable(this, 12), getBackgroundExecutor());
    }
}
