/*
 * Groups a lightweight future, a full future and a closeable handle from one streaming annotate
 * run into a mutable value object. Its equality, hash and string form are all derived from those
 * three fields.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds the futures and the closeable of a streaming annotate execution. */
public final class AnnotatedExecution {
  public ListenableFuture lightWeightResponse;
  public ListenableFuture fullResponse;
  public CloseableHandle closeable;

  public AnnotatedExecution() {}

  public AnnotatedExecution(ListenableFuture lightWeightResponse, ListenableFuture fullResponse,
                            CloseableHandle closeable) {
    this.lightWeightResponse = lightWeightResponse;
    this.fullResponse = fullResponse;
    this.closeable = closeable;
  }

  @Override
  public final int hashCode() {
    // Mixes the three hashes as ((a ^ 1000003) * 1000003 ^ b) * 1000003 ^ c. Each field is
    // dereferenced directly, so all three fields of this object must be non-null here and in
    // equals.
    return ((lightWeightResponse.hashCode() ^ 1000003) * 1000003 ^ fullResponse.hashCode()) * 1000003
            ^ closeable.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal only to another instance whose three fields are each equal to this one's.
    if (o instanceof AnnotatedExecution) {
      AnnotatedExecution other = (AnnotatedExecution) o;
      if (lightWeightResponse.equals(other.lightWeightResponse)
              && fullResponse.equals(other.fullResponse)
              && closeable.equals(other.closeable)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    return "AnnotateStreamingExecution{lightWeightResponse=" + lightWeightResponse
            + ", fullResponse=" + fullResponse
            + ", closeable=" + closeable + "}";
  }
}
