/*
 * Holds the file store and upload dependencies that UploadStatusFragment creates on first attach
 * and uses in onCreate; it also carries the logger that UploadStatusCallback writes to.
 */
package unnamed;

public final class UploadStatusFragmentPeer {
    public final static Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/storage/upload/ui/UploadStatusFragmentPeer");
    public final FileStore2 viewModel;
    public final UploadDependencies uploadController;

    public UploadStatusFragmentPeer(FileStore2 fileStore2, UploadDependencies uploadDependencies, byte[] unusedBytes, byte[] unusedBytes2) {
        this.viewModel = fileStore2;
        this.uploadController = uploadDependencies;
    }
}
