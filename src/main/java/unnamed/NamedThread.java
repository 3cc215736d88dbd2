package unnamed;

/** A thread with the name its factory gave it, running one Runnable. */
public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
