package unnamed;

/** The singleton component's logging entry points. */
public interface LoggingComponent {
}
