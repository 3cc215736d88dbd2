package unnamed;

/** The upload part of the app component (see BaseAppComponent); it adds no members. */
public interface UploadComponent {
}
