/*
 * Abstract list item with a kind code, a title, a subtitle and a run action for subclasses to
 * define.
 */
package unnamed;

public abstract class ItemModel implements Event
{
    public abstract int getKind();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract void run();
}
