/*
 * Presents a source observable's values after conversion by the mapper. getValue converts the
 * source's current value on every call. observe subscribes a TransformingObserver to the source on
 * the caller's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MappedObservable implements Observable {
  public final ConvertingObservable mapper;
  final Observable source;

  public MappedObservable(ConvertingObservable conv, Observable factory) {
    this.mapper = conv;
    this.source = factory;
  }

  @Override
  public Object getValue() {
    return this.mapper.convert(this.source.getValue());
  }

  @Override
  public NoThrowCloseable observe(ValueObserver observer, Executor executor) {
    return this.source.observe(new TransformingObserver(this, observer, 1), executor);
  }
}
