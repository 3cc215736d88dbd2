/*
 * Event carrying the PageEntry tag of a clicked search tag.
 */
package unnamed;

public abstract class SearchTagClickedEvent implements Event {

  public abstract PageEntry getTag();
}
