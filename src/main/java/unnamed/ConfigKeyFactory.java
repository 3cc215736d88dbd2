package unnamed;

/** The binding of one stored proto's ConfigKey (which store, under what name, starting as what). */
public interface ConfigKeyFactory extends InstanceProvider<ConfigKey> {
    @Override
    ConfigKey get();
}
