package unnamed;

/** Runs the component in the mode of its setting. */
public final class ModeController {
    public final ModeSetting setting;

    public ModeController(ModeSetting setting) {
        this.setting = setting;
    }

    public final int getMode() {
        return setting.mode;
    }
}
