// Stand-in for Play services' TaskApiCall.Builder (describes one remote call to a Play services API).
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Collects a call's function, features and method key. Callers name the function either factory
 * or executeFunction, and the method key either methodKey or setFeatureId; build() takes
 * whichever was set.
 */
public final class RequestBuilder {
    public RequestFactory factory;
    public RequestFactory executeFunction;
    public Feature[] features;
    public int methodKey;
    public int setFeatureId;
    private boolean featuresRequired;

    RequestBuilder() {}

    /** The call fails rather than runs when the service lacks one of the features. */
    public final void requireFeatures() {
        this.featuresRequired = true;
    }

    public final Request build() {
        Object function = factory != null ? factory : executeFunction;
        if (function == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new Request(function, features, featuresRequired, methodKey != 0 ? methodKey : setFeatureId);
    }
}
