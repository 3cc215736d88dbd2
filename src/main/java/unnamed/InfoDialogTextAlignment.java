package unnamed;

/** How an info dialog's text is aligned (InfoDialogArgs.textAlignment): 1 start, 2 center, 3 end. */
public final class InfoDialogTextAlignment {
  private InfoDialogTextAlignment() {}

  /** The alignment of a stored number; 0 (unspecified) for a number it doesn't know. */
  public static int forNumber(int number) {
    return number >= 1 && number <= 3 ? number : 0;
  }
}
