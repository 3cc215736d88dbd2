// Stand-in for OneGoogle's dynamic-card decorator (told when a card's style is taken off and put on).
package unnamed;

/** Decorates a dynamic card; told around each restyling. */
public interface CardDecorator {
  void onStyleRemoved(CardStyler styler);

  void onStyleApplied(CardStyler styler);
}
