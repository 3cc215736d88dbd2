/*
 * Value-style event that carries a non-null stack id and is compared, hashed and printed by that
 * id.
 */
package unnamed;

public final class SelectedStackClickedEvent extends SelectedStackEvent
{
    private final String stackId;

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any SelectedStackEvent, so events of different subclasses with the same
        // stack id are equal.
        if (obj instanceof SelectedStackEvent) {
            return this.stackId.equals(((SelectedStackEvent)obj).getStackId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.stackId.hashCode() ^ 0xF4243;
    }

    @Override
    public final String toString() {
        final String stackId = this.stackId;
        // The capacity of 35 covers the 34 characters of the prefix plus the closing brace, so the
        // builder only needs the id's length added.
        return new StringBuilder(stackId.length() + 35).append("SelectedStackClickedEvent{stackId=").append(stackId).append("}").toString();
    }

    @Override
    public final String getStackId() {
        return this.stackId;
    }

    public SelectedStackClickedEvent(final String s) {
        if (s == null) {
            throw new NullPointerException("Null stackId");
        }
        this.stackId = s;
    }
}
