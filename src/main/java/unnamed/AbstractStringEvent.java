/*
 * Event base type whose subclasses expose a stack identifier as a string.
 */
package unnamed;

public abstract class AbstractStringEvent implements Event 
{
	public abstract String getStackId();
}
