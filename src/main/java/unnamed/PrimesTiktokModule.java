package unnamed;

/** The Primes network-metrics module for Cronet: its logger (ProviderFactory kind 3 warns through it). */
public final class PrimesTiktokModule {
    public static final Logger5 logger =
            Logger5.forClass("com/google/android/libraries/performance/primes/metrics/network/cronet/PrimesTiktokModule");

    private PrimesTiktokModule() {}
}
