// Stand-in for Play services' measurement ConditionalUserPropertyParcel (an analytics user property set when an event fires).
package com.google.android.gms.measurement.internal;

/**
 * A conditional user property: the app it belongs to (a), its origin (b) and the property itself
 * (c); a property whose value is null removes it.
 */
public final class ConditionalUserPropertyParcel {
    public String a;
    public String b;
    public UserAttributeParcel c;

    public ConditionalUserPropertyParcel(String appId, String origin, UserAttributeParcel property) {
        this.a = appId;
        this.b = origin;
        this.c = property;
    }
}
