// Stand-in for OneGoogle's disc decoration feature (extra decorations around the account disc; none here).
package unnamed;

/** The decorations drawn around the account disc. */
public final class DecorationFeature {
  public final DiscDecorations decorations = new DiscDecorations();
}
