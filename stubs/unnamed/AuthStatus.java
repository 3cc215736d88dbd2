// Stand-in for the status codes Play services' auth service answers token and access requests with.
package unnamed;

/** The outcome of an auth service request, named as the service names it in its "Error" field. */
public enum AuthStatus {
    SUCCESS("Ok"),
    BAD_AUTHENTICATION("BadAuthentication"),
    NEED_PERMISSION("NeedPermission"),
    NEED_REMOTE_CONSENT("NeedRemoteConsent"),
    NETWORK_ERROR("NetworkError"),
    SERVICE_UNAVAILABLE("ServiceUnavailable"),
    INTERNAL_ERROR("InternalError"),
    UNKNOWN("UNKNOWN_ERR");

    public final String wire;

    AuthStatus(String wire) {
        this.wire = wire;
    }

    /** The status named name; a null name means success and an unknown one UNKNOWN. */
    public static AuthStatus fromName(String name) {
        if (name == null) {
            return SUCCESS;
        }
        for (AuthStatus status : values()) {
            if (status.wire.equals(name)) {
                return status;
            }
        }
        return UNKNOWN;
    }

    /** Whether the user can fix the problem, e.g. by granting a permission. */
    public static boolean isUserRecoverable(AuthStatus status) {
        return status == BAD_AUTHENTICATION || status == NEED_PERMISSION || status == NEED_REMOTE_CONSENT;
    }
}
