package unnamed;

/**
 * A camera stream a configuration holds as a resource, named by id. An id above zero means the
 * stream is kept alive by an active listener of that id while configurations use it; an id of
 * zero or less needs none.
 */
public abstract class ResourceRef extends CameraStream {
    public final long id;

    protected ResourceRef(long id, StreamConfig settings, CameraIdentifier output, boolean mirrored) {
        super(settings, output, mirrored);
        this.id = id;
    }
}
