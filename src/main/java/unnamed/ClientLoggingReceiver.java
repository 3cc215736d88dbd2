/*
 * Accepts log intents and byte payloads for upload, capping the bytes accepted within a sliding
 * one-day window. logIntent queues an AsyncTask2 on a shared ExecutionSequencer, so each queued
 * task starts only after the one before it completes. submitWithContext runs a DispatchCallable on
 * the executor and feeds its result through LogSubmitFunction into logBytes. logBytes prunes
 * window entries older than a day, then reserves the payload length against a 1,048,576-byte total
 * with compare-and-set before starting the upload; a failed upload is logged and turned into a
 * null result.
 */
package unnamed;

import com.google.common.base.Functions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientLoggingReceiver implements IntentLogger {
    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    public final Clock clock;
    public final ListeningExecutorService executor;
    /**
     * Shared window state: store is a queue of LogReport entries and sequence holds the sum of
     * their sizes; this class casts them to ConcurrentLinkedQueue and AtomicLong.
     */
    public final AccountContentClient rateWindow;
    /**
     * Static, so every receiver in the process shares one sequencer, and intents from all of them
     * run in one order.
     */
    private static final ExecutionSequencer futureOptions = ExecutionSequencer.create();

    public ClientLoggingReceiver(Context contextReference, Clock accountProvider, AccountContentClient rateWindow,
                                 ListeningExecutorService executor, byte[] carry) {
        context = contextReference;
        clock = accountProvider;
        this.rateWindow = rateWindow;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture logIntent(Intent intent) {
        return futureOptions.submitAsync(new AsyncTask2(this, intent, 19), executor);
    }

    static ListenableFuture submitWithContext(LogWrapper params, Context context,
                                 AccountContentClient rateWindow, Clock clock, ListeningExecutorService executor) {

        // The application context, not the caller's context, is what the upload chain receives.
        Context applicationContext = context.getApplicationContext();
        ListenableFuture future = executor.submit(new DispatchCallable(params, 5));
        future.addListener(new FutureListener(future, 6), executor);

        // The callable's result becomes the obj that LogSubmitFunction casts to byte[], so
        // logBytes runs only after the callable has completed successfully.
        return Futures.transformAsync(future, Propagation.wrapAsyncFunction(
                new LogSubmitFunction(params, applicationContext, rateWindow,
                clock, executor, null)), executor);
    }

    public static ListenableFuture logBytes(byte[] bytes, int eventCode, String accountString, Context context,
                               AccountContentClient rateWindow, ListeningExecutorService executor,
                               String logSource) {
        int length = bytes.length;
        // Milliseconds since boot; window entries are stored and compared on this same clock.
        long now = SystemClock.elapsedRealtime();
        // Reports older than one day no longer count towards the size limit.
        long earliestValidTimestamp = now + -86400000L;
        // Within a day of boot the cutoff is zero or negative and pruning is skipped; for example
        // now of 3,600,000 gives -82,800,000.
        if (earliestValidTimestamp > 0) {
            // Pruning looks only at the queue head and stops at the first head entry newer than
            // the cutoff.
            for (LogReport existingReport = (LogReport) ((ConcurrentLinkedQueue) rateWindow.store).peek();
                 existingReport != null && existingReport.timestampMillis <= earliestValidTimestamp;
                 existingReport = (LogReport) ((ConcurrentLinkedQueue) rateWindow.store).peek()) {
                // Only the thread whose remove succeeds subtracts the size, so two threads pruning
                // the same entry don't subtract it twice.
                if (((ConcurrentLinkedQueue) rateWindow.store).remove(existingReport)) {
                    AtomicLong atomicLong = (AtomicLong) rateWindow.sequence;
                    long reportSize = existingReport.size;
                    atomicLong.addAndGet(-reportSize);
                }
            }
        }
        long total = ((AtomicLong) rateWindow.sequence).get();
        // Example: a total of 1,000,000 plus a 60,000-byte payload is 1,060,000, not below
        // 1,048,576, so nothing is reserved; at most ten compare-and-set attempts are made.
        for (int i = 0; i < 10 && total + length < 1048576; i++) {
            // Reserves the bytes only if no other thread changed the total since it was read.
            if (((AtomicLong) rateWindow.sequence).compareAndSet(total, total + length)) {
                ((ConcurrentLinkedQueue) rateWindow.store).offer(new LogReport(now, length));
                FutureChain upload = FutureChain.submit(new LogUploadCallable(context, logSource,
                        accountString, bytes, eventCode), executor);
                // The upload's own value is replaced by null, so callers learn only that it
                // finished.
                ListenableFuture resultFuture = Futures.transform(upload.finishToFuture(), Functions.constant(null), DirectExecutor.INSTANCE);
                resultFuture.addListener(new FutureListener(resultFuture, 5), DirectExecutor.INSTANCE);
                return Futures.catching(resultFuture, Exception.class, SwitchFunction.HANDLER_0, DirectExecutor.INSTANCE);
            }
            // Lost to another thread: the loop's limit check reads the fresh total.
            total = ((AtomicLong) rateWindow.sequence).get();
        }
        // Reached both when the limit is hit and when all ten attempts lose the race; the caller
        // gets a completed null future, not a failure.
        Log.w("ClientLoggingReceiver", "Log rate too high, dropping logs.");
        return Futures.immediateFuture(null);
    }
}
