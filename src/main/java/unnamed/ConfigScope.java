package unnamed;

/**
 * A flag package's consistency tier: whether its values are per device or per account (user), and
 * whether new values wait until no screen shows (UI_*). The order is fixed: DEVICE 0, USER 1,
 * UI_DEVICE 2, UI_USER 3. Multi-commit packages must be USER or UI_USER.
 */
public enum ConfigScope {
    DEVICE,
    USER,
    UI_DEVICE,
    UI_USER
}
