package unnamed;

public final class BackgroundRemovalConstants {
  /**
   * The name is given in slash form, as a class path.
   */
  public static final hsz BACKGROUND_REMOVAL_IMPL = hsz.l(
      "com/google/area120/paperwork/android/image/BackgroundRemovalImpl"
  );
}
