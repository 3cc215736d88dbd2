/*
 * An event wrapping a required DateHeading. Equality and hash come from that element alone, and
 * its text reads "UnselectDateEvent".
 */
package unnamed;

public final class UnselectElementEvent implements Event {
    public UnselectElementEvent(DateHeading element) {
        Checks.requireNonNull(element, "element");
        this.element = element;
    }

    public final DateHeading element;
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnselectElementEvent)) {
            return false;
        }
        return Checks.equal(this.element, ((UnselectElementEvent) obj).element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return "UnselectDateEvent(element=" + this.element + ")";
    }
}
