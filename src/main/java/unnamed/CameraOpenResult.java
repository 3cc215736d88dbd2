package unnamed;

/**
 * What a finished multipart upload answered (the upload kind of DispatchCallable passes it on as
 * its result); no member of it is read yet.
 */
public final class CameraOpenResult {
}
