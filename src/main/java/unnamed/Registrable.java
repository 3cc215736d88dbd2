/*
 * Contract for components that perform a registration step when called.
 */
package unnamed;

public interface Registrable  {
	public void register();
}
