package unnamed;

/** The first and last month the date picker's month pager may show (both included). */
public final class MonthRange {
    public final Month start;
    public final Month end;

    public MonthRange(Month start, Month end) {
        this.start = start;
        this.end = end;
    }
}
