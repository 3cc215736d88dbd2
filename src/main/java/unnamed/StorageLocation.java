package unnamed;

/** Where the app keeps documents: on the device, or backed up to the server as well. */
public enum StorageLocation {
    DEVICE,
    CLOUD
}
