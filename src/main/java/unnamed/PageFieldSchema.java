package unnamed;

final class PageFieldSchema
{
    static final MapSpec fieldSpecs = MapSpec.of(FieldType.STRING, "", FieldType.MESSAGE, ScanPageProto.DEFAULT_INSTANCE);
}
