package unnamed;

/**
 * The layout information a logged view's impression carries (its bounds: size and origin), as an
 * extension of the ImpressionProto. ImpressionEventHandler tags an item for layout only when its
 * impression has it.
 */
public final class LayoutInfoExtension {
  /** Field number of the layout info on ImpressionProto, the same number Bounds uses on Request3. */
  private static final int LAYOUT_INFO_NUMBER = 571;

  public static final GeneratedExtension DESCRIPTOR = GeneratedMessageLite.M(
      ImpressionProto.DEFAULT_INSTANCE,
      Bounds.DEFAULT_INSTANCE,
      Bounds.DEFAULT_INSTANCE,
      LAYOUT_INFO_NUMBER,
      ProtoFieldType.MESSAGE);

  private LayoutInfoExtension() {}
}
