package unnamed;

/**
 * Whom a RectifyPageTask reports its result to (EditorActivity). The result reaches it through a
 * DeferredAction on the UI thread, which shows it on the activity itself; nothing is called on the
 * listener directly.
 */
public interface RectifyListener {
}
