package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * A time zone of the app's date values. The default zone is the device's zone at the time it is
 * used, so a changed device zone is seen without restarting.
 */
public final class DateTimeZone {
    public static final DateTimeZone UTC = new DateTimeZone(ZoneOffset.UTC);
    /** The names the callers use for UTC. */
    public static final DateTimeZone b = UTC;
    public static final DateTimeZone E = UTC;
    /** The device's zone. */
    public static final DateTimeZone DEFAULT = new DateTimeZone(null);

    /** Null for the device's zone. */
    private final ZoneId id;

    private DateTimeZone(ZoneId id) {
        this.id = id;
    }

    public static DateTimeZone getDefault() {
        return DEFAULT;
    }

    public static DateTimeZone Q() {
        return getDefault();
    }

    public static DateTimeZone forId(ZoneId id) {
        return id == null ? DEFAULT : new DateTimeZone(id);
    }

    /** A fixed offset from UTC, in milliseconds. */
    public static DateTimeZone forOffset(int offsetMillis) {
        return offsetMillis == 0 ? UTC : new DateTimeZone(ZoneOffset.ofTotalSeconds(offsetMillis / 1000));
    }

    public ZoneId toZoneId() {
        return id == null ? ZoneId.systemDefault() : id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DateTimeZone)) {
            return false;
        }
        ZoneId otherId = ((DateTimeZone) other).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return toZoneId().getId();
    }
}
