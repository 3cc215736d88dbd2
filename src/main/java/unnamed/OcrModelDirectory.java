package unnamed;

import com.google.common.base.Function;

/**
 * Turns the directory the OCR models were copied to (DispatchCallable kind 12, null when the copy
 * failed) into the config the OCR request is built from: the directory as its name, enabled when
 * there is one.
 */
public final class OcrModelDirectory implements Function<Object, Object> {
    public static final OcrModelDirectory INSTANCE = new OcrModelDirectory();

    private OcrModelDirectory() {}

    @Override
    public Object apply(Object directory) {
        ProtoBuilder builder = MonogramConfig.DEFAULT_INSTANCE.newBuilder();
        MonogramConfig config = (MonogramConfig) builder.instance;
        config.name = directory == null ? "" : String.valueOf(directory);
        config.enabled = directory != null;
        config.bitField |= 1 | 4;
        return builder.build();
    }
}
