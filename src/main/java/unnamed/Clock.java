package unnamed;

import android.os.SystemClock;

/** A source of the current time. Flag stores also read the version they are built at from it. */
public interface Clock {
    /** The device clocks. */
    Clock SYSTEM = System::currentTimeMillis;

    /** Wall-clock time in milliseconds since the epoch. */
    long currentTimeMillis();

    /** Milliseconds since boot, counting deep sleep. */
    default long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** The version a flag store built now is stamped with (1 unless a clock says otherwise). */
    default int getVersion() {
        return 1;
    }
}
