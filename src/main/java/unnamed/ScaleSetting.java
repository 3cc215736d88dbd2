package unnamed;

/** A scale factor that may be unset; value is 0 when hasValue() is false. */
public final class ScaleSetting {
    public static final ScaleSetting UNSET = new ScaleSetting(false, 0.0f);

    private final boolean present;
    public final float value;

    private ScaleSetting(boolean present, float value) {
        this.present = present;
        this.value = value;
    }

    public static ScaleSetting of(float value) {
        return new ScaleSetting(true, value);
    }

    public boolean hasValue() {
        return present;
    }
}
