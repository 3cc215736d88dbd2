/*
 * A list element for a suggested document with a required name and an optional stackId. The name
 * alone is its key, while equality and hash use both fields.
 */
package unnamed;

public final class SuggestedDocElement implements ListElement {
    public SuggestedDocElement(String name, String stackId) {
        Checks.requireNonNull(name, "name");
        this.name = name;
        this.stackId = stackId;
    }

    public final String name;
    public final String stackId;
    @Override
    public final String getKey() {
        // Two elements with the same name but different stacks share a key yet are not equal.
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedDocElement)) {
            return false;
        }
        SuggestedDocElement suggestedDocElement = (SuggestedDocElement) obj;
        return Checks.equal(this.name, suggestedDocElement.name) && Checks.equal(this.stackId, suggestedDocElement.stackId);
    }

    @Override
    public final int hashCode() {
        // A null stackId contributes 0. For example, name "a" with no stack hashes to
        // "a".hashCode() * 31.
        return (this.name.hashCode() * 31) + (this.stackId == null ? 0 : this.stackId.hashCode());
    }

    @Override
    public final String toString() {
        return "SuggestedDocElement(name=" + this.name + ", stackId=" + this.stackId + ")";
    }
}
