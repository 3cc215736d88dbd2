package unnamed;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The configuration a camera session is opened with, as CaptureFragmentPeer assembles it from its
 * builder: the camera, the operating mode, the stream configurations and the session's other
 * settings, passed in the builder's order (its g, the repeating capture template, before its q
 * and i, the streams). The two trailing arguments only pick this constructor.
 */
public final class SessionParams {
  public final CameraIdentifier a;
  /** The camera, under its readable name. */
  public final CameraIdentifier cameraIdentifier;
  /** The camera, under the name CruProvider reads it by. */
  public final CameraIdentifier value;
  /** The operating mode (OperatingMode.HIGH_SPEED limits the streams). */
  public final Object b;
  public final Object c;
  public final Object d;
  public final Object e;
  public final Object f;
  /** The stream configurations (the builder's i). */
  public final List g;
  public final Object q;
  /** The repeating capture template (the builder's g). */
  public final Object i;
  public final Object j;
  public final Object k;
  public final Object l;
  public final Object m;
  public final Object n;
  public final Object o;
  /** The operating mode, under the name the session creators read it by. */
  public final Object options;
  /** The session parameters (the builder's j, request keys and their values) as request settings. */
  public final Set<RequestParameter> requestedKeys;
  /** The template the session parameters start from (the builder's c). */
  public final RequestTemplate sessionConfig;

  public SessionParams(CameraIdentifier a, Object b, Object c, Object d, Object e, Object f, Object i,
      Object q, List g, Object j, Object k, Object l, Object m, Object n, Object o,
      byte[] unused, byte[] unused2) {
    this.a = a;
    this.cameraIdentifier = a;
    this.value = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.q = q;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.options = b;
    ImmutableSet.Builder<RequestParameter> parameters = ImmutableSet.builder();
    if (j instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) j).entrySet()) {
        parameters.add(new RequestParameter((CaptureRequest.Key) entry.getKey(), entry.getValue()));
      }
    }
    this.requestedKeys = parameters.build();
    this.sessionConfig = c instanceof RequestTemplate ? (RequestTemplate) c
        : new RequestTemplate(c instanceof Integer ? (Integer) c : CameraDevice.TEMPLATE_PREVIEW, ImmutableSet.of());
  }
}
