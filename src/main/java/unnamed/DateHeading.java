/*
 * Holds one date heading row for a list: the calendar date, how many documents fall under it, and
 * its selection state. Instances are immutable and compare by value over all three fields.
 */
package unnamed;

import java.util.Objects;

public final class DateHeading implements ListElement {

    public final CalendarDate date;

    public final int docCount;

    public final SelectionState selection;

    public DateHeading(CalendarDate date, int docCount, SelectionState selection) {
        this.date = date;
        this.docCount = docCount;
        this.selection = selection;
    }

    @Override
    public final String getKey() {
        // The key depends only on the date. A change in count or selection keeps the same key but
        // makes equals fail, so the row is treated as changed rather than new.
        return date.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateHeading)) return false;

        DateHeading that = (DateHeading) o;

        if (!Objects.equals(date, that.date)) return false;
        if (docCount != that.docCount) return false;
        return selection == that.selection;
    }

    @Override
    public final int hashCode() {
        int result = date.hashCode();
        result = 31 * result + docCount;
        result = 31 * result + selection.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DateHeading(date=" + date + ", docCount=" + docCount + ", selection=" + selection + ")";
    }
}
