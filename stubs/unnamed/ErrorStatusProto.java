// Stand-in for the status message (google.rpc.Status) that the app's Paperwork server attaches to a failed call; the server is not reachable in this build.
package unnamed;

import java.util.Collections;
import java.util.List;

/** A failed server call's status: its code, message and typed detail messages. */
public final class ErrorStatusProto {
    public final int code;
    public final String message;
    public final List<Object> details;

    public ErrorStatusProto(int code, String message, List<Object> details) {
        this.code = code;
        this.message = message;
        this.details = Collections.unmodifiableList(details);
    }

    /** The exception a server call fails with when the server answered with a status. */
    public static final class StatusException extends Exception {
        public final ErrorStatusProto status;

        public StatusException(ErrorStatusProto status) {
            super(status.message);
            this.status = status;
        }
    }
}
