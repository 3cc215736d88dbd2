/*
 * Immutable pair of an AuthResult and a Status, exposed through the ApiStatusException accessors.
 * Both values are required and checked in the constructor. Equality and hashing are defined over
 * the two values together.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class SimpleResult extends ApiStatusException {

  private final AuthResult result;

  private final Status status;

  public SimpleResult(
    AuthResult result,
    Status status) {

    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;

    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public final int hashCode() {
    // Mixes the two hashes with the multiplier 1000003, so equal pairs always hash alike, as
    // equals requires.
    return (result.hashCode()
      ^ 1000003) * 1000003
      ^ status.hashCode();
  }

  @Override
  public final AuthResult getResultHolder() {
    return this.result;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ApiStatusException through its accessors, not only another SimpleResult.
    if (o instanceof ApiStatusException) {
      ApiStatusException other = (ApiStatusException) o;

      return result.equals(other.getResultHolder()) && status.equals(other.getStatus());
    }
    return false;
  }
}
