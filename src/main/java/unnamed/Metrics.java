package unnamed;

/**
 * Records how OneGoogle owner loads went: a count and a latency per load, tagged with the
 * implementation, the result, the number of owners (or the avatar size), the app package and
 * whether the cached value was asked for. A count of -1 marks a failed list load.
 */
public interface Metrics {
    void logListResult(String implementation, String result, int ownerCount, String appPackage, boolean cached);

    void logListLatency(long millis, String implementation, String result, int ownerCount, String appPackage, boolean cached);

    void logBitmapResult(String implementation, String avatarSize, String result, String appPackage, boolean cached);

    void logBitmapLatency(long millis, String implementation, String avatarSize, String result, String appPackage, boolean cached);
}
