package unnamed;

/** The key a stored account status is kept under: the account's id. */
public final class StoreKey {
    public final int id;

    private StoreKey(int id) {
        this.id = id;
    }

    public static StoreKey of(int id) {
        return new StoreKey(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StoreKey && ((StoreKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "StoreKey(" + id + ")";
    }
}
