package unnamed;

/** Passes each value of a mapped observable's source on to the observer, converted by its mapper. */
public final class TransformingObserver implements ValueObserver {
  private final MappedObservable owner;
  private final ValueObserver observer;
  private final int kind;

  public TransformingObserver(MappedObservable owner, ValueObserver observer, int kind) {
    this.owner = owner;
    this.observer = observer;
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    this.observer.accept(this.owner.mapper.convert(value));
  }
}
