/*
 * Holds one LogTag built from this class's name; the private constructor prevents instances.
 */
package unnamed;

public final class LogTags {
  public static final LogTag logger = LogTag.of(LogTags.class.getName()).build();

  private LogTags() {}
}
