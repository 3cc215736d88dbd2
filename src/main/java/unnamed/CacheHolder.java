package unnamed;

/**
 * The enhancer's cache of intermediate results (ImageEnhancer.cache); nothing is stored in it yet,
 * so every enhancement is computed afresh.
 */
public final class CacheHolder {
  private CacheHolder() {}

  public static CacheHolder create() {
    return new CacheHolder();
  }
}
