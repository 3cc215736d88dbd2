/*
 * Marker event with no fields, posted by HideAnimatorListener once a hide animation ends.
 */
package unnamed;

public final class HideAnimationEvent implements Event {
}
