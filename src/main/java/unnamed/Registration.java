package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * The status of a remote call, and a registration handle. As a status it has a code and a
 * description, read from a failure with of/statusOf; state is the authentication state a call was
 * made in. As a handle it only identifies what was registered, to unregister it later.
 */
public final class Registration {
  /** A call's status code, numbered as gRPC numbers them. */
  public enum Code {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    DEADLINE_EXCEEDED(4),
    UNAVAILABLE(14),
    UNAUTHENTICATED(16);

    public final int value;

    Code(int value) {
      this.value = value;
    }
  }

  public final Code code;
  public final String description;
  public final Throwable cause;
  /** The authentication state the call was made in; null when not known. */
  public AuthState state;

  public Registration(Code code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  /** A registration handle. */
  public Registration() {
    this(Code.OK, null, null);
  }

  /** The status a failure stands for, from the first cause that tells. */
  public static Registration statusOf(Throwable failure) {
    for (Throwable t = failure; t != null; t = t.getCause()) {
      if (t instanceof CancellationException) {
        return new Registration(Code.CANCELLED, t.getMessage(), failure);
      }
      if (t instanceof TimeoutException) {
        return new Registration(Code.DEADLINE_EXCEEDED, t.getMessage(), failure);
      }
      if (t instanceof IOException) {
        return new Registration(Code.UNAVAILABLE, t.getMessage(), failure);
      }
    }
    return new Registration(Code.UNKNOWN, failure == null ? null : failure.getMessage(), failure);
  }

  public static Registration of(Throwable failure) {
    return statusOf(failure);
  }

  /** The trailers a failed call carried; calls made in this build carry none. */
  public static Headers find(Throwable failure) {
    return null;
  }

  public final boolean isOk() {
    return this.code == Code.OK;
  }

  @Override
  public final String toString() {
    return "Status{code=" + this.code + ", description=" + this.description + "}";
  }
}
