package unnamed;

/** One numeric camera setting (a mode or count); -1 means the camera's default. */
public final class SettingValue {
    public final int value;

    public SettingValue(int value) {
        this.value = value;
    }

    public boolean isDefault() {
        return value == -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingValue && ((SettingValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "SettingValue(" + value + ")";
    }
}
