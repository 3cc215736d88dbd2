package unnamed;

/**
 * A dependency the enhancer factory takes (ImageEnhancerFactory.create) and does not use; no member
 * of it is called.
 */
public final class BuilderFactory {
}
