/*
 * Value type for one entry in the log-size window: when a payload was accepted, on the
 * elapsedRealtime clock, and its byte length. Equality uses both fields, so the queue remove in
 * logBytes matches entries by value.
 */
package unnamed;

final class LogReport {
    public long timestampMillis;
    public long size;

    public LogReport() {
    }

    public LogReport(long then, long size) {
        timestampMillis = then;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof LogReport) {
            LogReport report = (LogReport) obj;
            if (timestampMillis == report.timestampMillis && size == report.size)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestampMillis = this.timestampMillis;
        // Folds the 64-bit timestamp to 32 bits by XOR of its halves, mixes with 1000003, then
        // XORs in size cast to int, which drops its high bits.
        return (((((int) (timestampMillis ^ timestampMillis >>> 32)) ^ 1000003) * 1000003) ^ (int) size);
    }

    @Override
    public final String toString() {
        long timestampMillis = this.timestampMillis;
        long size = this.size;
        StringBuilder sb = new StringBuilder(74);
        sb.append("LogReport{timestampMillis=");
        sb.append(timestampMillis);
        sb.append(", size=");
        sb.append(size);
        sb.append("}");
        return sb.toString();
    }
}
