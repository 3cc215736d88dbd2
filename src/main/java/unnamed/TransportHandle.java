/*
 * Declares calls that return FetchResult, a reset, and adding and removing CameraParamsHolder
 * listeners.
 */
package unnamed;

public interface TransportHandle {

  FetchResult getPrimary();

  FetchResult getSecondary();

  void reset();

  void addListener(CameraParamsHolder listener);

  void removeListener(CameraParamsHolder listener);

  FetchResult fetchByKey(RenameDocumentPeer request);

  FetchResult fetchByKeyAsync(RenameDocumentPeer request);
}
