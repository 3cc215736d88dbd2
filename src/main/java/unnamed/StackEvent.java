/*
 * Base for events identified by a stack id, read through getStackId.
 */
package unnamed;

public abstract class StackEvent implements Event {
   public abstract String getStackId();
}
