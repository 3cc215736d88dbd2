package unnamed;

/**
 * Kinds of output a stream can be backed by.
 */
public enum StreamType {
  /**
   * Enum hashCode is identity based, so StreamConfig.hashCode can differ between runs for the same
   * type.
   */
  IMAGE_READER, SURFACE_TEXTURE, SURFACE_VIEW, SURFACE, SURFACE_DEFERRED
}
