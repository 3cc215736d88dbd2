package unnamed;

/** An instant with the calendar that reads it: a is the milliseconds since the epoch, b the calendar. */
public abstract class BaseDateTime {
    public final long a;
    public final Chronology b;

    protected BaseDateTime(long millis, Chronology chronology) {
        this.a = millis;
        this.b = DateTimeUtils.getChronology(chronology);
    }

    public final long getMillis() {
        return a;
    }

    public final Chronology getChronology() {
        return b;
    }
}
