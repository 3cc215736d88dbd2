// Stand-in for the camera frame server's output stream (the camera device's frame routing cannot be had in this build).
package unnamed;

/** An output stream of the camera frame server, to which frames are routed; known by identity. */
public final class cns {}
