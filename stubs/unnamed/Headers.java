// Stands in for io.grpc.Metadata, the headers and trailers of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/** The headers or trailers of a server call; calls never start here, so they are always empty. */
public final class Headers {
}
