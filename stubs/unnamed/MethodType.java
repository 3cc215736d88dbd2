// Stands in for io.grpc.MethodDescriptor.MethodType, the shape of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/** How many requests and responses one call of a server method carries. */
public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
