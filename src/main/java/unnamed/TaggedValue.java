/*
 * Holds an immutable pair of an int kind and an untyped value, built through overloaded
 * constructors that each take one value type. Some constructors fix the kind themselves: Typeface
 * gives 0, the no-argument form gives 1 with a new empty ArrayList, and Context gives 2. The
 * static cached field is the only mutable state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import com.google.bionics.scanner.rectifier.ImageEnhancement;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Pairs an integer kind with a value of one of several types. */
public final class TaggedValue {

    public static TaggedValue cached;

    /** Get an instance. Any tag other than 4 is replaced by 5. */
    public static TaggedValue create(int tag, Registration value) {
        // Keeps 4 and turns every other tag into 5, so create(7, r) stores kind 5.
        if (tag != 4) {
            tag = 5;
        }
        Checks.checkArgument(true);
        Checks.checkNotNull(value);
        return new TaggedValue(tag, value);
    }

    /** Creates an instance without a value. */
    public static TaggedValue createEmpty(int tag) {
        Checks.checkArgument(true);
        // Unlike create, keeps the tag as given and stores a null value.
        return new TaggedValue(tag, (Registration) null);
    }

    /**
     * Reachable only through create and createEmpty.
     */
    private TaggedValue(int kind, Registration value) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue(int kind, ScannedPage value) {
        this.kind = kind;
        this.value = value;
    }

    /** Tagged value kind. */
    public final int kind;

    /** Tagged value data. */
    public final Object value;

    /** Constructor with a value. */
    public TaggedValue(Typeface value) {
        this.value = value;
        kind = 0;
    }

    /** Constructor without value. */
    public TaggedValue(int kind) {
        this.value = null;
        this.kind = kind;
    }

    public TaggedValue(int kind, ImageEnhancement.Method value) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue() {
        this.kind = 1;
        value = new ArrayList<>();
    }

    public TaggedValue(Context value) {
        this.value = value;
        kind = 2;
    }

    public TaggedValue(EventManager eventId, int k, byte[] unused, byte[] payload, byte[] unused2, byte[] unused3) {
        // Only the event manager and k are kept; the four byte arrays are not stored.
        this.value = eventId;
        this.kind = k;
    }

    public TaggedValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public TaggedValue(Payload value, int f) {
        this.value = value;
        this.kind = f;
    }

    public TaggedValue(int kind, Bundle value) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue(ByteBuffer value, int kind, Rpc rpcObject) {
        // rpcObject is checked but not stored.
        Checks.checkNotNull(rpcObject);
        this.value = value;
        this.kind = kind;
    }
}
