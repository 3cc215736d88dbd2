/*
 * Map entry spec with string keys and ScanPageProto message values.
 */
package unnamed;

final class PageFieldSchema
{
    static final MapEntrySpec fieldSpecs = MapEntrySpec.of(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, ScanPageProto.DEFAULT_INSTANCE);
}
