package unnamed;

import java.util.Collections;
import java.util.List;

/** A reply listing account status requests; ValueConverter kind 0 parses each non-empty one. */
public class RequestsResult {
    private final List<Request2> requests;

    public RequestsResult(List<Request2> requests) {
        this.requests = Collections.unmodifiableList(requests);
    }

    public List<Request2> getRequests() {
        return requests;
    }
}
