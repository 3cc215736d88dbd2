/*
 * Thin wrapper over CaptureRequest.Builder: set forwards a key and value to the builder, and build
 * wraps the built request in a CaptureRequestKey. CameraDeviceWrapper.createRequest makes one from
 * a template.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class RequestBuilder2 {

  public final CaptureRequest.Builder builder;

  public final void set(CaptureRequest.Key key, Object value) {
    CaptureRequest.Builder builder = this.builder;
    String name = String.valueOf(key.getName());
    if (name.length() != 0) {
      "Value cannot be null for key ".concat(name);
    }
    builder.set(key, value);
  }

  public final CaptureRequestKey build() {
    return new CaptureRequestKey(this.builder.build());
  }

  public RequestBuilder2(CaptureRequest.Builder builder) {
    this.builder = builder;
  }
}
