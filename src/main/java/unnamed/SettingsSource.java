package unnamed;

/** The source of the account settings a settings screen shows. */
public interface SettingsSource {
}
