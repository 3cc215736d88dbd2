/*
 * Defines one static GeneratedExtension from Request3's default instance, a zero Long default and
 * INT64.
 */
package unnamed;

public final class Int64Extensions {
    public static final GeneratedExtension int64Extension = GeneratedMessageLite.M(
            Request3.DEFAULT_INSTANCE,
            Long.valueOf(0L),
            null,
            508,
            ProtoFieldType.INT64
    );

}
