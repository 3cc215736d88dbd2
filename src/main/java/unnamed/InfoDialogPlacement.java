package unnamed;

/**
 * Where an info dialog shows relative to its anchor (InfoDialogArgs.placement): 1 above, 2 at the
 * side, 3 below (drawn with the alternate layout, shifted up by the arrow's height).
 */
public final class InfoDialogPlacement {
  private InfoDialogPlacement() {}

  /** The placement of a stored number; 0 (unspecified) for a number it doesn't know. */
  public static int forNumber(int number) {
    return number >= 1 && number <= 3 ? number : 0;
  }
}
