// Stands in for the Material open-search-bar library's animation events (what SearchBarAnimationHelper tells its listeners).
package unnamed;

/** An event of the search bar's intro animation. */
public enum AnimationEvent {
    /** The intro animation is about to start. */
    STARTING,
}
