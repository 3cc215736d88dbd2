// Stand-in for the camera library's session parameters builder (AutoValue builder of the frame server's SessionParams).
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Collects what a camera session is opened with; CaptureFragmentPeer fills and checks the fields
 * and builds SessionParams from them. The fields keep the library's letters: a camera id,
 * b operating mode, c template, d capture template, e reprocessing template, f repeating template,
 * g repeating capture template, q frame listener, h the streams being added (i the finished list),
 * j, k fatal error handler, l camera device error listener, m and n the 3A timeouts (ns and frames;
 * bits 1 and 2 of p say they are set), o quirks.
 */
public final class SessionParamsBuilder {
    public CameraIdentifier a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object q;
    public ImmutableList.Builder h;
    public ImmutableList i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public int p;

    public SessionParamsBuilder() {}

    /** Adds a stream to the session. */
    public SessionParamsBuilder a(StreamConfig stream) {
        if (h == null) {
            h = ImmutableList.builder();
            if (i != null) {
                h.addAll(i);
                i = null;
            }
        }
        h.add(stream);
        return this;
    }

    /** Sets the listener told of every frame. */
    public SessionParamsBuilder b(Object frameListener) {
        this.q = frameListener;
        return this;
    }
}
