// Stand-in for the camera frame-server library's capture setup of a session (the camera device cannot be had in this build).
package unnamed;

/**
 * What a capture session is set up from: its parameters, the camera device's info, the group its
 * closeables are closed with, the lock/wakelock source and the camera's request settings. It only
 * keeps them; with no camera no request is ever built from it.
 */
public final class CaptureSetup {
  public final SessionParams sessionParams;
  public final DeviceInfo deviceInfo;
  public final CloseableGroup closeables;
  public final ComponentHolder componentHolder;
  public final RequestSettings requestSettings;

  public CaptureSetup(SessionParams sessionParams, DeviceInfo deviceInfo, CloseableGroup closeables,
      ComponentHolder componentHolder, RequestSettings requestSettings, byte[] unused1, byte[] unused2,
      byte[] unused3, byte[] unused4) {
    this.sessionParams = sessionParams;
    this.deviceInfo = deviceInfo;
    this.closeables = closeables;
    this.componentHolder = componentHolder;
    this.requestSettings = requestSettings;
  }
}
