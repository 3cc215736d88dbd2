/*
 * Declares a protobuf extension on AccountInfo, at field number 1000, whose value type is the
 * SettingsProto message.
 */
package unnamed;

public final class AccountProtoHolder {
    public static final GeneratedExtension settingsExtension = GeneratedMessageLite.M(AccountInfo.DEFAULT_INSTANCE, SettingsProto.DEFAULT_INSTANCE, SettingsProto.DEFAULT_INSTANCE, 1000, ProtoFieldType.MESSAGE);
}
