package unnamed;

/**
 * One pending change of a list's items, as the adapter reported it: cmd is 1 add, 2 remove,
 * 4 update, 8 move; it covers itemCount items from positionStart (a move goes from positionStart to
 * itemCount); payload goes with an update.
 */
public final class UpdateOperation {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;
    public final Object payload;

    public UpdateOperation(int cmd, int positionStart, int itemCount, Object payload) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "UpdateOperation{cmd=" + cmd + ", start=" + positionStart + ", count=" + itemCount + "}";
    }
}
