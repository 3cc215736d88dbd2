package unnamed;

/**
 * The service an AppHelper built with (ServiceDelegate, AppHelper, Executor) works for; the helper
 * only keeps it in its primary slot.
 */
public interface ServiceDelegate {}
