/*
 * Holds the two flags as a protobuf-lite message whose runtime behaviour is served through
 * dynamicMethod. One shared DEFAULT_INSTANCE, registered when the class loads, stands for the
 * empty message, and changes go through a ProtoBuilder, as BiometricSettingFunction does, rather
 * than by mutating it.
 */
package unnamed;

/**
 * What the app keeps about the biometric-lock promo (the BIOMETRIC_PROMO store): whether it may
 * be offered (value, bit 1 of bitField0) and whether it has been shown (shown, bit 2).
 */
public final class BiometricPromoData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final BiometricPromoData DEFAULT_INSTANCE = new BiometricPromoData();

    public int bitField0;
    public boolean value;
    public boolean shown;

    static {
        GeneratedMessageLite.registerDefaultInstance(BiometricPromoData.class, DEFAULT_INSTANCE);
    }

    private BiometricPromoData() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // The operation code, shifted down by one, picks what to return: an initialization marker,
        // message info, a fresh instance, a builder, the default instance or the parser; other
        // codes give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new BiometricPromoData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType result = parser;
                // Double-checked locking: parser is volatile, so the LazyParser is built at most
                // once and other threads see it fully built.
                if (result == null) {
                    synchronized (BiometricPromoData.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }
}
