package unnamed;

/** The application component's part that serves the settings bindings. */
public interface SettingsComponent {
}
