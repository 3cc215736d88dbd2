/*
 * Holds a GoogleAccountProvider as a ResultProvider; the field is set once, at construction.
 */
package unnamed;

public final class ResultWrapper2 implements ResultProvider {

  public final GoogleAccountProvider constants;

  public ResultWrapper2(GoogleAccountProvider constants) {
    this.constants = constants;
  }
}
