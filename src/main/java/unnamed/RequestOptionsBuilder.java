/*
 * Collects the flag, policy and size that a RequestOptions is built from through chained setters,
 * then passes them to its constructor, refusing a null policy.
 */
package unnamed;

/** Builds RequestOptions: the flag off, the default policy and size 0 unless set. */
public final class RequestOptionsBuilder {
    public boolean flag;
    public DefaultPolicy policy = new DefaultPolicy();
    public int size;

    public RequestOptionsBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public RequestOptionsBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public RequestOptions build() {
        // The policy has no setter but is a public field, so outside code can null it; build
        // throws rather than make options without one.
        if (policy == null) {
            throw new IllegalStateException("Missing policy");
        }
        return new RequestOptions(flag, policy, size);
    }
}
