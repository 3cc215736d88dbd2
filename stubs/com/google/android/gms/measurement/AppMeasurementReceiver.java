// Stand-in for Play services' AppMeasurementReceiver; measurement is off in this build, so the broadcasts it receives are dropped.
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the measurement broadcasts; with measurement off it does nothing with them. */
public final class AppMeasurementReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {}
}
