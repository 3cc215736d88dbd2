/*
 * Mutable holder of a flag, a byte state and a counter. setFlag also sets state to 1 and leaves
 * count alone.
 */
package unnamed;

public final class StateHolder {
    public boolean flag;
    public byte state;
    public int count;

    public final void setFlag(boolean acs) {
        this.flag = acs;
        this.state = 1;
    }
}
