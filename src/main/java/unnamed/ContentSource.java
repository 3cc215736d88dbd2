package unnamed;

/**
 * The content an AppHelper built with (ContentSource, WrapperHelper, ListeningExecutorService)
 * reads; the helper only keeps it in its primary slot.
 */
public interface ContentSource {}
