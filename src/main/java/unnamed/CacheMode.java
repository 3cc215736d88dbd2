package unnamed;

/**
 * How a cached value may be used when it is asked for again (CacheDirective). DispatchCallable 19
 * goes by ordinal: the first and the last load afresh, the second and fourth accept the cached
 * value, the third loads nothing. Do not reorder.
 */
public enum CacheMode {
  FORCE_FRESH,
  DEFAULT_CACHE_OK_IF_VALID,
  DONT_LOAD,
  CACHE_OK_EVEN_IF_STALE,
  FRESH_AND_CACHE
}
