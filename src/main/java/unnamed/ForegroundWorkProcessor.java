/*
 * Moves queued work into the foreground and back out again: startForeground takes the entry out of
 * enqueuedWork and stopForeground drops it from foregroundWork, both under lock. The first start
 * takes a partial wake lock. The stop that empties foregroundWork asks the foreground service to
 * stop and lets the lock go, so one lock spans each stretch of overlapping foreground work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs work that asked to be in the foreground: its queued entry moves to foregroundWork, one
 * wake lock is held while any foreground work runs, and WorkManager's foreground service shows
 * its notification. Both maps and the wake lock are guarded by lock.
 */
public final class ForegroundWorkProcessor implements ForegroundProcessor {
    public static final String TAG = "Processor";

    public final Object lock = new Object();
    public final Context appContext;
    public final Map enqueuedWork = new HashMap();
    public final Map foregroundWork = new HashMap();
    public PowerManager.WakeLock foregroundLock;

    public ForegroundWorkProcessor(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public final void startForeground(String workSpecId, ForegroundInfo foregroundInfo) {
        synchronized (lock) {
            Object work = enqueuedWork.remove(workSpecId);
            // Work that is not queued here, or was already moved, is ignored: no wake lock is
            // taken and no service is started.
            if (work == null) {
                return;
            }
            // Only the first of several overlapping foreground works creates and acquires the
            // lock; later ones share it until the last one stops.
            if (foregroundLock == null) {
                PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
                foregroundLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
                foregroundLock.acquire();
            }
            foregroundWork.put(workSpecId, work);
            Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(appContext, workSpecId, foregroundInfo);
            ContextCompat.startForegroundService(appContext, intent);
        }
    }

    @Override
    public final void stopForeground(String workSpecId) {
        synchronized (lock) {
            foregroundWork.remove(workSpecId);
            // The service stops and the lock is released only once the last foreground work is
            // gone; releasing earlier would let the CPU sleep while other foreground work still
            // runs.
            if (foregroundWork.isEmpty()) {
                appContext.startService(SystemForegroundDispatcher.createStopForegroundIntent(appContext));
                if (foregroundLock != null) {
                    foregroundLock.release();
                    foregroundLock = null;
                }
            }
        }
    }
}
