package unnamed;

/** The part of the application component that the export and share screens reach it through. */
public interface ExportComponent {
}
