package unnamed;

/** The application component's part that serves the device sensors' bindings. */
public interface SensorComponent {
}
