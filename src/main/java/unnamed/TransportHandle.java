package unnamed;

/**
 * Only the contract is declared here; fetch and listener behaviour belong to implementations.
 */
public interface TransportHandle {

  ElementSelector getPrimary();

  ElementSelector getSecondary();

  void reset();

  void addListener(CameraParamsHolder listener);

  void removeListener(CameraParamsHolder listener);

  ElementSelector fetchByKey(RenameDocumentPeer request);

  ElementSelector fetchByKeyAsync(RenameDocumentPeer request);
}
