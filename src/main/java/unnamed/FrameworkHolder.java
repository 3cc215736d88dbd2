package unnamed;

/** Holds the stream of a stored setting for the screens that watch it. */
public interface FrameworkHolder {
    DataSource getFramework();
}
