package unnamed;

public final class NetworkMetricsConstants {
    /**
     * The logger is keyed by the slash-separated class name.
     */
    public static final ClassLogger networkCaptureTag =
            ClassLogger.forClassName("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture");
}
