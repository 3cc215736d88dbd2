package unnamed;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import java.io.File;

/**
 * Samples the app's CPU use into a trace file (primes_profiling_&lt;process&gt;/&lt;process&gt;.trace
 * under the files dir, see SwitchingFactory kind 2): each sample() records method-trace samples
 * for sampleDurationMs, then stops. A sample starts only when no other is running.
 */
public final class CpuProfiler {
    public static final Logger5 logger =
            Logger5.forClass("com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService");

    private static final int BUFFER_BYTES = 8 * 1024 * 1024;

    private final OptionalValue traceFile;
    private final int sampleIntervalMicros;
    private final long sampleDurationMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean sampling;

    public CpuProfiler(OptionalValue traceFile, int sampleIntervalMicros, long sampleDurationMs) {
        this.traceFile = traceFile;
        this.sampleIntervalMicros = sampleIntervalMicros;
        this.sampleDurationMs = sampleDurationMs;
    }

    public synchronized void sample() {
        if (sampling || !traceFile.isPresent()) {
            return;
        }
        File file = (File) traceFile.get();
        try {
            Debug.startMethodTracingSampling(file.getPath(), BUFFER_BYTES, sampleIntervalMicros);
        } catch (RuntimeException e) {
            LogHelper.logException(logger.b(), "Could not start CPU profiling.",
                    "com/google/android/libraries/performance/primes/metrics/cpuprofiling/CpuProfilingService",
                    "sample", '\u0000', "CpuProfilingService.java", e);
            return;
        }
        sampling = true;
        handler.postDelayed(this::stop, sampleDurationMs);
    }

    private synchronized void stop() {
        if (sampling) {
            Debug.stopMethodTracing();
            sampling = false;
        }
    }
}
