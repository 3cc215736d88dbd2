package unnamed;

/** The logger that reports errors of visual-element logging results. */
public final class LoggerFactory {
    public static final Logger5 logger =
            Logger5.forClass("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule");

    private LoggerFactory() {}
}
