package unnamed;

/**
 * The settings store that the Play-services owners loader reads from (OneGoogleConfig.settings);
 * CameraParamsHolder also takes one as the container it checks.
 */
public interface Settings {
}
