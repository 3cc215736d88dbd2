package unnamed;

/**
 * Marks the context a peered fragment hands to its views (LocalizedContext). A peered view checks
 * for it, so it can only be inflated under such a fragment.
 */
public interface TikTokFragment {
}
