/*
 * Static map from nine StackColor values to color resource ids, built once when the class loads;
 * colors not listed have no entry.
 */
package unnamed;

public final class StackColors {
  public static final MapFactory colorsByName;

  static {
    MapBuilder builder = MapFactory.builder();
    builder.put(StackColor.BLUE, 2131101116);
    builder.put(StackColor.GREEN, 2131101119);
    builder.put(StackColor.YELLOW, 2131101124);
    builder.put(StackColor.PINK, 2131101121);
    builder.put(StackColor.PURPLE, 2131101122);
    builder.put(StackColor.RED, 2131101123);
    builder.put(StackColor.ORANGE, 2131101120);
    builder.put(StackColor.CYAN, 2131101117);
    builder.put(StackColor.DARK_BLUE, 2131101118);
    colorsByName = builder.build();
  }
}
