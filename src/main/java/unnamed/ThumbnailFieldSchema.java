/*
 * Map entry spec with string keys and PageIndexList message values.
 */
package unnamed;

final class ThumbnailFieldSchema
{
    static final MapEntrySpec fieldSpecs = MapEntrySpec.of(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, PageIndexList.DEFAULT_INSTANCE);
}
