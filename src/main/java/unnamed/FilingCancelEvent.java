/*
 * Empty marker event type; it carries no data, so receivers act on its type alone.
 */
package unnamed;

public final class FilingCancelEvent implements Event 
{
}
