// Stand-in for the camera frame-server library's holder of the session component builder (read from the capture Scheduler); the library and the camera device cannot be had in this build.
package unnamed;

/** Holds the maker of session component builders. */
public final class coi {
  public final clj a;

  public coi() {
    this(new clj());
  }

  public coi(clj builderProvider) {
    this.a = builderProvider;
  }
}
