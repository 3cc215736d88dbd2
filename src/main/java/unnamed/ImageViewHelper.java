/*
 * Acts as a multi-purpose holder. The constructor chosen decides whether view is an ImageView, an
 * ArrayList of ResourceEntry, a 256-slot Object array or a ReentrantLock, and level means
 * something different for each. In the ImageView form it applies styled attributes, images, tint
 * and the drawable level. In the list form it registers entries and polls an ObjectSource until it
 * yields an object, optionally round-robin per stream. In the array form it is a bounded stack. A
 * method that casts view to a type other than the one built throws ClassCastException.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import androidx.appcompat.widget.TintTypedArray;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageViewHelper {
    // Depending on the constructor: an ImageView, a list of entries, a lock or a fixed-size stack.
    public final Object view;
    /**
     * Drawable level in the ImageView form, start index of the per-stream scan in the list form,
     * and stack depth in the array form; starts at 0.
     */
    public int level;

    public ImageViewHelper(ImageView imageView) {
        this.level = 0;
        this.view = imageView;
    }

    // Polls the source, making available entries (round-robin for a given stream) until it yields an object.
    private final synchronized Object acquireInternal(StreamHandle streamHandle, ObjectSource objectSource) {
        Object obj;
        boolean found;
        // With a stream, each pass visits every entry once, starting at level. Each entry that
        // serves the stream and is available triggers another create(). A null from such a call
        // makes the pass repeat. A pass with no matching available entry ends the loop with null,
        // and an empty list returns the first create() result.
        if (streamHandle != null) {
            Object result = objectSource.create();
            boolean retry = true;
            while (result == null && retry) {
                int size = ((ArrayList) this.view).size();
                retry = false;
                int i = 0;
                while (i < size) {
                    Object res = this.view;
                    // Example: with size 3 and level 1, i runs from 0 to 2 and visits indices 1, 2
                    // and 0.
                    ResourceEntry resourceEntry = (ResourceEntry) ((ArrayList) res).get((this.level + i) % size);
                    if (resourceEntry.info.streams.contains(streamHandle)) {
                        if (resourceEntry.isAvailable()) {
                            Object newResult = objectSource.create();
                            if (newResult != null) {
                                // Stores the index after the producing entry, wrapped to the size, so the
                                // next call starts past the entry that produced a result.
                                this.level = (this.level + i + 1) % size;
                                // Example: with level 1 and size 3, a hit at i=1 (index 2) sets
                                // level to (1+1+1)%3 = 0.
                                return newResult;
                            }
                            obj = newResult;
                            found = true;
                        } else {
                            obj = result;
                            found = retry;
                        }
                    } else {
                        obj = result;
                        found = retry;
                    }
                    i++;
                    result = obj;
                    retry = found;
                }
            }
            return result;
        }

        Object result = objectSource.create();
        boolean retry = true;
        while (result == null && retry) {
            // Without a stream, the entries are re-sorted on every pass, so the comparator decides
            // which entry is tried first. Only entries with a positive refCount that are available
            // trigger a create(), and no cursor is kept.
            Collections.sort((List) this.view, ResourceOrder.COMPARATOR);
            int size = ((ArrayList) this.view).size();
            retry = false;
            for (int i = 0; i < size; ++i) {
                ResourceEntry entry = (ResourceEntry) ((ArrayList) this.view).get(i);
                if (entry.refCount() > 0 && entry.isAvailable()) {
                    Object newResult = objectSource.create();
                    if (newResult != null) {
                        return newResult;
                    }
                    // A null from any qualifying entry schedules another full pass; the loop ends
                    // only on a non-null result or on a pass with no qualifying entry.
                    retry = true;
                }
            }
        }
        return result;
    }

    public final void fixDrawableTint() {
        Drawable drawable = ((ImageView) this.view).getDrawable();
        if (drawable != null) {
            TintHelper.fix(drawable);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Indices 1, 2 and 3 of this array supply the source drawable, the tint list and the tint
        // mode below.
        TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(((ImageView) this.view).getContext(), attributeSet, Styleable.IMAGE_VIEW, defStyleAttr, 0);
        Object obj = this.view;
        // Stores the resolved attribute data on the view through ViewCompat before any value is
        // read.
        ViewCompat.saveAttributeDataForStyleable((View) obj, ((ImageView) obj).getContext(), Styleable.IMAGE_VIEW, attributeSet, styledAttributes.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = ((ImageView) this.view).getDrawable();
            if (drawable == null) {
                // -1 is the no-resource sentinel: an existing drawable is never replaced, and a
                // missing attribute loads nothing.
                int resId = styledAttributes.getResourceId(1, -1);
                if (resId != -1) {
                    Drawable loaded = DrawableLoader.load(((ImageView) this.view).getContext(), resId);
                    if (loaded != null) {
                        ((ImageView) this.view).setImageDrawable(loaded);
                    }
                    drawable = loaded;
                }
            }
            if (drawable != null) {
                TintHelper.fix(drawable);
            }
            if (styledAttributes.hasValue(2)) {
                ((ImageView) this.view).setImageTintList(styledAttributes.getColorStateList(2));
            }
            if (styledAttributes.hasValue(3)) {
                ((ImageView) this.view).setImageTintMode(TintHelper.parseTintMode(styledAttributes.getInt(3, -1), null));
            }
        } finally {
            // The finally block returns the TypedArray even when loading a drawable throws.
            styledAttributes.recycle();
        }
    }

    public final void setImageResource(int i) {
        // Resource id 0 clears the image.
        if (i == 0) {
            ((ImageView) this.view).setImageDrawable(null);
        } else {
            Drawable drawable = DrawableLoader.load(((ImageView) this.view).getContext(), i);
            if (drawable != null) {
                TintHelper.fix(drawable);
            }
            ((ImageView) this.view).setImageDrawable(drawable);
        }
        // Acts on whatever drawable the view now holds, so a loaded drawable goes through
        // TintHelper.fix twice and a cleared one not at all.
        fixDrawableTint();
    }

    /**
     * Both entry points lock the same monitor as register and unregister, so the entry list cannot
     * change during a polling pass.
     */
    public final synchronized Object acquire(ObjectSource objectSource) {
        return acquireInternal(null, objectSource);
    }

    public final synchronized Object acquireFor(StreamHandle streamHandle, ObjectSource objectSource) {
        return acquireInternal(streamHandle, objectSource);
    }

    final synchronized void register(ResourceEntry resourceEntry) {
        ((ArrayList) this.view).add(resourceEntry);
    }

    final synchronized void unregister(ResourceEntry resourceEntry) {
        ((ArrayList) this.view).remove(resourceEntry);
    }

    /**
     * Copies the saved level onto the current drawable; does nothing when the view has none.
     */
    public final void applyLevel() {
        if (((ImageView) this.view).getDrawable() != null) {
            ((ImageView) this.view).getDrawable().setLevel(this.level);
        }
    }

    public final void saveLevel(Drawable drawable) {
        // Remembers the level so that applyLevel can restore it on a later drawable.
        this.level = drawable.getLevel();
    }

    public final boolean hasNoRippleBackground() {
        return !(((ImageView) this.view).getBackground() instanceof RippleDrawable);
    }

    public final Object pop() {
        // Returns null when the stack is empty; otherwise takes the top slot and nulls it so the
        // array keeps no reference to the popped object.
        int i = this.level;
        if (i > 0) {
            int i2 = i - 1;
            Object obj = ((Object[]) this.view)[i2];
            ((Object[]) this.view)[i2] = null;
            this.level = i2;
            return obj;
        }
        return null;
    }

    public final void push(Object obj) {
        int i = this.level;
        // Pushes past 256 entries are silently dropped, and level stays at 256.
        if (i < 256) {
            ((Object[]) this.view)[i] = obj;
            this.level = i + 1;
        }
    }

    /**
     * The char array only selects this overload, which creates the 256-slot stack; its contents
     * are not read.
     */
    public ImageViewHelper(char[] charArray) {
        this.level = 0;
        this.view = new Object[256];
    }

    /**
     * The byte array only selects this overload, which holds a new ReentrantLock.
     */
    public ImageViewHelper(byte[] byteArray) {
        this.level = 0;
        this.view = new ReentrantLock();
    }

    /**
     * Creates the empty entry list used by acquire, acquireFor, register and unregister.
     */
    public ImageViewHelper() {
        this.level = 0;
        this.view = new ArrayList();
    }
}
