/*
 * Base for events that carry a PageEntry, which RemoveTagEvent compares in equals.
 */
package unnamed;

public abstract class TagEvent implements Event {

  public abstract PageEntry getTag();

}
