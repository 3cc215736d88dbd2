package unnamed;

/** The singleton component's power (charging, battery) entry points. */
public interface PowerComponent {
}
