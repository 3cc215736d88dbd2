package unnamed;

/**
 * The entry point of the upload-on-upgrade receiver: gives the receiver that reschedules the
 * upload work when the app is updated (UploadOnUpgradeReceiver_Receiver).
 */
public interface UploadOnUpgradeComponent {
    ReceiverResult getComponent();
}
