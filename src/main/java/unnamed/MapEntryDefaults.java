package unnamed;

final class MapEntryDefaults {
    static final MapEntrySpec entryDefaults =
            MapEntrySpec.of(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, FlagEntryMessage.DEFAULT_INSTANCE);
}
