package unnamed;

/** Handles account work with the account configuration it was built with. */
public final class AccountHandler {
    public final ConfigHolder config;

    public AccountHandler(ConfigHolder config, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.config = config;
    }
}
