package unnamed;

import java.util.concurrent.Callable;

/**
 * The combiners of futures whose values are not needed (Tracer.transform after whenAllSucceed):
 * each runs once all inputs succeeded and gives null, so the combined future only tells that
 * every input succeeded. The sync runs FIRST_VALUE over a page's deleted documents and
 * SECOND_VALUE over the page's two halves; an upload run ends with ALL_VALUES.
 */
public final class ResultFunctions {
    public static final Callable<Void> FIRST_VALUE = () -> null;
    public static final Callable<Void> SECOND_VALUE = () -> null;
    public static final Callable<Void> ALL_VALUES = () -> null;

    private ResultFunctions() {}
}
