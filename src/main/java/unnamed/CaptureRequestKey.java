/*
 * Wraps a platform CaptureRequest so it can serve as a map key and be logged. Equality and hashing
 * use the wrapped request, and toString lists each key with its value. getKey returns a new Holder
 * built from the same request.
 */
package unnamed;

import com.google.common.base.Joiner;

import com.google.common.base.Objects;

import android.hardware.camera2.CaptureRequest;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A wrapper around a CaptureRequest with value equality and a readable dump of its keys. */
public final class CaptureRequestKey implements RequestKeyed {

  public final CaptureRequest request;

  public CaptureRequestKey(CaptureRequest request) {
    this.request = request;
  }

  @Override
  public final Holder getKey() {
    return new Holder(this.request);
  }

  @Override
  public final String toString() {
    List lines = new ArrayList<>();
    // Builds one "name : value" line per key, joined by newlines; array values are expanded by
    // element, so an int array {0, 0, 640, 480} prints as "0, 0, 640, 480".
    for (CaptureRequest.Key key : this.request.getKeys()) {
      String name = key.getName();
      Object value = this.request.get(key);
      String text;
      if (value == null) {
        text = "null";
      } else if (value.getClass().isArray()) {
        List items = new ArrayList<>();
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
          items.add(Array.get(value, i).toString());
        }
        text = Joiner.on(", ").join(items);
      } else {
        text = value.toString();
      }
      // The builder capacity is the name length plus the value length plus 3 for " : ".
      int nameLength = String.valueOf(name).length();
      int textLength = String.valueOf(text).length();
      lines.add(new StringBuilder(nameLength + 3 + textLength).append(name).append(" : ").append(text).toString());
    }
    return Joiner.on("\n").join(lines);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires an exact class match; two keys are equal when their wrapped requests are equal by
    // CaptureRequest.equals.
    if (other != null && getClass() == other.getClass()) {
      CaptureRequestKey that = (CaptureRequestKey) other;
      return Objects.equal(this.request, that.request);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array to stay consistent with equals; a null request hashes to 31.
    return Arrays.hashCode(new Object[] { this.request });
  }
}
