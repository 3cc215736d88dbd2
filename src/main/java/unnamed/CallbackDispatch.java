/*
 * One queued event, applied to each listener in turn through dispatch.
 */
package unnamed;

interface CallbackDispatch {
  void dispatch(CameraStateListener listener);
}
