// Stand-in for the gRPC status utilities (status of a failed call, its typed details) of the app's Paperwork server; the server is not reachable in this build.
package unnamed;

/** Reads the server's status out of a failed call's exception, and a detail out of a status. */
public final class ErrorDetails {
    private ErrorDetails() {
    }

    /**
     * The server status carried by e or one of its causes. Absent when the failure did not come
     * from a server answer (here always: the stand-in Channel fails before any answer).
     */
    public static OptionalValue fromThrowable(Throwable e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof ErrorStatusProto.StatusException) {
                return OptionalValue.of(((ErrorStatusProto.StatusException) cause).status);
            }
        }
        return OptionalValue.absent();
    }

    /** The first detail of status of the type descriptor names, or absent. */
    public static OptionalValue find(ErrorStatusProto status, Class<?> descriptor) {
        for (Object detail : status.details) {
            if (descriptor.isInstance(detail)) {
                return OptionalValue.of(detail);
            }
        }
        return OptionalValue.absent();
    }
}
