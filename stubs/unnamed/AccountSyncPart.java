// Stand-in for the parts of tiktok's per-account sync engine that the account component wires but nothing in this build calls (the engine is not in this build): the account's event source, preference store, cache router and sync storage.
package unnamed;

/** One part of the account's sync engine: its name and the bindings it is made from, in order. */
public final class AccountSyncPart {
    public final String name;
    private final javax.inject.Provider[] bindings;

    public AccountSyncPart(String name, javax.inject.Provider... bindings) {
        this.name = name;
        this.bindings = bindings;
    }

    /** The binding given in position i. */
    public javax.inject.Provider binding(int i) {
        return bindings[i];
    }

    @Override
    public String toString() {
        return "AccountSyncPart(" + name + ")";
    }
}
