// Stand-in for OneGoogle's dynamic-card styler (applies a card style, e.g. its colours, to a card's root view).
package unnamed;

/** Applies a style to a dynamic card. */
public interface CardStyler {
  /** Styles the card's root view with the given colour index and style. */
  void applyStyle(Object rootView, int colorIndex, Object style);
}
