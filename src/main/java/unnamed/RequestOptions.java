package unnamed;

/** The options requests are made with: an on/off flag, the policy they follow and a size limit. */
public final class RequestOptions {
    public final boolean flag;
    public final DefaultPolicy policy;
    public final int size;

    RequestOptions(boolean flag, DefaultPolicy policy, int size) {
        this.flag = flag;
        this.policy = policy;
        this.size = size;
    }

    public static RequestOptionsBuilder builder() {
        return new RequestOptionsBuilder();
    }
}
