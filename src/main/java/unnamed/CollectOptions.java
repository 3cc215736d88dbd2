package unnamed;

/** What a process-stats collection takes in: whether it is a foreground or a background sample. */
public final class CollectOptions {
    public static final CollectOptions FOREGROUND = new CollectOptions(true);
    public static final CollectOptions BACKGROUND = new CollectOptions(false);

    public final boolean foreground;

    public CollectOptions(boolean foreground) {
        this.foreground = foreground;
    }
}
