package unnamed;

/** The binding of the camera device manager used when the device has exactly one camera. */
public interface SingleCameraProvider extends InstanceProvider<Object> {
    @Override
    Object get();
}
