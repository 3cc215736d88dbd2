// Stand-in for the camera library's session parameters builder (AutoValue builder of the frame server's SessionParams).
package unnamed;

import android.hardware.camera2.CameraDevice;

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

    /**
     * A builder for a session on camera with the library's defaults: the normal operating mode,
     * the preview template for the session and its repeating requests, the still-capture and
     * zero-shutter-lag templates, camera errors logged, 3A timeouts of one second or 30 frames,
     * no quirks. The caller adds the streams and the frame listener.
     */
    public static SessionParamsBuilder create(CameraIdentifier camera) {
        SessionParamsBuilder builder = new SessionParamsBuilder();
        builder.a = camera;
        builder.b = OperatingMode.NORMAL;
        builder.c = new RequestTemplate(CameraDevice.TEMPLATE_PREVIEW, ImmutableList.of());
        builder.d = new cmj(CameraDevice.TEMPLATE_STILL_CAPTURE);
        builder.e = new cmj(CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG);
        builder.f = new cmj(CameraDevice.TEMPLATE_PREVIEW);
        builder.l = new LogErrorListener();
        builder.m = 1_000_000_000L;
        builder.n = 30;
        builder.p = 3;
        builder.o = ImmutableList.of();
        return builder;
    }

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
