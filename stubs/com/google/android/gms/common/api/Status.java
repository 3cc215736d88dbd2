// Stand-in for Play services' Status (the outcome of a Play services API call); only code 0 is a success.
package com.google.android.gms.common.api;

import java.util.Objects;

/** The outcome of a Play services call: a status code (0 success) and an optional message. */
public final class Status {
  /** The status code. */
  public final int g;
  public final String message;

  public Status(int statusCode) {
    this(statusCode, null);
  }

  public Status(int statusCode, String message) {
    this.g = statusCode;
    this.message = message;
  }

  public final int getStatusCode() {
    return this.g;
  }

  /** Whether the call succeeded. */
  public final boolean a() {
    return this.g <= 0;
  }

  public final boolean isSuccess() {
    return a();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Status)) {
      return false;
    }
    Status other = (Status) o;
    return this.g == other.g && Objects.equals(this.message, other.message);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.g, this.message);
  }

  @Override
  public final String toString() {
    return "Status{statusCode=" + this.g + ", message=" + this.message + "}";
  }
}
