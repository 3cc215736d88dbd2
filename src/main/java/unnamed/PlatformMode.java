package unnamed;

/** How the owners loader reaches the platform: 0 on API 26 and later, 1 before. */
public final class PlatformMode {
    public final int mode;

    public PlatformMode(int mode) {
        this.mode = mode;
    }
}
