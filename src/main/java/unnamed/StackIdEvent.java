package unnamed;

/** An event about one stack, named by its id (e.g. DeleteStackEvent). */
public abstract class StackIdEvent implements Event {
    public abstract String getStackId();
}
