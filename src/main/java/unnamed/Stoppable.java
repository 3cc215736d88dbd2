package unnamed;

/** Something that runs until stopped. */
public interface Stoppable {
    void stop();
}
