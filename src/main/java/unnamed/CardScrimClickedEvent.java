package unnamed;

/** The scrim behind the open speed dial was clicked: the speed dial closes. */
public final class CardScrimClickedEvent implements Event {
}
