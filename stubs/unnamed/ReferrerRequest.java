// Stand-in for the Firebase measurement runtime's install-referrer request; off-device it is never made.
package unnamed;

/** A request for the install referrer of a package, made by the measurement runtime in holder. */
public final class ReferrerRequest {
    public final Holder holder;
    public final String packageName;

    public ReferrerRequest(Holder holder, String packageName) {
        this.holder = holder;
        this.packageName = packageName;
    }
}
