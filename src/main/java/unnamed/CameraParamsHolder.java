package unnamed;

import android.util.Size;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Holds camera parameters or another backing value, depending on the constructor used. */
public final class CameraParamsHolder {

    /** Converts camera sizes to {@link CameraSize}s; a null list gives an empty list. */
    public static final List toSizes(List list) {
        // Each element must be a Camera.Size, or the cast throws ClassCastException.
        List out = new ArrayList();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Camera.Size p = (Camera.Size) (it.next());
                out.add(new Size(p.width, p.height));
            }
        }
        return out;
    }

    /** The held value. */
    public Object container;

    /**
     * Every method casts container to what one constructor stores; on another holder it throws
     * ClassCastException. This one needs the list from the byte[] constructor and refuses once 256
     * elements are held. It is synchronized so the check and the add are atomic.
     */
    public final synchronized boolean tryAdd(int element) {
        if (((List) container).size() >= 256) {
            return false;
        }
        ((List) container).add(element);
        return true;
    }

    /** Returns the first element of the head segment, moving past exhausted segments. */
    public final Object poll() {
        while (true) {
            // UNSET means this segment is exhausted, so the head moves on and the loop retries.
            final QueueSegment head = (QueueSegment) ((Anchor) container).head;
            final Object res = head.peek();
            if (res == QueueSegment.UNSET) {
                ((Anchor) container).replace(head, head.next());
                continue;
            }
            return res;
        }
    }

    /** Moves to the next segment until the head segment reports empty. */
    public final void clear() {
        while (true) {
            final QueueSegment head = (QueueSegment) ((Anchor) container).head;
            if (head.isEmpty()) {
                return;
            }
            ((Anchor) container).replace(head, head.next());
        }
    }

    /** Computes the size from the two 30-bit indices packed in the head segment. */
    public final int computeQueueDepth() {
        QueueSegment head = (QueueSegment) ((Anchor) container).head;
        long sizeBits = head.header.sizeBits;
        // The upper field is bits 30-59 and the lower is bits 0-29. The 30-bit mask keeps
        // wraparound nonnegative, e.g. upper 1 and lower 0x3FFFFFFF give 2.
        return (((int) ((sizeBits & 0x0FFFFFFFC0000000L) >> 30))
                - ((int) (sizeBits & 0x000000003FFFFFFF)))
                & 0x3FFFFFFF;
    }

    /** Attempts to insert the specified {@code element} into this queue. */
    public final boolean tryOffer(Object element) {
        NullChecks.checkParameterNotNull(element, "element");
        while (true) {
            final QueueSegment result = (QueueSegment) ((Anchor) container).head;
            // Status 0 is accepted, 1 advances to the next segment and retries, and any other
            // value gives false.
            final int status = result.probe(element);
            switch (status) {
                case 0:
                    return true;
                case 1:
                    ((Anchor) container).replace(result, result.next());
                    continue;
                default:
                    return false;
            }
        }
    }

    public final Anchor getNode(int position) {
        // Only for the int constructor; position must be in [0, capacity).
        return ((Anchor[]) container)[position];
    }

    public CameraParamsHolder(Camera.Parameters paramers) {
        container = paramers;
    }

    public CameraParamsHolder(byte[] arrr, byte[] ccc) {
        this.container = new Anchor(new QueueSegment(8, false));
    }

    public CameraParamsHolder(Registration registration, Settings settings) {
        Checks.checkNotNull(registration);
        this.container = registration;
        // settings is checked but not stored.
        Checks.checkNotNull(settings);
    }

    public CameraParamsHolder(CameraParamsHolder cameraParams, byte[] unused) {
        this.container = cameraParams;
    }

    /** Constructor of class. */
    public CameraParamsHolder(int capacity) {
        // Every slot gets its own anchor, so getNode never returns null; a negative capacity
        // throws NegativeArraySizeException.
        Anchor[] array = new Anchor[capacity];
        for (int i = 0; i < capacity; i++) {
            array[i] = new Anchor(null);
        }
        this.container = array;
    }

    /**
     * container stays null, so every instance method fails until it is set.
     */
    public CameraParamsHolder() {
    }

    public CameraParamsHolder(Settings settings) {
        Checks.checkNotNull(settings);
        this.container = settings;
    }

    /** Constructor of class */
    public CameraParamsHolder(byte[] cameraParams) {
        // The argument is ignored; the list starts empty and tryAdd grows it up to 256 elements.
        container = new ArrayList(1);
    }

    public CameraParamsHolder(char[] arrr) {
        // The argument is ignored; this behaves like the two-array constructor.
        this((byte[]) null, (byte[]) null);
    }

    public CameraParamsHolder(String cameraScope) {
        // An empty string fails the check; a null string throws NullPointerException from isEmpty.
        Checks.checkArgument(!cameraScope.isEmpty());
        this.container = cameraScope;
    }

    /** Getter for the parameters. */
    public final String getParameter(String str) {
        return ((Camera.Parameters) container).get(str);
    }

    /** Sets the parameter as given. */
    public final void setParameter(String key, String value) {
        ((Camera.Parameters) container).set(key, value);
    }

    /** Sets the picture width and height parameters. */
    public final void setPictureSize2(int width, int height) {
        ((Camera.Parameters) container).setPictureSize(width, height);
    }

    /** Reset held camera parameter. */
    public final void reset() {
        ((CameraParamsHolder) container).reset();
    }
}
