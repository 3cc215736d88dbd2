package unnamed;

/** Makes an object for a pool (ImageViewHelper.acquire), or null when none can be had now. */
public interface ObjectSource {
  Object create();
}
