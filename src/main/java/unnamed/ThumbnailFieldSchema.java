package unnamed;

final class ThumbnailFieldSchema
{
    static final MapSpec fieldSpecs = MapSpec.of(FieldType.STRING, "", FieldType.MESSAGE, PageIndexList.DEFAULT_INSTANCE);
}
