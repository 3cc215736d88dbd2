/*
 * Exposes eight shared instances, each tied to one of four ValueHolder2 factories, and create()
 * forwards the attributes and metadata to the chosen factory unchanged. Because the constructor is
 * private, these constants are the only instances.
 */
package unnamed;

import java.util.Map;

// Picks the value holder factory by index.
public final class SelectorFactory implements unnamed.ExperimentFactory {
  public static final SelectorFactory SELECTOR_0 = new SelectorFactory(0);
  public static final SelectorFactory SELECTOR_1 = new SelectorFactory(1);
  public static final SelectorFactory SELECTOR_2 = new SelectorFactory(2);
  public static final SelectorFactory SELECTOR_3 = new SelectorFactory(3);
  public static final SelectorFactory SELECTOR_4 = new SelectorFactory(4);
  public static final SelectorFactory SELECTOR_5 = new SelectorFactory(5);
  public static final SelectorFactory SELECTOR_6 = new SelectorFactory(6);
  public static final SelectorFactory SELECTOR_7 = new SelectorFactory(7);

  private final int index;

  private SelectorFactory(int index) {
    this.index = index;
  }

  @Override
  public final unnamed.ValueHolder2 create(Map attributes, Metadata meta) {
    // Indices pair up: 0 and 7 use ValueHolders, 1 and 6 LockedExperimentCache, 2 and 4
    // MutableExperiments, and 3 and 5 ObservableExperiments.
    switch (index) {
      case 0:
        return ValueHolders.create(attributes, meta);
      case 1:
        return LockedExperimentCache.create(attributes, meta);
      case 2:
        return MutableExperiments.create(attributes, meta);
      case 3:
        return ObservableExperiments.create(attributes, meta);
      case 4:
        return MutableExperiments.create(attributes, meta);
      case 5:
        return ObservableExperiments.create(attributes, meta);
      case 6:
        return LockedExperimentCache.create(attributes, meta);
      // Of the constants, only index 7 reaches this branch.
      default:
        return ValueHolders.create(attributes, meta);
    }
  }
}
