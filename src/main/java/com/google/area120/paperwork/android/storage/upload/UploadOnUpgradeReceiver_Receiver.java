/*
 * A receiver base bound to UploadOnUpgradeComponent; resolve casts the given component to that
 * type and returns the result of its getComponent call.
 */
package com.google.area120.paperwork.android.storage.upload;

import unnamed.ReceiverBase;
import unnamed.ReceiverResult;
import unnamed.UploadOnUpgradeComponent;

public final class UploadOnUpgradeReceiver_Receiver extends ReceiverBase {
  @Override
  public final ReceiverResult resolve(Object component) {
    return ((UploadOnUpgradeComponent) component).getComponent();
  }

  public UploadOnUpgradeReceiver_Receiver() {
    super(UploadOnUpgradeComponent.class);
  }
}
