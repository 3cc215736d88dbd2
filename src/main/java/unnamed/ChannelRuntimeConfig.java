/*
 * Holds a URI, an idle timeout in milliseconds and two optional Integer stats values, and builds
 * equality, hashing and text from all four fields. The fields are public and mutable, so an
 * instance used as a hash key must not change afterwards, or its hash no longer matches where it
 * was stored.
 */
package unnamed;

import java.net.URI;

final class ChannelRuntimeConfig {

    public URI uri;
    public long grpcIdleTimeoutMillis;
    public Integer trafficStatsUid;
    public Integer trafficStatsTag;

    public ChannelRuntimeConfig() {}

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ChannelRuntimeConfig) {
            ChannelRuntimeConfig other = (ChannelRuntimeConfig) obj;
            // The ternary chain is long, but it yields true only when uri, timeout, uid and tag
            // all match, with a null uid or tag equal only to null. uri must be non-null here,
            // because uri.equals is always called first.
            return uri.equals(other.uri)
                    && grpcIdleTimeoutMillis == other.grpcIdleTimeoutMillis
                    && (trafficStatsUid != null
                            ? !trafficStatsUid.equals(other.trafficStatsUid)
                            : other.trafficStatsUid != null)
                        == Boolean.TRUE
               ? false
               : (trafficStatsUid == null
                    ? other.trafficStatsUid == null
                    : trafficStatsUid.equals(other.trafficStatsUid))
                 && (trafficStatsTag == null
                    ? other.trafficStatsTag == null
                    : trafficStatsTag.equals(other.trafficStatsTag))
               ? grpcIdleTimeoutMillis == other.grpcIdleTimeoutMillis
                 && uri.equals(other.uri)
                 && (trafficStatsUid == null
                    ? other.trafficStatsUid == null
                    : trafficStatsUid.equals(other.trafficStatsUid))
                 && (trafficStatsTag == null
                    ? other.trafficStatsTag == null
                    : trafficStatsTag.equals(other.trafficStatsTag))
               : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = uri.hashCode();
        // Folds the long timeout into 32 bits by xoring its high and low halves, as Long.hashCode
        // does. The int product wraps on overflow before it is widened, and the cast keeps the low
        // 32 bits.
        h = (int) ((h ^ 1000003)
                * 1000003
                ^ (grpcIdleTimeoutMillis ^ (grpcIdleTimeoutMillis >>> 32)));
        h = h * 1000003 ^ (trafficStatsUid == null ? 0 : trafficStatsUid.hashCode());
        h = h * 1000003 ^ (trafficStatsTag == null ? 0 : trafficStatsTag.hashCode());
        return h;
    }

    public ChannelRuntimeConfig(URI uri, long grpcIdleTimeoutMillis,
                                 Integer trafficStatsUid, Integer trafficStatsTag) {
        this.uri = uri;
        this.grpcIdleTimeoutMillis = grpcIdleTimeoutMillis;
        this.trafficStatsUid = trafficStatsUid;
        this.trafficStatsTag = trafficStatsTag;
    }

    @Override
    public final String toString() {
        String u = uri.toString();
        long tick = grpcIdleTimeoutMillis;
        Integer uid = trafficStatsUid;
        Integer tag = trafficStatsTag;
        // 86 characters of label text plus 20 spare, enough for any long such as
        // -9223372036854775808, give 106. String.valueOf turns a null uid or tag into the four
        // characters of null, so the estimate still covers it.
        int sbLen = 106 + u.length()
                + String.valueOf(uid).length()
                + String.valueOf(tag).length();
        return new StringBuilder(sbLen)
                .append("ChannelRuntimeConfig{uri=")
                .append(u)
                .append(", grpcIdleTimeoutMillis=")
                .append(tick)
                .append(", trafficStatsUid=")
                .append(uid)
                .append(", trafficStatsTag=")
                .append(tag)
                .append("}")
                .toString();
    }
}
