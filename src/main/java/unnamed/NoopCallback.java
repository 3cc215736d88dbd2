/*
 * An Event implementation that carries no data or behavior of its own.
 */
package unnamed;

public final class NoopCallback implements Event {}
