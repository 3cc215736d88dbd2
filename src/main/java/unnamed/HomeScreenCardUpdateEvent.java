/*
 * Event carrying whether a home screen card is shown, compared by value.
 */
package unnamed;

public final class HomeScreenCardUpdateEvent implements Event {
    public final boolean cardShown;

    public HomeScreenCardUpdateEvent(boolean cardShown) {
        this.cardShown = cardShown;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeScreenCardUpdateEvent)) {
            return false;
        }
        HomeScreenCardUpdateEvent other = (HomeScreenCardUpdateEvent) o;
        return this.cardShown == other.cardShown;
    }
    @Override
    public final int hashCode() {
        // Matches equals: events with the same cardShown hash alike, true to 1 and false to 0.
        return this.cardShown ? 1 : 0;
    }
    @Override
    public final String toString() {
        return "HomeScreenCardUpdateEvent(cardShown=" + this.cardShown + ')';
    }
}
