package unnamed;

/** Supplies one fixed int (Holder keeps it behind Supplier.of). */
public final class IntSupplier implements Supplier<Integer> {
  public final int value;

  public IntSupplier(int value) {
    this.value = value;
  }

  @Override
  public Integer get() {
    return value;
  }
}
