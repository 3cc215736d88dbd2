/*
 * Base type for events that identify a stack by its string id.
 */
package unnamed;

public abstract class SelectedStackEvent implements Event
{
    public abstract String getStackId();
}
