// Stand-in for the RPC channel's subchannel picker (chooses the connection a call to the app's server goes out on; the server is not reachable in this build).
package unnamed;

/**
 * Picks the connection for the next call: pick() gives the pick result that
 * TransportUtils.fromPickResult turns into a CallTransport (null when no connection is ready).
 */
public interface TransportPicker {
    Object pick();
}
