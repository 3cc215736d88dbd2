package unnamed;

/** One method of the app's server, as the service descriptor lists it. */
public interface MethodDescriptorContract {
    /** The method's service-qualified name. */
    ValueHolder getMethodName();

    /** The method's call type (unary, server streaming, ...). */
    int getMethodType();

    /** Checks the metadata the method requires with the account email. */
    void checkEmailMetadata();

    void release();

    void reset();
}
