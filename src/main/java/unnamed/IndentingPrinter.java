/*
 * The mode decides how delegate is read. With mode 0 it is cast to ComponentHolder and the line is
 * logged; with any other mode it is cast to Printer and the line is prefixed with two spaces.
 * Pairing a constructor with the wrong mode fails with ClassCastException.
 */
package unnamed;

import android.util.Printer;

/** Printer that either logs lines or forwards them indented by two spaces. */
public final class IndentingPrinter implements Printer {
  public final Object delegate;
  private final int mode;

  @Override
  public final void println(String str) {
    switch (mode) {
      case 0:
        ((ComponentHolder) delegate).log(str);
        return;
      default:
        {
          // String.valueOf makes a null line print as "  null", and an empty line prints just the
          // two spaces.
          String line = String.valueOf(str);
          ((Printer) delegate).println(line.length() != 0 ? "  ".concat(line) : new String("  "));
          return;
        }
    }
  }

  public IndentingPrinter(Printer printer, int i) {
    this.mode = i;
    this.delegate = printer;
  }

  public IndentingPrinter(ComponentHolder logger, int i, byte[] unused, byte[] unused1, byte[] unused2) {
    this.mode = i;
    this.delegate = logger;
  }
}
