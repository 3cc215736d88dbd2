package unnamed;

/**
 * One fixed-size segment of CameraParamsHolder's queue. Elements are added at the tail and taken
 * from the head; when the segment is full it is frozen and next() gives the segment that takes
 * over, with the remaining elements and twice the room. header.sizeBits packs the head index
 * (bits 0-29) and the tail index (bits 30-59), as computeQueueDepth reads them.
 */
public final class QueueSegment {
    /** What peek gives on a frozen segment: the queue has moved on to the next one. */
    public static final Object UNSET = new Object();

    /** The packed indices. */
    public static final class Header {
        public volatile long sizeBits;
    }

    private static final int MASK = 0x3FFFFFFF;

    public final Header header = new Header();
    private final Object[] elements;
    private final boolean singleConsumer;
    private int head;
    private int tail;
    private boolean frozen;
    private QueueSegment next;

    public QueueSegment(int capacity, boolean singleConsumer) {
        this.elements = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    /** Adds element: 0 when added, 1 when this segment is frozen (the caller moves to next()). */
    public synchronized int probe(Object element) {
        if (frozen || tail - head == elements.length) {
            frozen = true;
            return 1;
        }
        elements[tail % elements.length] = element;
        tail++;
        updateHeader();
        return 0;
    }

    /** Takes the head element: null when empty, UNSET when frozen. */
    public synchronized Object peek() {
        if (frozen) {
            return UNSET;
        }
        if (head == tail) {
            return null;
        }
        int slot = head % elements.length;
        Object element = elements[slot];
        elements[slot] = null;
        head++;
        updateHeader();
        return element;
    }

    public synchronized boolean isEmpty() {
        return head == tail;
    }

    /** Freezes this segment and gives its successor, which holds what is left in it. */
    public synchronized QueueSegment next() {
        frozen = true;
        if (next == null) {
            next = new QueueSegment(elements.length * 2, singleConsumer);
            for (int i = head; i < tail; i++) {
                next.probe(elements[i % elements.length]);
            }
        }
        return next;
    }

    private void updateHeader() {
        header.sizeBits = ((long) (tail & MASK) << 30) | (head & MASK);
    }
}
