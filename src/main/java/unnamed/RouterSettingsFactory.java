package unnamed;

/** The binding of an event router's settings; made in get(). */
public interface RouterSettingsFactory extends InstanceProvider<RouterSettings> {
    @Override
    RouterSettings get();
}
