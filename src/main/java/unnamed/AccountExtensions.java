package unnamed;

/**
 * The extensions of an account's info (AuthConstants). googleAccountData holds the Google
 * account's own data (a SettingsProto: whether it is a Google One member, its supervision state);
 * an account without it reads as the default message.
 */
public final class AccountExtensions {
    /** The extension's field number in AuthConstants. */
    public static final int GOOGLE_ACCOUNT_DATA_NUMBER = 100;

    public static final ProtoExtension googleAccountData = new ProtoExtension(
            AuthConstants.DEFAULT_INSTANCE, SettingsProto.DEFAULT_INSTANCE, SettingsProto.DEFAULT_INSTANCE,
            GOOGLE_ACCOUNT_DATA_NUMBER);

    private AccountExtensions() {}
}
