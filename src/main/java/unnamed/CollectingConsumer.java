package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

/**
 * Adds each value a stream gives it to a collection being built. Kind 1 (ColorCorrectionFunction)
 * adds to an ImmutableList.Builder; null values are skipped, as the builder refuses them.
 */
public final class CollectingConsumer implements Consumer<Object> {
  private final ImmutableList.Builder builder;
  private final int kind;

  public CollectingConsumer(ImmutableList.Builder builder, int kind) {
    this.builder = builder;
    this.kind = kind;
  }

  @Override
  public void accept(Object value) {
    if (value != null) {
      builder.add(value);
    }
  }
}
