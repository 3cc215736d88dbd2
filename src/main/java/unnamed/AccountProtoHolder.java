package unnamed;

public final class AccountProtoHolder {
    public static final glv settingsExtension = ilg.M(AccountInfo.DEFAULT_INSTANCE, SettingsProto.DEFAULT_INSTANCE, SettingsProto.DEFAULT_INSTANCE, 1000, iob.MESSAGE);
}
