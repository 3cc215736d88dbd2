package unnamed;

/** The view-scoped part of the app component (see BaseAppComponent); it adds no members. */
public interface ViewComponent {
}
