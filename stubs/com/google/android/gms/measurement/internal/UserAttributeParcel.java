// Stand-in for Play services' measurement UserAttributeParcel (a user property sent with analytics calls); holds only what callers read.
package com.google.android.gms.measurement.internal;

/** One analytics user property: its name, when it was set, and its value (null removes it). */
public final class UserAttributeParcel {
    public final String name;
    public final long setTimestamp;
    private final Object value;
    public final String origin;

    public UserAttributeParcel(String name, long setTimestamp, Object value, String origin) {
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.value = value;
        this.origin = origin;
    }

    /** The property's value; null means the property is removed. */
    public Object a() {
        return value;
    }
}
