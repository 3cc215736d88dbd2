// Stand-in for Play services' measurement AppMetadata (the app identity sent with analytics calls); holds only what callers read.
package com.google.android.gms.measurement.internal;

/** The identity of the app that an analytics call is made for. */
public final class AppMetadata {
    public final String packageName;
    public final String appVersion;

    public AppMetadata(String packageName, String appVersion) {
        this.packageName = packageName;
        this.appVersion = appVersion;
    }
}
