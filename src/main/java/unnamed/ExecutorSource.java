package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor the account menu does its background work on (loading menu items, combining the
 * account list's values). Any Executor can stand behind it, e.g. {@code Runnable::run}.
 */
public interface ExecutorSource extends Executor {}
