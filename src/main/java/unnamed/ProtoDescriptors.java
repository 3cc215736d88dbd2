package unnamed;

/** The range checks of enums whose getEnumDescriptor() hands one out. */
public final class ProtoDescriptors {
  /** A number is a ClockType when fromValue knows it. */
  public static final ProtoEnumVerifier CLOCK_TYPE = number -> ClockType.fromValue(number) != null;

  private ProtoDescriptors() {}
}
