package unnamed;

/** The processing mode chosen for the component (ServiceFactory kind 18 accepts modes 3 and 4). */
public final class ModeSetting {
    public final int mode;

    /** The array only tells the constructor apart. */
    public ModeSetting(int mode, byte[] unused) {
        this.mode = mode;
    }
}
