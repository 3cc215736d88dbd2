package unnamed;

/** A request to load settings: the primary value and, when present, a secondary candidate. */
public final class SettingsRequest {
    public final OptionalValue primary;
    public final OptionalValue secondary;

    public SettingsRequest(OptionalValue primary, OptionalValue secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
