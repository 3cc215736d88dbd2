// Stand-in for Play services' TaskApiCall (one remote call to a Play services API); it only carries the call's description.
package unnamed;

import com.google.android.gms.common.Feature;

/** One call to a Play services API: the function to run, the features it needs and its method key. */
public final class Request {
    public final Object function;
    public final Feature[] features;
    public final boolean featuresRequired;
    public final int methodKey;

    Request(Object function, Feature[] features, boolean featuresRequired, int methodKey) {
        this.function = function;
        this.features = features;
        this.featuresRequired = featuresRequired;
        this.methodKey = methodKey;
    }

    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }
}
