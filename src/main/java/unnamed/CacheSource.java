package unnamed;

/** Where the values a TextFitHelper caches by id come from; -1 means none. */
public interface CacheSource {
  int load(int id);
}
