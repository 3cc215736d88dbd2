package unnamed;

/** The background-task part of the app component (see BaseAppComponent); it adds no members. */
public interface TaskComponent {
}
