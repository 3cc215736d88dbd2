package unnamed;

/** A component that carries the measurement config; getConfig().prepare() loads it before use. */
public interface BaseComponent {
    /** The measurement config. */
    interface Config {
        void prepare();
    }

    Config getConfig();
}
