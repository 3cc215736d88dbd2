package unnamed;

/** A value whose field f is what MapperOp's last mapping (id 20) gives. */
public final class MappedValue {
  public final Object f;

  public MappedValue(Object f) {
    this.f = f;
  }
}
