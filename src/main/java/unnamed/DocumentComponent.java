package unnamed;

/** The part of the application component that the document screens reach it through. */
public interface DocumentComponent {
}
