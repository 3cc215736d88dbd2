/*
 * Holds one shared Logger5 created from a fixed class-path string.
 */
package unnamed;

public final class NetworkMetricsConstants {
    public static final Logger5 networkCaptureTag =
            Logger5.forClassName("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture");
}
