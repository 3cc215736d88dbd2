package unnamed;

/**
 * The recorded state of a view: the builder of the visual element it is logged as, its element
 * once created, a key that tells its updates apart, and whether its content is loading or failed
 * to load.
 */
public final class ViewState {
  /** The builder of the element's ElementData, an extendable message. */
  public final ExtendableBuilder builder;
  public Object element;
  public boolean loading;
  public boolean failed;
  private int key = 17;

  /** The state of a view logged from the segment builder the holder holds. */
  public ViewState(Holder holder, Object parent, Object unused, Object unused2) {
    this.builder = (ExtendableBuilder) holder.value;
  }

  public ViewState() {
    this.builder = null;
  }

  /** Mixes a part into the key, e.g. an extension's number or a value's hash. */
  public final void addKeyPart(int part) {
    this.key = 31 * this.key + part;
  }

  public final int key() {
    return this.key;
  }
}
