package unnamed;

/**
 * Pulls entity annotations (names, dates, amounts) out of a recognised page. The colour preview
 * hands one, optionally, to the image enhancer it builds; no step of the enhancer asks it for
 * anything yet.
 */
public interface EntityAnnotationsExtractor {}
