// Stand-in for Play services' Feature (a named, versioned Play services API feature); no service checks it off-device.
package com.google.android.gms.common;

/** A Play services feature that a remote call requires, by name and minimum version. */
public final class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
