/*
 * Holds one static ObjectFactory, built with argument 6 when the class initializes.
 */
package unnamed;

public final class ExecutorHolderA {

	public static final ObjectFactory executor = new ObjectFactory(6);

}
