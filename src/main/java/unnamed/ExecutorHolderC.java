/*
 * Holds one static ObjectFactory, built with argument 8 when the class initializes.
 */
package unnamed;

public final class ExecutorHolderC {

	public static final ObjectFactory executor = new ObjectFactory(8);

}
