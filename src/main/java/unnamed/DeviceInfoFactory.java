package unnamed;

/** The provider of the DeviceInfo. */
public interface DeviceInfoFactory extends DelegateProvider<DeviceInfo> {
}
