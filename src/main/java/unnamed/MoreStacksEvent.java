package unnamed;

/** The "more stacks" button of the filing stack selection was tapped: show every stack. */
public final class MoreStacksEvent implements Event {
}
