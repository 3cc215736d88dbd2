/*
 * Supplies an AndroidFuturesCounter to callers through a single accessor.
 */
package unnamed;

public interface CounterProvider {
   AndroidFuturesCounter counter();
}
