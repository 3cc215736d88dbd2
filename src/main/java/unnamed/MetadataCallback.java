/*
 * Saves the loaded DriveSaveSettings on the peer, where DetailCallback reads them to decide on the
 * tooltip; a failure is only logged and leaves the previous settings in place.
 */
package unnamed;

public class MetadataCallback implements FutureCallback2<DriveSaveSettings> {
   final DetailFragmentPeer peer;

   public MetadataCallback(DetailFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onSuccess(Object result) {
      this.peer.settings = (DriveSaveSettings) result;
   }

   @Override
   public final void onFailure(Throwable error) {
      LogHelper.log(
         DetailFragmentPeer.LOGGER.f(),
         "Metadata error",
         "com/google/area120/paperwork/android/saveddocuments/detail/DetailFragmentPeer$7",
         "onError",
         '\u0199',
         "DetailFragmentPeer.java",
         error
      );
   }

   @Override
   public final void onCancelled() {
   }
}
