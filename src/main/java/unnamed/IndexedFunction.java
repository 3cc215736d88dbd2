package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Maps a loaded value for a screen, by kind. DEFAULT (kind 0): the suggested keys answer
 * (ItemListContainer) to its keys, as SuggestedKeys; kind 6: a loaded document, given through an
 * OptionalValue, to the document itself (null when absent).
 */
public final class IndexedFunction implements Function<Object, Object> {
  public static final IndexedFunction DEFAULT = new IndexedFunction(0);

  private final int kind;

  public IndexedFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object input) {
    switch (kind) {
      case 6:
        return input instanceof OptionalValue ? ((OptionalValue) input).orNull() : input;
      default:
        ImmutableList.Builder keys = ImmutableList.builder();
        if (input != null) {
          for (Object entry : ((ItemListContainer) input).entries) {
            keys.add(new SuggestedKey((ItemMessage) entry));
          }
        }
        return keys.build();
    }
  }
}
