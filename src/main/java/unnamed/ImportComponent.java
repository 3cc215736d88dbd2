package unnamed;

/** The part of the app component the import features use; it declares no members of its own. */
public interface ImportComponent {
}
