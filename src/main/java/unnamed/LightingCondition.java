package unnamed;

/**
 * How a page photo was lit, as the lighting model judges it; each condition has its own image
 * enhancement settings (ImageEnhancer.ENHANCEMENT_CONFIGS). BRIGHT is assumed without a model.
 */
public enum LightingCondition {
    BRIGHT,
    DIM
}
