package unnamed;

/** Holds a settings source, and the component it is used in when there is one. */
public final class SettingsHolder {
    public final SettingsSource source;
    public final ComponentHolder component;

    public SettingsHolder(SettingsSource source) {
        this(source, null, null, null, null);
    }

    public SettingsHolder(SettingsSource source, ComponentHolder component, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.source = source;
        this.component = component;
    }
}
