/*
 * Immutable width-by-height pair used for ratio, area and Android Size conversion; equals and
 * hashCode look only at width and height. rotate() builds the swapped pair once and links the two
 * instances, so flipping back returns the original object.
 */
package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

public final class AspectRatio implements Serializable {
    public final int width;
    public final int height;
    /**
     * Cached swapped partner. It is volatile so other threads see it once written, though two
     * threads calling rotate() first may each build one.
     */
    private volatile AspectRatio rotated = null;
    public static AspectRatio of(int i, int i2) {
        return new AspectRatio(i, i2);
    }
    private AspectRatio(int i, int i2, AspectRatio aspectRatio) {
        this.width = i;
        this.height = i2;
        this.rotated = aspectRatio;
    }
    public AspectRatio(int i, int i2) {
        this.width = i;
        this.height = i2;
        this.rotated = null;
    }
    /**
     * Float division, so 1920x1080 gives about 1.778; a zero height yields infinity or NaN rather
     * than an exception.
     */
    public final float getAspectRatio() {
        return (float) this.width / this.height;
    }
    /**
     * Widening to long before multiplying keeps products such as 70000 x 70000 from overflowing
     * int.
     */
    public final long getArea() {
        return (long) this.width * this.height;
    }
    public final Size toSize() {
        return new Size(this.width, this.height);
    }
    /**
     * A square counts as landscape and returns itself; 1080x1920 becomes 1920x1080 through
     * rotate().
     */
    public final AspectRatio toLandscape() {
        return this.width >= this.height ? this : rotate();
    }
    public final AspectRatio toPortrait() {
        return this.height >= this.width ? this : rotate();
    }
    public final boolean equals(Object obj) {
        AspectRatio aspectRatio;
        return this == obj || (obj != null && getClass() == obj.getClass() && this.width == (aspectRatio = (AspectRatio) obj).width && this.height == aspectRatio.height);
    }
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height)});
    }
    public final AspectRatio rotate() {
        AspectRatio aspectRatio = this.rotated;
        if (aspectRatio != null) {
            return aspectRatio;
        }
        // The new instance gets this as its own cached partner, so a.rotate().rotate() is the same
        // object as a.
        AspectRatio aspectRatio2 = new AspectRatio(this.height, this.width, this);
        this.rotated = aspectRatio2;
        return aspectRatio2;
    }
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        StringBuilder sb = new StringBuilder(23);
        sb.append(i);
        sb.append("x");
        sb.append(i2);
        return sb.toString();
    }
}
